/*
 * Receives poll option events: edited text per position, a vote, and the end of editing.
 */
package unnamed;

public interface PollOptionListener {
    void onTextSaved(int position, String value);
    void onVoted(PollOption option);
    void onEditDone(int position);
}
