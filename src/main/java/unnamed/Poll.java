/*
 * Plain data holder for a poll: its id, question, options, vote total and VoteState.
 */
package unnamed;

import java.util.List;

public class Poll {
    public String pollId;
    public List<PollOption> options;
    public String question;
    public int totalVotes;
    public VoteState state;
}
