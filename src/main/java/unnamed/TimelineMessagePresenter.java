/*
 * Drives the timeline message screen: it loads one feed item and its comments, keeps the draft
 * comment text and pushes state to the attached view. Loading is a chain: getMessage builds the
 * header, then checkExists runs, then getComments fills the list, with updateView after the header
 * and after the comments. Before a send, mention spans are turned into plain text, and the sending
 * flag blocks overlapping sends. setConversationId must come before loading, liking or sending,
 * since those calls use that id.
 */
package unnamed;

import android.net.Uri;
import android.util.Log;

import com.linkedin.android.spyglass.mentions.MentionSpan;
import com.linkedin.android.spyglass.mentions.MentionsEditable;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import xyz.dranotra.model.chat.entity.PollObject;
import xyz.dranotra.model.timeline.entity.Comments;
import xyz.dranotra.model.timeline.entity.Likes;

public class TimelineMessagePresenter extends DataPresenter<TimelineMessagePresenter.TimelineMessageView> {

    private final TimelineRepository repository2;
    private final boolean ready;
    private String messageText;
    /**
     * Stays null until the first item loads; updateView skips the header while it is null.
     */
    private FeedItemModel header = null;
    /**
     * This same list object is handed to the view and is cleared and refilled in place on each
     * load.
     */
    private List<Comment> comments = new ArrayList<>();
    private String conversationId;
    /**
     * True while a send is in flight; sendComment calls made during that time are ignored.
     */
    private Boolean sending;

    public TimelineMessagePresenter(AppComponent appComponent, UriRouter router, TimelineRepository repository) {
        super(appComponent, router);
        this.ready = true;
        this.repository2 = repository;
        sending = false;
    }

    @Override
    protected void onViewAttached() {
        super.onViewAttached();
        // Registering before updateView lets bus events reach the presenter while the view is
        // shown; detach unregisters so the bus drops its reference.
        getRepository().getBus().register(this);
        updateView();
    }

    @Override
    protected void onViewDetached() {
        getRepository().getBus().unregister(this);
        super.onViewDetached();
    }

    @Subscribe
    public void onEvent(PrivateMessageEvent event) {
    }

    public interface TimelineMessageView extends DataView {
        void showHeader(FeedItemModel header);

        void showMessageText(String messageText);

        void showComments(List<Comment> comments);

        void showSendEnabled(boolean b);

        void showLoading(boolean b);

        void clearComments();

        MentionsEditable getMessageEditable();
    }

    /**
     * Does nothing without a view; the header is pushed only once loaded, while text and comments
     * are pushed on every call, so a null draft reaches showMessageText as null.
     */
    public void updateView() {
        if (getView() != null) {
            if (header != null) {
                getView().showHeader(header);
            }
            getView().showMessageText(messageText);
            getView().showComments(comments);
        }
    }

    private boolean hasText() {
        // Null and empty text both count as no text.
        return messageText != null && messageText.length() > 0;
    }

    private void onLikesChanged(Likes like) {
        loadComments();
    }

    static void logError(Throwable error) {
        Log.w("TimelinePresenter", error);
    }

    /**
     * Calls the repository's toggleLike for the current conversation id; each emitted result
     * reloads the item and comments through onLikesChanged, and errors are only logged.
     */
    public void loadLikes() {
        repository2.toggleLike(conversationId)
                .subscribe(like -> onLikesChanged(like), error -> logError(error));
    }

    /**
     * Returns the draft as plain text with each mention span replaced by @(id), e.g. "hi Ann" with
     * a span on Ann whose id is 42 becomes "hi @(42)".
     */
    private String serializeMentions(MentionsEditable editable) {

        // Works on a copy so the user's editable keeps its spans and text.
        MentionsEditable copy = new MentionsEditable(editable);

        int start;
        int end;
        List<MentionSpan> spans = copy.getMentionSpans();

        for (MentionSpan item : spans) {
            // Span bounds are read from the copy at each step, and spans shift as earlier mentions
            // are replaced, so a replacement of a different length does not misplace later ones.
            start = copy.getSpanStart(item);
            end = copy.getSpanEnd(item);
            copy.removeSpan(item);
            copy.delete(start, end);
            copy.insert(start, "@(" + item.getMention().getSuggestibleId() + ")");
        }

        return copy.toString();
    }

    /**
     * Needs an attached view, because the draft is read from getMessageEditable.
     */
    public void sendComment() {
        if (!sending) {
            sending = true;
            // Despite its name, this local holds the serialized comment text; the conversation id
            // is the field this.conversationId.
            String conversationId = serializeMentions(getView().getMessageEditable());

            repository2.getCommentById(this.conversationId,
                    conversationId)
                    .subscribe(comment -> onCommentSent(comment),
                            error -> onSendError(error));
        }
    }

    void onCommentSent(Comments comment) {
        // Clearing the flag here lets the next sendComment go through.
        sending = false;
        if (getView() != null) {
            getView().showLoading(true);
        }
    }

    final void onSendError(Throwable error) {
        if (getView() != null) {
            getView().showLoading(false);
        }
        // The error path also clears the flag, so a failed send does not block later sends.
        sending = false;
        Log.w("TimelinePresenter", error);
    }

    /**
     * Starts the load chain for the current conversation id; a getMessage error is logged and the
     * chain stops there.
     */
    public void loadComments() {
        repository2.getMessage(conversationId)
                .subscribe(feedItem -> onItemLoaded(feedItem),
                        error -> logCommentError(error));
    }

    void onItemLoaded(xyz.dranotra.model.common.entity.Object feedItem) {
        // Old comments are dropped first, so the updateView below shows the new header with an
        // empty list until the comments arrive.
        comments.clear();
        header = new FeedItemModel(feedItem, getRepository().getConfigHolder(), getRepository().getTimelineCache(),
                getRepository().getSessionUserStore(), getRepository().getSessionStore());
        // The emitted value is ignored; any successful result moves on to fetching the comments.
        repository2.checkExists(conversationId)
                .subscribe(value -> onRemoveResult(value),
                        error -> error.printStackTrace());

        updateView();
    }

    private void onRemoveResult(Boolean removed) {
        repository2.getComments(conversationId)
                .subscribe(comments -> onCommentsLoaded(comments),
                        error -> error.printStackTrace());
    }

    private void onCommentsLoaded(List<Comments> comments) {
        // A null list leaves the comments empty but still refreshes the view.
        if (comments != null) {
            for (Comments item : comments) {
                this.comments.add(new Comment(item, getRepository().getConfigHolder()));
            }
        }

        updateView();
    }

    static void logCommentError(Throwable error) {
        Log.w("TimelineMessagePresent", error);
    }

    public void onTextChanged(CharSequence text) {
        // For example, typing "a" enables send, and clearing back to "" disables it.
        messageText = text.toString();
        if (getView() != null) {
            getView().showSendEnabled(hasText());
        }
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public void onUserClick(int userId) {
        // Routes to a users URI ending in the id, e.g. id 7 ends in /users/7.
        getData().route(Uri.parse("dranotra://users/" + userId));
    }

    /**
     * Removes by the id passed in, not the field; success and failure both clear the view's
     * comments.
     */
    public void deleteComment(String conversationId) {
        repository2.removeMessage(
                    conversationId)
                    .subscribe(result -> onRefreshed(result),
                            error -> onLoadFailed(error)
                    );
    }

    void onRefreshed(TokenResponse auth) {
        if (getView() != null) {
            getView().clearComments();
        }
    }

    final void onLoadFailed(Throwable error) {
        if (getView() != null) {
            getView().clearComments();
        }
    }

    /**
     * The vote is recorded in the local timeline cache first and comments are reloaded. Then the
     * vote is sent through the repository with the session's network id, and the emitted poll goes
     * to handlePoll.
     */
    public void submitPoll(PollOption pollOption) {
        getRepository().getTimelineCache().votePoll(pollOption.optionId, pollOption.optionValue);
        loadComments();
        repository2.getPoll(getRepository().getSessionStore().getNetworkId(), pollOption.optionId, pollOption.optionValue)
                .subscribe(poll -> handlePoll(poll));
    }

    static void handlePoll(PollObject poll) {

    }
}
