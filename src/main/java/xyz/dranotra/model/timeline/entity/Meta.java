/*
 * Holds the metadata block shared by the reply wrappers and by Attachments: counts, pagination,
 * related users, a users list, and a width and height.
 */
package xyz.dranotra.model.timeline.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;


import xyz.dranotra.model.user.entity.User;

public class Meta {

    @SerializedName("counts")
    Counts counts;

    /**
     * Width and height are primitives, so they read 0 whenever the JSON omits them, as it may for
     * any block without dimensions.
     */
    @SerializedName("height")
    int height;

    @SerializedName("pagination")
    Pagination pagination;

    @SerializedName("related")
    Related related;

    @SerializedName("users")
    List<User> users;

    @SerializedName("width")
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
