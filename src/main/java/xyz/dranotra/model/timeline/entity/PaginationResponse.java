package xyz.dranotra.model.timeline.entity;

import java.util.List;

import unnamed.JsonField;

public class PaginationResponse {

    @JsonField(name = "meta")
    Meta meta;

    /**
     * Written fully qualified because this Object class would clash with java.lang.Object.
     */
    @JsonField(name = "data")
    List<xyz.dranotra.model.common.entity.Object> objects;

    public Meta getMeta() {
        return meta;
    }

    public List<xyz.dranotra.model.common.entity.Object> getObjects() {
        return objects;
    }
}
