package xyz.dranotra.model.analytics.requests;

import java.util.List;

import unnamed.BaseRequest;
import unnamed.JsonField;

/**
 * Request body listing object ids, sent under the JSON key "ids".
 */
public class PostObjectSeenRequest extends BaseRequest {
    @JsonField(value = "ids")
    public List<String> objectIds;
}
