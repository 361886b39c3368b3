package xyz.dranotra.model.timeline.entity;

import java.util.List;

import unnamed.JsonField;

public class CommentResponse {
    @JsonField(name = "meta")
    Meta meta;
    /**
     * The JSON "data" array maps to this list.
     */
    @JsonField(name = "data")
    List<Comments> objects;

    public Meta getMeta() {
        return meta;
    }

    public List<Comments> getObjects() {
        return objects;
    }
}
