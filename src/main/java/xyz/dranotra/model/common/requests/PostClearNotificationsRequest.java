/*
 * Request body asking to clear unread notifications; its action field is preset to clear_unreads.
 */
package xyz.dranotra.model.common.requests;

import com.google.gson.annotations.SerializedName;

import unnamed.BaseRequest;

public class PostClearNotificationsRequest extends BaseRequest {

    @SerializedName("action")
    public String action = "clear_unreads";

}
