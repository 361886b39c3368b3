package xyz.dranotra.model.timeline.entity;

import unnamed.JsonField;

public class PollOption {
    @JsonField(name = "id")
    String id;

    @JsonField(name = "text")
    String text;

    @JsonField(name = "vote_count")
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

    /**
     * Lets the count be changed on this instance without parsing again.
     */
    public void setVoteCount(int voteCount) {
        this.voteCount = voteCount;
    }
}
