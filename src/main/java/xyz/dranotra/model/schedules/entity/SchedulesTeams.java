/*
 * Team with its name, description and list of Schedule files, read from JSON; the setters let
 * callers rename the team or replace its schedule list after parsing.
 */
package xyz.dranotra.model.schedules.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SchedulesTeams {
    @SerializedName("id")
    String id;

    @SerializedName("name")
    String name;

    @SerializedName("description")
    String description;

    @SerializedName("schedules")
    List<Schedule> schedules;


    public List<Schedule> getSchedules() {return schedules;}

    public String getName() {return name;}
    public void setName(String name) {this.name = name;}

    public void setSchedules(List<Schedule> schedules) {this.schedules = schedules;}
}
