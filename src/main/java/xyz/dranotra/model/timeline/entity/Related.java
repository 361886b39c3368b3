package xyz.dranotra.model.timeline.entity;

import java.util.List;

import unnamed.JsonField;

import xyz.dranotra.model.user.entity.User;

public class Related {
    @JsonField(name = "users")
    List<User> users;

    /**
     * Null when the "related" block has no "users" key.
     */
    public List<User> getUsers() {
        return users;
    }
}
