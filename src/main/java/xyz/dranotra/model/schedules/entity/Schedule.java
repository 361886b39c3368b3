/*
 * Schedule file entry for a team: the path key is stored as the file name, with the week as a
 * string and the team and network ids.
 */
package xyz.dranotra.model.schedules.entity;

import com.google.gson.annotations.SerializedName;

public class Schedule {
    @SerializedName("path")
    String file_name;

    @SerializedName("week")
    String week;

    @SerializedName("id")
    String id;

    @SerializedName("team_id")
    String teamId;

    @SerializedName("network_id")
    String networkId;

    public String getFileName() {return file_name;}

    public String getWeek(){return week;}

    public String getTeamId(){return teamId;}

    public String getNetworkId(){return networkId;}
}
