/*
 * Bridges MentionHelper's click listener to MessageAdapter.MessageActions by forwarding the
 * clicked mention index unchanged; it holds only the actions object.
 */
package unnamed;

final class ListenerIndexForwarder implements MentionHelper.OnMentionClickListener {
    private final MessageAdapter.MessageActions actions;

    private ListenerIndexForwarder(MessageAdapter.MessageActions actions) {
        this.actions = actions;
    }

    public static MentionHelper.OnMentionClickListener create(MessageAdapter.MessageActions actions) {
        return new ListenerIndexForwarder(actions);
    }

    @Override
    public void onMentionClick(int index) {
        actions.onMentionClick(index);
    }
}
