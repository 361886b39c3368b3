package xyz.dranotra.model.schedules.entity;

import java.util.List;

/**
 * Team with its schedules; schedules is null when absent and can be replaced through setSchedules.
 */
public class SchedulesTeams {
    @unnamed.JsonField(value = "id")
    String id;

    @unnamed.JsonField(value = "name")
    String name;

    @unnamed.JsonField(value = "description")
    String description;

    @unnamed.JsonField(value = "schedules")
    List<Schedule> schedules;


    public List<Schedule> getSchedules() {return schedules;}

    public String getName() {return name;}
    public void setName(String name) {this.name = name;}

    public void setSchedules(List<Schedule> schedules) {this.schedules = schedules;}
}
