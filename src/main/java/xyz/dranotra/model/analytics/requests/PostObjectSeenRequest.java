/*
 * Request body carrying the ids of seen objects, serialized under the key "ids".
 */
package xyz.dranotra.model.analytics.requests;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import unnamed.BaseRequest;

public class PostObjectSeenRequest extends BaseRequest {
    @SerializedName("ids")
    public List<String> objectIds;
}
