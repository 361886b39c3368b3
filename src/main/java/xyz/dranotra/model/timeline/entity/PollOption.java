/*
 * Holds one poll choice with its id, text and vote count as read by Gson. voteCount defaults to 0,
 * and setVoteCount changes it in place, for example from 3 to 4.
 */
package xyz.dranotra.model.timeline.entity;

import com.google.gson.annotations.SerializedName;


public class PollOption {
    @SerializedName("id")
    String id;

    @SerializedName("text")
    String text;

    @SerializedName("vote_count")
    int voteCount;

    public String getId() {
        return id;
    }

    public int getVoteCount() {
        return voteCount;
    }

    public String getText() {
        return text;
    }

    public void setVoteCount(int voteCount) {
        this.voteCount = voteCount;
    }
}
