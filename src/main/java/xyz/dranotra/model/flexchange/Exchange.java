package xyz.dranotra.model.flexchange;

import java.util.Date;

import xyz.dranotra.model.user.entity.User;

/**
 * Exchange entry read from JSON; user and description are bound but have no accessors here.
 */
public class Exchange {
    /**
     * Primitive, so a missing id reads as 0.
     */
    @unnamed.JsonField(value = "id")
    int id;

    @unnamed.JsonField(value = "user")
    User user;

    @unnamed.JsonField(value = "title")
    String title;

    /**
     * Snake-case field exposed through getCreatedAt.
     */
    @unnamed.JsonField(value = "created_at")
    Date created_at;

    @unnamed.JsonField(value = "date")
    Date date;

    @unnamed.JsonField(value = "start_time")
    Date startTime;

    @unnamed.JsonField(value = "end_time")
    Date endTime;

    @unnamed.JsonField(value = "description")
    String description;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Date getDate(){
        return date;
    }

    public Date getCreatedAt(){
        return created_at;
    }

    public Date getStartTime(){
        return startTime;
    }

    public Date getEndTime(){
        return endTime;
    }
}
