/*
 * Shift exchange entry read from JSON, holding its id, the posting user, title, description,
 * creation time, the day and the start and end times.
 */
package xyz.dranotra.model.flexchange;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import xyz.dranotra.model.user.entity.User;

public class Exchange {
    @SerializedName("id")
    int id;

    @SerializedName("user")
    User user;

    @SerializedName("title")
    String title;

    @SerializedName("created_at")
    Date created_at;

    /**
     * date, start_time and end_time are separate keys, so the day of the exchange and its times
     * are read independently.
     */
    @SerializedName("date")
    Date date;

    @SerializedName("start_time")
    Date startTime;

    @SerializedName("end_time")
    Date endTime;

    @SerializedName("description")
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
