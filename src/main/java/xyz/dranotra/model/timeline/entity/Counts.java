/*
 * Holds total and unseen counts read from JSON; keys that are absent leave them at 0.
 */
package xyz.dranotra.model.timeline.entity;

import com.google.gson.annotations.SerializedName;


public class Counts {
    @SerializedName("total")
    int total;
    @SerializedName("unseen")
    int unseen;

    public int getUnseen() {
        return unseen;
    }
}
