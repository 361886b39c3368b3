/*
 * Binds Comment items into comment rows: avatar via Picasso, author name, time and a body whose
 * mentions become tappable. Taps are reported through CommentListener: an avatar tap reports the
 * whole comment, and a mention tap reports the user id.
 */
package unnamed;

import android.text.method.LinkMovementMethod;
import android.view.View;

import com.squareup.picasso.Picasso;

public class CommentAdapter extends SingleTypeAdapter<Comment, TimelineCommentBinding> {

    private final CommentListener listener;
    private final AppComponent session;

    public interface CommentListener {
        void onCommentClick(Comment item);

        void onUserClick(int userId);
    }

    public CommentAdapter(CommentListener listener, AppComponent session) {
        super(R.layout.item_timeline_comment);
        this.listener = listener;
        this.session = session;
    }

    @Override
    protected void onUnbindItem(TimelineCommentBinding binding) {
        // Cancels any pending avatar load when the row is unbound, so a slow request for an old
        // item cannot land in a recycled row.
        Picasso.with(binding.getRoot().getContext()).cancelRequest(binding.avatar);
    }

    @Override
    protected void onBindItem(TimelineCommentBinding binding, Comment item, final int position) {
        Picasso.with(binding.getRoot().getContext()).load(item.author.getProfileImageUrl()).into(binding.avatar);
        binding.avatar.setOnClickListener(v -> handleClick(item, v));
        binding.authorName.setText(item.author.getFullName());
        binding.time.setText(item.createdAt);
        // The movement method is set before the text so the clickable mention spans react to taps.
        binding.body.setMovementMethod(LinkMovementMethod.getInstance());
        // Mention spans are resolved through the session's config holder, and a tap calls
        // listener.onUserClick with that user's id.
        binding.body.setText(MentionHelper.linkifyMentions(item.text, session.getConfigHolder(),
                listener::onUserClick));
    }

    /**
     * The clicked view is ignored; only the comment item goes to the listener.
     */
    private void handleClick(Comment item, View v) {
        listener.onCommentClick(item);
    }
}
