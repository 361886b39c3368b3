/*
 * Wraps one JSON reply of comments: the "data" array fills the Comments list, and "meta" carries
 * the shared paging and count data.
 */
package xyz.dranotra.model.timeline.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;


public class CommentResponse {
    @SerializedName("meta")
    Meta meta;
    @SerializedName("data")
    List<Comments> objects;

    public Meta getMeta() {
        return meta;
    }

    public List<Comments> getObjects() {
        return objects;
    }
}
