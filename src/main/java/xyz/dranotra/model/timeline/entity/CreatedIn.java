/*
 * Holds the id, name and type read from a created_in JSON object; with no accessors, only
 * reflection reads or sets them.
 */
package xyz.dranotra.model.timeline.entity;

import com.google.gson.annotations.SerializedName;


public class CreatedIn {

    @SerializedName("id")
    int id;

    @SerializedName("name")
    String name;

    @SerializedName("type")
    String type;
}
