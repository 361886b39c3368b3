package xyz.dranotra.model.timeline.entity;

import unnamed.JsonField;

public class Pagination {
    @JsonField(name = "limit")
    int limit;

    @JsonField(name = "offset")
    int offset;

    /**
     * The JSON key is "total_count".
     */
    @JsonField(name = "total_count")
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
