/*
 * Holds a topic with an id, a name, a subscription flag and a User. The JSON "unreads" value lands
 * in count as a string, not a number.
 */
package xyz.dranotra.model.timeline.entity;

import com.google.gson.annotations.SerializedName;


import xyz.dranotra.model.user.entity.User;

public class Topic {
    @SerializedName("unreads")
    String count;

    @SerializedName("id")
    String id;

    @SerializedName("name")
    String name;

    @SerializedName("subscribed")
    Boolean subscribed;

    @SerializedName("user")
    User user;
}
