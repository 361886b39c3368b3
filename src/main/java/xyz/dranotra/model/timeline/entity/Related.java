/*
 * Holds the users list from a meta block's "related" object; the list stays null if that key is
 * missing.
 */
package xyz.dranotra.model.timeline.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;


import xyz.dranotra.model.user.entity.User;

public class Related {
    @SerializedName("users")
    List<User> users;

    public List<User> getUsers() {
        return users;
    }
}
