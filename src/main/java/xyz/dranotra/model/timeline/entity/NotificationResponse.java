package xyz.dranotra.model.timeline.entity;

import java.util.List;

import unnamed.JsonField;

import xyz.dranotra.model.notification.entity.Notification;

public class NotificationResponse {
    @JsonField(name = "meta")
    Meta meta;

    /**
     * The JSON "data" array maps to this list.
     */
    @JsonField(name = "data")
    List<Notification> notifications;

    public Meta getMeta() {
        return meta;
    }

    public List<Notification> getNotifications() {
        return notifications;
    }
}
