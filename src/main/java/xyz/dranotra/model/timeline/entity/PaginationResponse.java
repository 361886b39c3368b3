/*
 * Wraps a paged JSON reply whose "data" array is read as common Object entries, with the paging
 * and counts in the accompanying Meta.
 */
package xyz.dranotra.model.timeline.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;


public class PaginationResponse {

    @SerializedName("meta")
    Meta meta;

    @SerializedName("data")
    List<xyz.dranotra.model.common.entity.Object> objects;

    public Meta getMeta() {
        return meta;
    }

    public List<xyz.dranotra.model.common.entity.Object> getObjects() {
        return objects;
    }
}
