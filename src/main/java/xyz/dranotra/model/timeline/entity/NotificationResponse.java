/*
 * Wraps one JSON reply of notifications: "data" fills the Notification list, and "meta" holds the
 * shared counts, pagination and related data.
 */
package xyz.dranotra.model.timeline.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;


import xyz.dranotra.model.notification.entity.Notification;

public class NotificationResponse {
    @SerializedName("meta")
    Meta meta;

    @SerializedName("data")
    List<Notification> notifications;

    public Meta getMeta() {
        return meta;
    }

    public List<Notification> getNotifications() {
        return notifications;
    }
}
