/*
 * Request body to create a conversation of a given type, sending the participant user ids under
 * "participantIds".
 */
package xyz.dranotra.model.chat.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import unnamed.BaseRequest;

public class CreateNewConversationRequest extends BaseRequest {
    @SerializedName("type")
    public String type;
    @SerializedName("participantIds")
    public List<String> users;
}
