package xyz.dranotra.model.common.requests;

import unnamed.BaseRequest;

public class PostClearNotificationsRequest extends BaseRequest {

    /**
     * Defaults to clear_unreads; the field is public, so callers may change it.
     */
    @unnamed.JsonField(value = "action")
    public String action = "clear_unreads";

}
