/*
 * Request body sending the chosen poll option ids under the key "option_ids".
 */
package xyz.dranotra.model.chat.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import unnamed.BaseRequest;

public class PostPollOptionRequest extends BaseRequest {
    @SerializedName("option_ids")
    public List<String> optionIds;
}
