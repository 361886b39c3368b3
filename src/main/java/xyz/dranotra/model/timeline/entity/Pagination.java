/*
 * Holds the paging numbers from a reply's meta. total is read from the "total_count" key, and all
 * three stay 0 when absent.
 */
package xyz.dranotra.model.timeline.entity;

import com.google.gson.annotations.SerializedName;


public class Pagination {
    @SerializedName("limit")
    int limit;

    @SerializedName("offset")
    int offset;

    @SerializedName("total_count")
    int total;

    public int getTotal() {
        return total;
    }

    public int getLimit() {
        return limit;
    }

    public int getOffset() {
        return offset;
    }
}
