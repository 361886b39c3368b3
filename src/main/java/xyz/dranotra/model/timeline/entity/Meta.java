package xyz.dranotra.model.timeline.entity;

import java.util.List;

import unnamed.JsonField;

import xyz.dranotra.model.user.entity.User;

/**
 * Shared envelope for several responses, and each response fills only some fields. The others stay
 * null, or 0 for width and height.
 */
public class Meta {

    @JsonField(name = "counts")
    Counts counts;

    /**
     * Stays 0 when the key is missing, since it is a primitive.
     */
    @JsonField(name = "height")
    int height;

    @JsonField(name = "pagination")
    Pagination pagination;

    @JsonField(name = "related")
    Related related;

    @JsonField(name = "users")
    List<User> users;

    @JsonField(name = "width")
    int width;

    public Pagination getPagination() {
        return pagination;
    }
    public Related getRelated() {
        return related;
    }

    public Counts getCounts() {
        return counts;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }
}
