/*
 * Serializable poll holding its options, vote result ids and total vote count. The vote fields
 * have setters, so the count and the result can be replaced in place.
 */
package xyz.dranotra.model.chat.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;


import xyz.dranotra.model.timeline.entity.PollOption;

public class PollObject implements Serializable {

    @SerializedName("id")
    private String id;
    @SerializedName("options")
    private ArrayList<PollOption> pollOptions;
    @SerializedName("vote_result")
    private ArrayList<String> voteResult;
    @SerializedName("total_vote_count")
    private int totalVoteCount;
    @SerializedName("question")
    private String question;
    @SerializedName("user_id")
    private String createdBy;
    @SerializedName("parent_id")
    private String parent_id;

    public String getId() {
        return id;
    }

    public ArrayList<PollOption> getPollOptions() {
        return pollOptions;
    }

    /**
     * When no vote result is stored, each call returns a new empty list that is not kept, so
     * adding to it changes nothing. Use setVoteResult to keep a result.
     */
    public ArrayList<String> getVoteResult() {
        return voteResult == null ? new ArrayList<>() : voteResult;
    }

    public int getTotalVoteCount() {
        return totalVoteCount;
    }

    public String getQuestion() {
        return question;
    }

    public void setTotalVoteCount(int totalVoteCount) {
        this.totalVoteCount = totalVoteCount;
    }

    public void setVoteResult(ArrayList<String> voteResult) {
        this.voteResult = voteResult;
    }
}
