/*
 * Shows one timeline feed item with its comment thread and lets the user post replies with
 * @-mention suggestions, like the item, vote in a poll and open its pictures, files, videos or
 * schedule. onCreate builds the service, repository and presenter. The presenter is attached and
 * asked for comments in onStart and detached in onStop, and it calls back into the view methods
 * (showHeader, showComments, showSendEnabled, showLoading, clearComments). showHeader picks a bind
 * method by the item's data type, and each bind method fills and reveals its own section of the
 * layout. Click and animation handlers are private, and the public static methods at the end
 * forward to them.
 */
package xyz.dranotra.app.module.timeline.message;

import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.Toast;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.linkedin.android.spyglass.mentions.MentionsEditable;
import com.linkedin.android.spyglass.ui.RichEditorView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.AppActivity;
import unnamed.Attachment;
import unnamed.AttachmentAdapter;
import unnamed.AttachmentAdapterListener;
import unnamed.ActivityClickListener;
import unnamed.ReportClickListener;
import unnamed.SendClickListener;
import unnamed.Comment;
import unnamed.CommentAdapter;
import unnamed.RefreshListener3;
import unnamed.CircleTransform;
import com.linkedin.android.spyglass.tokenization.QueryToken;
import unnamed.ContextClickListener;
import android.support.v4.content.ContextCompat;
import unnamed.DialogDismissListener3;
import unnamed.DeleteClickListener;
import unnamed.DialogConfirmListener;
import unnamed.EditClickListener;
import unnamed.ErrorConsumer;
import unnamed.EventCallback;
import unnamed.FeedItemModel;
import unnamed.FooterClickListener;
import unnamed.FragmentTimelineMessageBinding;
import unnamed.HeaderClickListener;
import unnamed.ImageAdapter;
import unnamed.ImageGallery;
import com.squareup.picasso.Picasso;
import unnamed.ImageUtils;
import unnamed.LikeToggleClickListener;
import unnamed.ListActionClickListener;
import unnamed.DividerItemDecoration;
import unnamed.ListRetryClickListener;
import unnamed.MenuItemClickListener;
import unnamed.MentionClickHandler;
import unnamed.MentionHelper;
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver;
import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsResultListener;
import com.linkedin.android.spyglass.suggestions.SuggestionsResult;
import unnamed.RefreshRunnable2;
import unnamed.MessageOptionsClickListener;
import unnamed.MessageViewedEvent;
import unnamed.OptionsClickListener;
import unnamed.PollOption;
import unnamed.PollOptionAdapter;
import unnamed.PollOptionListener;
import unnamed.RecyclerItemAnimator;
import unnamed.ReplyListAdapter;
import unnamed.ResultCallback;
import unnamed.Session;
import unnamed.SessionPrefs;
import unnamed.TimelineMessagePresenter;
import unnamed.TimelineRepository;
import unnamed.TimelineService;
import unnamed.VibrationHelper;
import unnamed.ViewBinder;
import unnamed.VoteState;

import xyz.dranotra.app.R;
import xyz.dranotra.app.legacy.activity.SchedulesDetailActivity;
import xyz.dranotra.app.legacy.activity.VideoViewActivity;
import xyz.dranotra.app.module.chat.UserViewModel;
import xyz.dranotra.app.module.timeline.attachment.AttachmentDetailActivity;
import xyz.dranotra.model.common.ObjectType;
import xyz.dranotra.model.common.network.response.DataType;
import xyz.dranotra.model.user.entity.User;

public class TimelineMessageActivity extends AppActivity implements QueryTokenReceiver, TimelineMessagePresenter.TimelineMessageView {
    /**
     * Set only through setMessageId; openLikesPage builds its likes route from this value, so it
     * has to be assigned before that handler runs.
     */
    public String messageId;
    /**
     * Built in onCreate from the settings store; searchMentions compares each candidate's id with
     * this session's user id so the signed-in user is never suggested.
     */
    private Session userSession;
    /**
     * Created in onCreate, attached in onStart, detached in onStop and set to null in onDestroy.
     * Listeners, text watchers and animation callbacks read this field when they fire, so they
     * rely on it being non-null between onCreate and onDestroy.
     */
    private TimelineMessagePresenter messagePresenter;
    /**
     * Holds the comment items. It is wrapped by a ReplyListAdapter before it reaches the
     * RecyclerView, so showComments updates this adapter and not the one set on the list.
     */
    private CommentAdapter messageAdapter;
    /**
     * Assigned only in bindTimeline when the item has a poll. It is a field so the poll listener's
     * onVoted, created in the same statement, can reach the adapter later.
     */
    private PollOptionAdapter pollAdapter;
    /**
     * Generated binding for the content view; every view in this class is reached through it, so
     * nothing here may touch views before onCreate assigns it.
     */
    private FragmentTimelineMessageBinding binding;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Session settings are wrapped once per activity; only the mention search reads them.
        this.userSession = new SessionPrefs(getComponent().getSettings());

        // The service, then the repository that combines it with the timeline cache, object store
        // and config holder, are built fresh for each activity instance and handed only to the
        // presenter.
        final TimelineService timelineService = new TimelineService(getComponent().getSettings(), getComponent().getUserStore(), getComponent().getSessionStore());
        final TimelineRepository timelineRepository = new TimelineRepository(getComponent().getTimelineCache(), timelineService, getComponent().getObjectStore(), getComponent().getConfigHolder());

        // Inflates the layout, installs it as the content view and returns its binding, which is
        // cast to the expected binding type.
        binding = (FragmentTimelineMessageBinding) ViewBinder.setContentView(this, 2130968700);

        // Both callbacks end up in the presenter's onUserClick with a user id; a tap on a comment
        // body passes that comment's author id.
        messageAdapter = new CommentAdapter(new CommentAdapter.CommentListener() {
            @Override
            public void onCommentClick(Comment comment) {
                messagePresenter.onUserClick(comment.author.id);
            }

            @Override
            public void onUserClick(int userId) {
                messagePresenter.onUserClick(userId);

            }
        }, getComponent());

        // The wrapper takes both the comment adapter and the list view and becomes the
        // RecyclerView's adapter below.
        ReplyListAdapter replyAdapter = new ReplyListAdapter<>(this.messageAdapter, binding.messageList);

        binding.messageList.setItemAnimator(new RecyclerItemAnimator(binding.messageList));
        binding.messageList.addItemDecoration(new DividerItemDecoration(this, 1));
        binding.messageList.setAdapter(replyAdapter);
        binding.messageList.setLayoutManager(new LinearLayoutManager(this));
        // Pull-to-refresh goes through a listener built from this activity; the spinner is
        // switched on at once and stays on until showComments turns it off.
        binding.refreshLayout.setOnRefreshListener(RefreshListener3.create(this));
        binding.refreshLayout.setRefreshing(true);

        // The presenter is created after the comment listener. That order works because the
        // listener reads the field only when a click happens.
        messagePresenter = new TimelineMessagePresenter(getComponent(), getPresenter(), timelineRepository);

        // The conversation id is passed on only when the launching intent carries a message_id
        // extra; otherwise the presenter keeps whatever it starts with.
        if (getIntent().getStringExtra("message_id") != null){
            this.messagePresenter.setConversationId(getIntent().getStringExtra("message_id"));
        }

        // Typing a mention in the editor calls onQueryReceived on this activity, and the editor's
        // character counter is hidden.
        binding.editor.setQueryTokenReceiver(this);
        binding.editor.displayTextCounter(false);

        // The toolbar becomes the support action bar; setTitle depends on this, because it calls
        // getSupportActionBar.
        setSupportActionBar(binding.toolbar);
    }

    private void reloadMessages() {
        this.messagePresenter.loadComments();
    }

    @Override
    public void onDestroy() {
        // The presenter is released before the superclass tears down, so any later callback that
        // reaches it will find null.
        messagePresenter = null;
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Each start reattaches the view and reloads the comments, so coming back to the screen
        // always refreshes the thread.
        messagePresenter.attachView(this);
        messagePresenter.loadComments();

    }

    @Override
    public void onStop() {
        // The presenter is detached first, then the soft keyboard is closed using the focused
        // view's window token. With no focused view there is no token, so the keyboard step is
        // skipped.
        messagePresenter.detachView();

        View view = this.getCurrentFocus();

        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void showHeader(FeedItemModel message) {
        if (message.title != null && !message.title.equals("")) {

            if (message.dataType == DataType.NewMember) {
                bindNewMember(message);
            }

            if (message.dataType == DataType.Timeline) {
                bindTimeline(message);
            }

            if (message.dataType == DataType.Schedule) {
                bindSchedule(message);
            }

            if (message.dataType == DataType.Birthday) {
                bindBirthday(message);
            }
            binding.sendButton.setOnClickListener(SendClickListener.create(this));
            // A new watcher is added on every call that passes the title check, and only
            // onTextChanged does any work.
            binding.editor.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Every edit goes to the presenter, which decides what the view should show
                    // next, for example through showSendEnabled.
                    messagePresenter.onTextChanged(s);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            binding.editor.requestFocus();
        }
    }

    /**
     * The progress indicator is shown before sending; showLoading hides it once the presenter
     * reports the outcome.
     */
    private void onSendClicked(View v) {
        this.showProgress();
        this.messagePresenter.sendComment();
    }

    @Override
    public void showComments(List<Comment> messages) {
        // The comment list is replaced as a whole, then the list scrolls to the last item. For
        // example, five comments scroll to position 4. The refresh spinner turned on in onCreate
        // or by a pull is then stopped.
        this.messageAdapter.setItems(messages);
        binding.messageList.scrollToPosition(messages.size() - 1);
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setTitle(int resourceId) {
        // Resolves the string resource itself and sets it on the support action bar installed in
        // onCreate.
        this.getSupportActionBar().setTitle(getString(resourceId));

    }

    @Override
    public void showMessageText(String text) {
        binding.editor.setText(text);
    }

    @Override
    public void showSendEnabled(boolean enable) {
        // Besides enabling or disabling the button, full opacity or half opacity gives a visual
        // cue, for example 0.5 while the presenter keeps sending disabled.
        binding.sendButton.setEnabled(enable);
        binding.sendButton.setAlpha((float) (enable ? 1.0 : 0.5));
    }

    @Override
    public void showLoading(boolean success) {
        hideProgress();
        if (success) {
            binding.editor.setText("");
            messagePresenter.loadComments();
        } else {
            showErrorDialog("Er ging wat mis met het plaatsen van je reactie, probeer het later opnieuw.", "Ok");
        }
    }

    public void setMessageId(String id) {
        messageId = id;
    }

    /**
     * The positive button's listener is built with the given id, so the target is fixed when the
     * dialog is created. The negative button uses a shared listener instance.
     */
    public void confirmDelete(final String id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(2131362021));
        builder.setNegativeButton(2131362093, DialogDismissListener3.getInstance());
        builder.setPositiveButton(2131362168, DialogConfirmListener.create(this, id));
        builder.show();
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Deletes the comment with this id through the presenter. The dialog and which parameters only
     * match the shape of a dialog click callback and are not read.
     */
    private void postReply(String id, DialogInterface dialog, int which) {
        this.messagePresenter.deleteComment(id);
    }

    /**
     * Appends the given value to the app's newmessage route and hands the resulting URI to the
     * routing presenter.
     */
    public void openNewMessage(String replyComment) {

        this.getPresenter().route(Uri.parse("dranotra://newmessage/" + replyComment));
    }

    /**
     * Uses the clipboard service from the component's context and stores the value as plain text
     * with a fixed label, then confirms with a long toast.
     */
    public void copyToClipboard(String value) {
        ClipboardManager
                clipboard = (ClipboardManager) getComponent().getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("timeline_message", value);
        clipboard.setPrimaryClip(clip);

        Toast.makeText(this, "Tekst gekopieerd naar klembord", Toast.LENGTH_LONG).show();
    }

    @Override
    public void clearComments() {
        this.finish();
    }

    /**
     * Fills the schedule section only when the title is non-empty. The header title first gets the
     * date text and is overwritten with author, a triangle and the parent name when a parent name
     * exists. The footer formats the like and comment counts into string resources, and the liked
     * flag selects one of two icons and one of two tint colours.
     */
    public void bindSchedule(final FeedItemModel message) {
        final Context context = getComponent().getContext();
        if (message.title != null && !message.title.equals("")) {
            binding.timelineScheduleMessage.getRoot().setVisibility(View.VISIBLE);
            Picasso.with(binding.getRoot().getContext()).load(message.authorImageUrl).into(binding.timelineScheduleMessage.header.avatarImage);

            binding.timelineScheduleMessage.header.avatarImage.setOnClickListener(DeleteClickListener.create(this, message));
            binding.timelineScheduleMessage.header.titleText.setText(message.dateText);
            if (message.parentName != null) {
                binding.timelineScheduleMessage.header.titleText.setText(message.authorName + " \u25b8 " + message.parentName);
            }

            binding.timelineScheduleMessage.header.timeText.setText(message.dateText);

            // The week label is built from the schedule's week number, for example week 12 gives
            // Week 12.
            binding.timelineScheduleMessage.weekText.setText("Week " + message.schedule.getWeek());

            binding.timelineScheduleMessage.footer.footerText.setText(String.format(binding.getRoot().getContext().getString(2131362039), message.likeCount));
            binding.timelineScheduleMessage.footer.titleText.setText(String.format(binding.getRoot().getContext().getString(2131362020), message.commentCount));
            binding.timelineScheduleMessage.footer.statusImage.setImageResource(message.liked ? 2130837718 : 2130837717);
            binding.timelineScheduleMessage.footer.statusImage.setColorFilter(ContextCompat.getColor(binding.getRoot().getContext(), message.liked ? 2131689584 : 2131689585));

            binding.timelineScheduleMessage.footer.contentLayout.setOnClickListener(ContextClickListener.create(this, context));
            binding.timelineScheduleMessage.scheduleButton.setOnClickListener(EditClickListener.create(this, message));

        }
    }

    /**
     * Opens the author's profile; openUser ignores an author id of 0.
     */
    private void openUserAction(FeedItemModel item, View v) {
        this.openUser(item.authorId);
    }

    /**
     * Bounces the timeline footer's like icon. Only after the animation ends does the device
     * vibrate for 100 ms and the presenter reload likes, so the refreshed state follows the
     * animation.
     */
    private void playLikeAnimation(final Context context, View v) {
        ImageUtils.playBounceAnimation(binding.timelineMessage.footer.statusImage, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                VibrationHelper.vibrate(100L, context);
                TimelineMessageActivity.this.messagePresenter.loadLikes();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * The schedule's file name is what identifies the schedule to open.
     */
    private void onScheduleClicked(FeedItemModel message, View v) {
        openSchedule(message.schedule.getFileName());
    }

    public void openSchedule(String scheduleId) {
        // The refresh layout is passed in as the view the schedule detail screen starts from.
        SchedulesDetailActivity.start(this, binding.refreshLayout, scheduleId);
    }

    /**
     * Fills the timeline-message section only when the title is non-empty. editable is true only
     * when the author id equals the signed-in user's id, and later decides whether edit and delete
     * appear in the options menu.
     */
    public void bindTimeline(final FeedItemModel message) {
        if (message.title != null && !message.title.equals("")) {
            binding.timelineMessage.getRoot().setVisibility(View.VISIBLE);

            boolean editable = message.authorId == getComponent().getSessionStore().getUserId();

            // The author block is filled only when an author name exists. The avatar loads only
            // when that name is non-empty, and is resized to 200 by 200, center-cropped and
            // clipped to a circle.
            if (message.authorName != null) {
                editable = message.authorId == getComponent().getSessionStore().getUserId();
                if (!message.authorName.equals("")) {
                    Picasso.with(binding.getRoot().getContext()).load(message.authorImageUrl).resize(200, 200).centerCrop().transform(new CircleTransform()).into(binding.timelineMessage.topMessage.avatarImage);
                }
                binding.timelineMessage.topMessage.avatarImage.setOnClickListener(ReportClickListener.create(this, message));

                // With a non-empty parent name the title reads author, an arrow, then parent;
                // otherwise it is the author name alone.
                if (message.parentName != null && !message.parentName.equals("")) {
                    binding.timelineMessage.topMessage.titleText.setText(message.authorName + " \u279c " + message.parentName);
                } else {
                    binding.timelineMessage.topMessage.titleText.setText(message.authorName);
                }
            }

            binding.timelineMessage.topMessage.timeText.setText(message.dateText);

            // LinkMovementMethod is needed so the clickable mention spans made by linkifyMentions
            // react to taps. The body view is hidden when the body is null or empty.
            binding.timelineMessage.messageText.setMovementMethod(LinkMovementMethod.getInstance());
            binding.timelineMessage.messageText.setText(MentionHelper.linkifyMentions(message.messageBody, getComponent().getConfigHolder(), MentionClickHandler.create(this)));
            binding.timelineMessage.messageText.setVisibility(message.messageBody != null && !message.messageBody.equals("") ? View.VISIBLE : View.GONE);

            binding.timelineMessage.footer.footerText.setText(String.format(binding.getRoot().getContext().getString(2131362039), message.likeCount));
            binding.timelineMessage.footer.titleText.setText(String.format(binding.getRoot().getContext().getString(2131362020), message.commentCount));
            binding.timelineMessage.footer.footerText.setOnClickListener(MessageOptionsClickListener.create(this, message));
            binding.timelineMessage.footer.statusImage.setImageResource(message.liked ? 2130837718 : 2130837717);
            binding.timelineMessage.footer.statusImage.setColorFilter(ContextCompat.getColor(binding.getRoot().getContext(), message.liked ? 2131689584 : 2131689585));

            // Collects the local URI of every picture, in order, so a gallery opened from the
            // tapped thumbnail index shows the matching image.
            List<String> urls = new ArrayList<>();
            if (message.pictures != null) {
                for (Attachment image : message.pictures) {
                    urls.add(image.localUri);
                }
            }

            // The picture strip is set up only when pictures exist; otherwise the content
            // container keeps the visibility from the layout.
            if (message.pictures != null && message.pictures.size() > 0) {
                ImageAdapter imageAdapter = new ImageAdapter(new AttachmentAdapterListener() {
                    @Override
                    public void onItemRemove(int position) {

                    }

                    @Override
                    public void onItemClick(View view, int position) {
                        // Fresco is initialised on every tap just before the gallery opens at the
                        // tapped position.
                        Fresco.initialize(TimelineMessageActivity.this);
                        new ImageGallery.ImageGalleryBuilder(TimelineMessageActivity.this,urls).setStartPosition(position).show();
                    }
                }, getComponent(), message.pictures.size());
                binding.timelineMessage.recyclerView.setAdapter(imageAdapter);
                binding.timelineMessage.recyclerView.setLayoutManager(new LinearLayoutManager(getComponent().getContext(), LinearLayoutManager.HORIZONTAL, false));
                binding.timelineMessage.recyclerView.setItemAnimator(new RecyclerItemAnimator(binding.timelineMessage.recyclerView));
                imageAdapter.setItems(message.pictures);
                binding.timelineMessage.contentContainer.setVisibility(message.pictures.size() > 0 ? View.VISIBLE : View.GONE);

            }

            binding.timelineMessage.footer.contentLayout.setOnClickListener(ActivityClickListener.create(this));

            // The options menu offers edit and delete only when the user wrote the message and it
            // is not an organisation message; the flag travels with the more-button listener.
            boolean showOptions = editable && !message.objectType.equals(ObjectType.OrganisationMessage);
            binding.timelineMessage.topMessage.moreButton.setOnClickListener(LikeToggleClickListener.create(this, showOptions, message));


            // The poll section is filled only when the item has a poll: the question goes into the
            // poll header text with a fixed background colour, and the options go into their own
            // list.
            if (message.poll != null) {

                binding.timelineMessage.pollList.editText.setText(message.poll.question);
                binding.timelineMessage.pollList.editText.setVisibility(View.VISIBLE);
                binding.timelineMessage.pollList.editText.setBackgroundColor(ContextCompat.getColor(this, 2131689578));
                this.pollAdapter = new PollOptionAdapter(new PollOptionListener() {
                    @Override
                    public void onEditDone(int i) {
                    }

                    @Override
                    public void onTextSaved(int eventId, String postId) {
                    }

                    @Override
                    public void onVoted(PollOption option) {
                        votePoll(option);
                        message.poll.state = VoteState.VOTED;

                        List<PollOption> options = new ArrayList<>();
                        for (PollOption originalOption : message.poll.options) {
                            originalOption.state = VoteState.VOTED;
                            if (originalOption.optionValue.equals(option.optionValue)) {
                                originalOption.editable = true;
                            }

                            options.add(originalOption);
                        }

                        pollAdapter.setItems(options);
                    }
                });

                binding.timelineMessage.pollList.recyclerView.setAdapter(pollAdapter);
                binding.timelineMessage.pollList.recyclerView.setLayoutManager(new LinearLayoutManager(this));

                // Exactly 1 vote takes the singular word, and any other total, 0 included, takes
                // the plural; for example 3 gives the count followed by the plural word.
                String str = message.poll.totalVotes == 1 ? " stem" : " stemmen";
                binding.timelineMessage.pollList.titleText.setText(message.poll.totalVotes + str);
                pollAdapter.setItems(message.poll.options);
                binding.timelineMessage.pollList.titleText.setVisibility(View.VISIBLE);
                binding.timelineMessage.pollList.getRoot().setVisibility(View.VISIBLE);
            }


            // A null files list is treated as empty, so the adapter always gets a list and the
            // attachments section shows only when there is at least one file.
            List<Attachment> pics;
            if (message.files != null) {
                pics = message.files;
            } else {
                pics = new ArrayList<>();
            }

            final AttachmentAdapter attachmentAdapter = new AttachmentAdapter(EventCallback.create(this));
            this.binding.timelineMessage.attachments.recyclerView.setAdapter(attachmentAdapter);
            binding.timelineMessage.attachments.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            attachmentAdapter.setItems(pics);
            binding.timelineMessage.attachments.getRoot().setVisibility(pics.size() > 0 ? View.VISIBLE : View.GONE);

            // A null video list is treated as empty. Only the first video's remote URL is used for
            // the thumbnail, while both click targets receive the whole list.
            List<Attachment> videos;
            if (message.videos != null) {
                videos = message.videos;
            } else {
                videos = new ArrayList<>();
            }

            if (videos.size() > 0) {
                Picasso.with(this).load(Uri.parse(message.videos.get(0).remoteUrl)).into(binding.timelineMessage.videoNode.thumbnailImage);
                binding.timelineMessage.videoNode.thumbnailImage.setOnClickListener(ListActionClickListener.create(this, videos));
                binding.timelineMessage.videoNode.playButton.setOnClickListener(ListRetryClickListener.create(this, videos));


            }
            binding.timelineMessage.videoNode.getRoot().setVisibility(videos.size() > 0 ? View.VISIBLE : View.GONE);

            // Each time a timeline item is bound, an event carrying its text is posted on the
            // component's bus.
            getComponent().getBus().post(new MessageViewedEvent(message.text));
        }
    }

    private void onAuthorClicked(FeedItemModel message, View v) {

        openUser(message.authorId);
    }

    /**
     * Hands the id to the presenter's onUserClick.
     */
    private void loadMessage(int conversationId) {
        messagePresenter.onUserClick(conversationId);
    }

    private void onLikesClicked(FeedItemModel message, View v) {
        // The likes route is built from the item's title.
        this.getPresenter().route(Uri.parse("dranotra://social/" + message.title + "/likes"));
    }

    /**
     * Same bounce on the timeline footer icon as playLikeAnimation, but without vibration; likes
     * are reloaded when it ends.
     */
    private void playHeartAnimation(View v) {

        ImageUtils.playBounceAnimation(binding.timelineMessage.footer.statusImage, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                TimelineMessageActivity.this.messagePresenter.loadLikes();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

    }

    /**
     * The popup is anchored to the more button and aligned to the end edge on API 23 and up, where
     * PopupMenu.setGravity exists. Delete and edit are shown only when showOptions is true; the
     * other menu items stay as inflated.
     */
    private void showOptionsMenu(boolean showOptions, FeedItemModel message, View v) {
        PopupMenu popup = new PopupMenu(this, binding.timelineMessage.topMessage.moreButton);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            popup.setGravity(Gravity.END);
        }

        popup.getMenuInflater().inflate(2131886083, popup.getMenu());

        popup.getMenu().findItem(R.id.menu_delete_item).setVisible(showOptions);
        popup.getMenu().findItem(R.id.menu_edit_item).setVisible(showOptions);

        popup.setOnMenuItemClickListener(MenuItemClickListener.create(this, message));

        popup.show();
    }

    /**
     * The delete and edit choices both use the item's title as the id; the report item copies the
     * message body to the clipboard. Returning true marks every click as handled, including ids
     * not listed here.
     */
    private boolean onOptionSelected(FeedItemModel message, MenuItem item) {
        if (item.getItemId() == R.id.menu_delete_item) {
            this.confirmDelete(message.title);
        } else if (item.getItemId() == R.id.menu_edit_item) {
            this.openNewMessage(message.title);
        } else if (item.getItemId() == R.id.menu_report_item) {
            this.copyToClipboard(message.messageBody);
        }
        return true;
    }

    /**
     * The attachment's local URI goes to the detail screen. API 21 and up get a scene-transition
     * animation; older versions start it with FLAG_ACTIVITY_NEW_TASK instead.
     */
    private void openAttachment(Attachment attachment) {
        Intent intent = new Intent(this, AttachmentDetailActivity.class);
        intent.putExtra("attachment_url", attachment.localUri);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    /**
     * Plays the first video from position 0. The list must not be empty, because get(0) throws
     * IndexOutOfBoundsException otherwise.
     */
    private void openVideo(List<Attachment> list, View v) {
        Intent intent = new Intent(this, VideoViewActivity.class);
        intent.putExtra("video_url", list.get(0).localUri);
        intent.putExtra("video_position", 0);
        startActivity(intent);
    }

    /**
     * Starts the video screen with the same extras as openVideo: the first item's local URI and
     * position 0, so an empty list throws here as well.
     */
    private void playFirstVideo(List<Attachment> items, View v) {
        Intent intent = new Intent(this, VideoViewActivity.class);
        intent.putExtra("video_url", (items.get(0)).localUri);
        intent.putExtra("video_position", 0);
        startActivity(intent);
    }

    /**
     * Fills the new-member section only when the title is non-empty: avatar, name, formatted like
     * and comment counts, and the liked icon and tint chosen the same way as in the other
     * sections.
     */
    public void bindNewMember(FeedItemModel message) {
        if (message.title != null && !message.title.equals("")) {
            binding.timelineNewMember.getRoot().setVisibility(View.VISIBLE);
            Picasso.with(binding.getRoot().getContext()).load(message.authorImageUrl).into(binding.timelineNewMember.memberAvatar);

            binding.timelineNewMember.memberAvatar.setOnClickListener(OptionsClickListener.create(this, message));
            binding.timelineNewMember.memberName.setText(message.authorName);
            binding.timelineNewMember.footer.footerText.setText(String.format(binding.getRoot().getContext().getString(2131362039), message.likeCount));
            binding.timelineNewMember.footer.titleText.setText(String.format(binding.getRoot().getContext().getString(2131362020), message.commentCount));

            binding.timelineNewMember.footer.footerText.setOnClickListener(HeaderClickListener.create(this));
            binding.timelineNewMember.footer.statusImage.setImageResource(message.liked ? 2130837718 : 2130837717);
            binding.timelineNewMember.footer.statusImage.setColorFilter(ContextCompat.getColor(binding.getRoot().getContext(), message.liked ? 2131689584 : 2131689585));
            binding.timelineNewMember.footer.contentLayout.setOnClickListener(FooterClickListener.create(this));
        }
    }

    private void onProfileClicked(FeedItemModel message, View v) {
        openUser(message.authorId);
    }

    /**
     * Bounces the new-member footer's icon instead of the timeline one and reloads likes when the
     * animation ends.
     */
    private void playBadgeAnimation(View v) {
        ImageUtils.playBounceAnimation(binding.timelineNewMember.footer.statusImage, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                TimelineMessageActivity.this.messagePresenter.loadLikes();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

    }

    public void votePoll(final PollOption option) {
        // The vote goes straight to the presenter; the poll listener updates the local poll state
        // itself.
        messagePresenter.submitPoll(option);
    }

    public void bindBirthday(FeedItemModel message) {
    }

    public void openUser(int userId) {
        // An id of 0 is ignored; any other id is appended to the users route and passed to the
        // routing presenter.
        if (userId != 0)
            this.getPresenter().route(Uri.parse("dranotra://users/" + userId));
    }

    @Override
    public MentionsEditable getMessageEditable() {
        // The presenter reads the current draft, with its mention spans, from the editor through
        // this method.
        return this.binding.editor.getText();
    }

    @Override
    public List<String> onQueryReceived(final QueryToken editable) {
        List<String> buckets = Arrays.asList(new String[]{"people-network"});
        final RichEditorView editor = binding.editor;
        final List<UserViewModel> results = new ArrayList<>();
        getComponent().getConfigHolder().getUsers().subscribe(ResultCallback.create(this, editable, results, editor), ErrorConsumer.getInstance());
        return buckets;
    }

    /**
     * A user matches when the lower-cased full name contains the lower-cased keywords; for example
     * the keywords ro match a full name containing Ro. The signed-in user is skipped. A scroll to
     * the bottom is posted only when something matched, but the result, even an empty one, is
     * always delivered under the same bucket name that onQueryReceived returned.
     */
    private void searchMentions(QueryToken editable, List<UserViewModel> results, SuggestionsResultListener editor, List<User> users) {
        for (User user : users) {
            if (user.getFullName().toLowerCase().contains(editable.getKeywords().toLowerCase())) {
                if (user.getId().intValue() != userSession.getUserId())
                    results.add(this.toViewModel(user));
            }
        }

        if (results.size() > 0)
            binding.scrollView.post(RefreshRunnable2.create(this));

        editor.onReceiveSuggestionsResult(new SuggestionsResult(editable, results), "people-network");
    }

    private void scrollToBottom() {
        // Scrolls the outer scroll view to its end so the suggestion list below the editor can be
        // seen.
        binding.scrollView.fullScroll(ScrollView.FOCUS_DOWN);
    }

    private static void logError(Throwable throwable) {
        // Logs the throwable as a warning under a fixed tag.
        Log.w("NewChatPresenter", throwable);
    }

    /**
     * Copies only the id, full name and profile image URL that the suggestion list shows.
     */
    private UserViewModel toViewModel(User user) {
        UserViewModel uvm = new UserViewModel();
        uvm.userId = user.id;
        uvm.displayName = user.fullName;
        uvm.imageUrl = user.profileImageUrl;
        return uvm;
    }

    private void openLikesPage(View v) {
        // Unlike onLikesClicked, this likes route is built from the messageId field and not from
        // an item's title.
        this.getPresenter().route(Uri.parse("dranotra://social/" + this.messageId + "/likes"));
    }

    /**
     * Each public static method from here on passes its arguments unchanged to the instance method
     * named in its body and returns its result where there is one, so code outside the class can
     * reach the private handlers.
     */
    public static void dismissDialogAction(DialogInterface dialog, int which) {
        dismissDialog(dialog, which);
    }

    public static void logErrorAction(Throwable throwable) {
        logError(throwable);
    }

    public static void loadMessageAction(TimelineMessageActivity activity, int conversationId) {
        activity.loadMessage(conversationId);
    }

    public static void playLikeAnimationAction(TimelineMessageActivity activity, Context context, View v) {
        activity.playLikeAnimation(context, v);
    }

    public static void onSendClickedAction(TimelineMessageActivity activity, View v) {
        activity.onSendClicked(v);
    }

    public static void searchMentionsAction(TimelineMessageActivity activity, QueryToken editable, List<UserViewModel> results, SuggestionsResultListener editor, List<User> users) {
        activity.searchMentions(editable, results, editor, users);
    }

    public static void showOptionsMenuAction(TimelineMessageActivity activity, boolean showOptions, FeedItemModel message, View v) {
        activity.showOptionsMenu(showOptions, message, v);
    }

    public static void openAttachmentAction(TimelineMessageActivity activity, Attachment attachment) {
        activity.openAttachment(attachment);
    }

    public static boolean onOptionSelectedAction(TimelineMessageActivity activity, FeedItemModel message, MenuItem item) {
        return activity.onOptionSelected(message, item);
    }

    public static void onProfileClickedAction(TimelineMessageActivity activity, FeedItemModel message, View v) {
        activity.onProfileClicked(message, v);
    }

    public static void postReplyAction(TimelineMessageActivity timelineFragment, String replyId, DialogInterface dialog, int which) {
        timelineFragment.postReply(replyId, dialog, which);
    }

    public static void playFirstVideoAction(TimelineMessageActivity activity, List<Attachment> items, View v) {
        activity.playFirstVideo(items, v);
    }

    public static void openVideoAction(TimelineMessageActivity activity, List<Attachment> list, View v) {
        activity.openVideo(list, v);
    }

    public static void playHeartAnimationAction(TimelineMessageActivity activity, View v) {
        activity.playHeartAnimation(v);
    }

    public static void onScheduleClickedAction(TimelineMessageActivity activity, FeedItemModel message, View v) {
        activity.onScheduleClicked(message, v);
    }

    public static void openLikesPageAction(TimelineMessageActivity activity, View v) {
        activity.openLikesPage(v);
    }

    public static void onAuthorClickedAction(TimelineMessageActivity activity, FeedItemModel message, View v) {
        activity.onAuthorClicked(message, v);
    }

    public static void scrollToBottomAction(TimelineMessageActivity activity) {
        activity.scrollToBottom();
    }

    public static void playBadgeAnimationAction(TimelineMessageActivity activity, View v) {
        activity.playBadgeAnimation(v);
    }

    public static void onLikesClickedAction(TimelineMessageActivity activity, FeedItemModel message, View v) {
        activity.onLikesClicked(message, v);
    }

    public static void reloadMessagesAction(TimelineMessageActivity activity) {
        activity.reloadMessages();
    }

    /**
     * Goes to the private instance method openUserAction that takes the item and view; the static
     * openUserAction below takes a plain user id instead.
     */
    public static void onUserClickedAction(TimelineMessageActivity activity, FeedItemModel message, View v) {
        activity.openUserAction(message, v);
    }

    /**
     * Passes the id straight to openUser, which ignores 0.
     */
    public static void openUserAction(TimelineMessageActivity activity, int userId) {
        activity.openUser(userId);
    }
}
