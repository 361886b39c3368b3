/*
 * Plain data holder for one poll option's text, id, vote figures and VoteState. It also carries
 * the flags PollOptionAdapter reads while editing.
 */
package unnamed;

public class PollOption {
    public String question;
    public String text;

    public String optionId;
    public String optionValue;

    public VoteState state;

    public double percentage;
    public int totalVotes;

    public boolean focusOnEdit;
    public boolean editable;
}
