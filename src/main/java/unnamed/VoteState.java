/*
 * Selects which container PollOptionAdapter shows for each option: footer, result, or edit.
 */
package unnamed;

public enum VoteState {
    VOTED, NOT_VOTED, EDITING
}
