package xyz.dranotra.model.schedules.entity;

public class Schedule {
    /**
     * Read from the path key. Week is kept as text here, unlike the int in IntegrationSchedule.
     */
    @unnamed.JsonField(value = "path")
    String file_name;

    @unnamed.JsonField(value = "week")
    String week;

    @unnamed.JsonField(value = "id")
    String id;

    @unnamed.JsonField(value = "team_id")
    String teamId;

    @unnamed.JsonField(value = "network_id")
    String networkId;

    public String getFileName() {return file_name;}

    public String getWeek(){return week;}

    public String getTeamId(){return teamId;}

    public String getNetworkId(){return networkId;}
}
