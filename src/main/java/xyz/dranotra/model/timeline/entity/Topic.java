package xyz.dranotra.model.timeline.entity;

import unnamed.JsonField;

import xyz.dranotra.model.user.entity.User;

public class Topic {
    /**
     * The JSON key "unreads" maps to count and is kept as a String, not a number.
     */
    @JsonField(name = "unreads")
    String count;

    @JsonField(name = "id")
    String id;

    @JsonField(name = "name")
    String name;

    @JsonField(name = "subscribed")
    Boolean subscribed;

    @JsonField(name = "user")
    User user;
}
