/*
 * Turns a mixed feed of messages, exchange items, onboarding steps and academy cards into bound
 * rows, and turns taps on those rows into MessageActions calls. viewTypeFor picks a type per item,
 * and the base class's numbered bind and unbind hooks cast the holder and item and pass them to
 * one bind method per layout. Bind methods attach small listener objects that hold this adapter
 * plus the row's item or binding. Those objects call the package-private handlers here, which call
 * actions. Every unbind method and four of the bind methods have empty bodies.
 */
package unnamed;

import android.net.Uri;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.InputType;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.widget.PopupMenu;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import xyz.dranotra.model.common.ObjectType;
import xyz.dranotra.model.user.entity.User;

/**
 * Feed adapter that maps each FeedItemModel to one of twelve layouts and binds it. User actions go
 * to MessageActions, and appComponent supplies the session, config, image loading and event bus.
 */
public class MessageAdapter extends MultiTypeAdapter {
    /**
     * Receives the user actions leaving a row; each on* handler in this class ends in one of its
     * calls.
     */
    private final MessageActions actions;
    /**
     * Read during binding for the context, session and user stores, config, image loading and
     * event bus.
     */
    private final AppComponent appComponent;

    /**
     * The first and sixth ids passed to the base class are the same resource, and the hooks for
     * both of those slots cast the holder to TimelineMessageBinding.
     */
    public MessageAdapter(MessageActions actions, AppComponent appComponent) {
        // layout resources, one per view type
        super(
                2130968801,
                2130968798,
                2130968804,
                2130968802,
                2130968800,
                2130968801,
                2130968789,
                2130968786,
                2130968788,
                2130968785,
                2130968787,
                2130968784);
        this.actions = actions;
        this.appComponent = appComponent;
    }

    @Override
    protected int getViewType(Object item, int position) {
        // Items must be FeedItemModel instances; anything else fails the cast here.
        return viewTypeFor((FeedItemModel)item, position);
    }

    /**
     * Returns only 0, 4, 6 or 11: feed and organisation messages give 0, Exchange gives 4,
     * OnboardingAcademy gives 6 and OnboardingAcademyModule gives 11. Any other object type falls
     * back to 0 and is drawn as a message. The checks compare references, so a null objectType
     * also gives 0 and throws nothing.
     */
    protected int viewTypeFor(FeedItemModel message, int position) {
        int type = 0;
        if ((message.objectType == ObjectType.FeedMessage) || (message.objectType == ObjectType.OrganisationMessage)) {
            type = 0;
        } else if (message.objectType == ObjectType.Exchange) {
            type = 4;
        } else if (message.objectType == ObjectType.OnboardingAcademy) {
            type = 6;
        } else if (message.objectType == ObjectType.OnboardingAcademyModule) {
            type = 11;
        }
        return type;
    }

    /**
     * Each hook pair casts the holder to its layout's binding class, so a view type paired with
     * the wrong layout fails with a ClassCastException.
     */
    @Override
    protected void onUnbindFirst(ViewDataBinding holder) {
        unbindMessage((TimelineMessageBinding)holder);
    }

    @Override
    protected void onBindFirst(ViewDataBinding holder, Object item, int position) {
        bindMessage((TimelineMessageBinding)holder, (FeedItemModel)item, position);
    }

    @Override
    protected void onUnbindSecond(ViewDataBinding holder) {
        unbindBirthday((TimelineBirthdayBinding)holder);
    }

    @Override
    protected void onBindSecond(ViewDataBinding holder, Object item, int position) {
        bindBirthday((TimelineBirthdayBinding)holder, (FeedItemModel)item, position);
    }

    @Override
    protected void onUnbindThird(ViewDataBinding holder) {
        unbindSchedule((ItemTimelineScheduleMessageBinding)holder);
    }

    @Override
    protected void onBindThird(ViewDataBinding holder, Object item, int position) {
        bindSchedule((ItemTimelineScheduleMessageBinding)holder, (FeedItemModel)item, position);
    }

    @Override
    protected void onUnbindFourth(ViewDataBinding holder) {
        unbindNewMember((TimelineNewMemberBinding)holder);
    }

    @Override
    protected void onBindFourth(ViewDataBinding holder, Object item, int position) {
        bindNewMember((TimelineNewMemberBinding)holder, (FeedItemModel)item, position);
    }

    @Override
    protected void onUnbindFifth(ViewDataBinding holder) {
        unbindExchange((TimelineExchangeBinding)holder);
    }

    @Override
    protected void onBindFifth(ViewDataBinding holder, Object item, int position) {
        bindExchange((TimelineExchangeBinding)holder, (FeedItemModel)item, position);
    }

    @Override
    protected void onUnbindSixth(ViewDataBinding holder) {
        unbindMessageAlt((TimelineMessageBinding)holder);
    }

    @Override
    protected void onBindSixth(ViewDataBinding holder, Object item, int position) {
        bindMessageAlt((TimelineMessageBinding)holder, (FeedItemModel)item, position);
    }

    @Override
    protected void onUnbindSeventh(ViewDataBinding holder) {
        unbindWelcome((OnboardingWelcomeBinding)holder);
    }

    @Override
    protected void onBindSeventh(ViewDataBinding holder, Object item, int position) {
        bindWelcome((OnboardingWelcomeBinding) holder, (FeedItemModel)item, position);
    }

    @Override
    protected void onUnbindEighth(ViewDataBinding holder) {
        unbindIntegration((OnboardingIntegrationBinding)holder);
    }

    @Override
    protected void onBindEighth(ViewDataBinding holder, Object item, int position) {
        bindIntegration((OnboardingIntegrationBinding) holder, (FeedItemModel)item, position);
    }

    @Override
    protected void onUnbindNinth(ViewDataBinding holder) {
        unbindProfilePicture((OnboardingProfilePictureBinding)holder);
    }

    @Override
    protected void onBindNinth(ViewDataBinding holder, Object item, int position) {
        bindProfilePicture((OnboardingProfilePictureBinding) holder, (FeedItemModel)item, position);
    }

    @Override
    protected void onUnbindTenth(ViewDataBinding holder) {
        unbindOnboardingBirthday((OnboardingBirthdayBinding)holder);
    }

    @Override
    protected void onBindTenth(ViewDataBinding holder, Object item, int position) {
        bindOnboardingBirthday((OnboardingBirthdayBinding) holder, (FeedItemModel)item, position);
    }

    @Override
    protected void onUnbindEleventh(ViewDataBinding holder) {
        unbindPhoneNumber((OnboardingPhoneNumberBinding)holder);
    }

    @Override
    protected void onBindEleventh(ViewDataBinding holder, Object item, int position) {
        bindPhoneNumber((OnboardingPhoneNumberBinding) holder, (FeedItemModel)item, position);
    }

    @Override
    protected void onUnbindTwelfth(ViewDataBinding holder) {
        unbindCard((OnboardingAcademyModuleBinding)holder);
    }

    @Override
    protected void onBindTwelfth(ViewDataBinding holder, Object item, int position) {
        bindCard((OnboardingAcademyModuleBinding) holder, (FeedItemModel)item, position);
    }

    protected void unbindMessage(TimelineMessageBinding holder) {

    }

    /**
     * Sets the header, the body with mentions, the counts, the like state, images, poll, files and
     * video, and the click targets, then posts a viewed event.
     */
    protected void bindMessage(TimelineMessageBinding holder, FeedItemModel message, int position) {
        // mine stays false when authorName is null, and that keeps the edit and delete menu
        // entries hidden for the row.
        boolean mine = false;
        if (message.authorName != null) {
            // True for the item's own author or for any admin session. For example, authorId 7
            // with session user 7 counts as mine, and an admin viewing another user's post also
            // gets true.
            mine = (message.authorId == appComponent.getSessionStore().getUserId()) || appComponent.getSessionStore().isAdmin();
            // An empty authorName skips only the avatar load; the click listener and title are
            // still set.
            if (!message.authorName.equals("")) {
                // The avatar loads asynchronously, is cropped to 200 by 200 and is made circular.
                Picasso.with(holder.getRoot().getContext()).load(message.authorImageUrl).resize(200, 200).centerCrop().transform(new CircleTransform()).into(holder.topMessage.avatarImage);
            }
            holder.topMessage.avatarImage.setOnClickListener(ProfileClickListener.create(this, message));
            // The parent is appended only when parentName is non-empty: author X with parent Y
            // shows as X, an arrow, then Y.
            if (message.parentName != null && !message.parentName.equals("")) {
                holder.topMessage.titleText.setText(message.authorName + " \u279c " + message.parentName);
            } else {
                holder.topMessage.titleText.setText(message.authorName);
            }
        }
        holder.topMessage.timeText.setText(message.dateText);
        if (message.messageBody != null) {
            // Mentions become clickable spans. LinkMovementMethod is needed, or taps on those
            // spans do nothing. The linkifier also gets a forwarder built from actions.
            holder.messageText.setText(MentionHelper.linkifyMentions(message.messageBody, appComponent.getConfigHolder(), ListenerIndexForwarder.create(actions)));
            holder.messageText.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // Hidden for a null or empty body. Text is only set for a non-null body, so an empty body
        // is linkified but never shown.
        holder.messageText.setVisibility(message.messageBody != null && !message.messageBody.equals("") ? View.VISIBLE : View.GONE);
        // Both counts are formatted into string resources read from the row's own context.
        holder.footer.titleText.setText(String.format(holder.getRoot().getContext().getString(2131362020), message.commentCount));
        holder.footer.footerText.setText(String.format(holder.getRoot().getContext().getString(2131362039), message.likeCount));
        // A null liked flag counts as not liked, for both the icon and its tint.
        holder.footer.statusImage.setImageResource(message.liked != null && message.liked ? 2130837718 : 2130837717);
        holder.footer.statusImage.setColorFilter(ContextCompat.getColor(holder.getRoot().getContext(),
                message.liked != null && message.liked ? 2131689584 : 2131689585));
        // URIs are gathered in picture order, so a click position indexes the same picture in the
        // list passed to onImageClick.
        final List<String> localUris = new ArrayList<>();
        // Null pictures become an empty list, so the loop and the size checks below need no null
        // test.
        List<Attachment> attachment = message.pictures != null ? message.pictures : new ArrayList<Attachment>();
        for (Attachment image : attachment) {
            localUris.add(image.localUri);
        }
        // Only item clicks are passed on; removal does nothing in this row.
        ImageAdapter adapter = new ImageAdapter(new AttachmentAdapterListener() {
            @Override
            public void onItemRemove(int position) {

            }

            @Override
            public void onItemClick(View view, int position) {
                actions.onImageClick(localUris, position);
            }
        }, appComponent, attachment.size());
        holder.recyclerView.setAdapter(adapter);
        // A new adapter and a horizontal layout manager are attached on every bind.
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(appComponent.getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter.setItems(attachment);
        // The image area collapses when there are no pictures.
        holder.contentContainer.setVisibility(attachment.size() > 0 ?  View.VISIBLE : View.GONE);
        // The question goes into an edit field with its own background colour and the
        // no-suggestions input type. Of the poll callbacks, only votes reach actions; text saves
        // and edit-done do nothing here.
        if (message.poll != null) {
            holder.pollList.editText.setText(message.poll.question);
            holder.pollList.editText.setVisibility(View.VISIBLE);
            holder.pollList.editText.setBackgroundColor(ContextCompat.getColor(appComponent.getContext(), 2131689578));
            holder.pollList.editText.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            PollOptionAdapter pollAdapter = new PollOptionAdapter(new PollOptionListener() {
                @Override
                public void onTextSaved(int position, String text) {

                }

                @Override
                public void onVoted(PollOption selection) {
                    actions.onPollOptionSelected(selection);
                }

                @Override
                public void onEditDone(int position) {

                }
            });
            holder.pollList.recyclerView.setAdapter(pollAdapter);
            holder.pollList.recyclerView.setLayoutManager(new LinearLayoutManager(appComponent.getContext()));
            // The singular label is used only for exactly one vote: 1 gives 1 stem, while 0 and 3
            // give 0 stemmen and 3 stemmen.
            String votes = message.poll.totalVotes == 1 ? " stem" : " stemmen";
            holder.pollList.titleText.setText(message.poll.totalVotes + votes);
            pollAdapter.setItems(message.poll.options);
        }
        // The block needs a poll with at least one option. A poll with no options stays hidden
        // even though its adapter was set above.
        holder.pollList.titleText.setVisibility(message.poll != null && message.poll.options.size() > 0 ? View.VISIBLE : View.GONE);
        holder.pollList.getRoot().setVisibility(message.poll != null && message.poll.options.size() > 0 ? View.VISIBLE : View.GONE);
        // Null files become an empty list. The list is hidden when empty, and its callback object
        // holds this adapter.
        List<Attachment> files = message.files != null ? message.files : new ArrayList<Attachment>();
        AttachmentAdapter attachmentAdapter = new AttachmentAdapter(OwnerDataCallback.create(this));
        holder.attachments.recyclerView.setAdapter(attachmentAdapter);
        holder.attachments.recyclerView.setLayoutManager(new LinearLayoutManager(appComponent.getContext(), LinearLayoutManager.VERTICAL, false));
        attachmentAdapter.setItems(files);
        holder.attachments.getRoot().setVisibility(files.size() > 0 ?  View.VISIBLE : View.GONE);
        List<Attachment> videos = message.videos != null ? message.videos : new ArrayList<Attachment>();
        // Only the first video is used. Its remote URL gives the thumbnail, and the thumbnail and
        // the play button each get a listener holding the whole video list.
        if (videos.size() > 0) {
            Picasso.with(appComponent.getContext()).load(Uri.parse(message.videos.get(0).remoteUrl)).into(holder.videoNode.thumbnailImage);
            holder.videoNode.thumbnailImage.setOnClickListener(OwnerListClickListenerA.create(this, videos));
            holder.videoNode.playButton.setOnClickListener(OwnerListClickListenerB.create(this, videos));
        }
        holder.videoNode.getRoot().setVisibility(videos.size() > 0 ? View.VISIBLE : View.GONE);
        // The footer content and the comment-count title each get a listener bound to this row's
        // item. The footer one also holds the binding.
        holder.footer.contentLayout.setOnClickListener(OwnerPollClickListener.create(this, holder, message));
        String[] items = {"Bericht wijzigen", "Bericht verwijderen"};
        // Editing and deleting are offered only for own or admin messages that are not
        // organisation messages. The flag travels with the more-button listener.
        boolean editable = mine && !ObjectType.OrganisationMessage.equals(message.objectType);
        holder.topMessage.moreButton.setOnClickListener(OwnerFlaggedClickListener.create(this, holder, editable, message));
        holder.footer.titleText.setOnClickListener(OwnerMessageClickListener.create(this, message));
        // Posted on every bind, so a row that scrolls back into view posts the event again.
        appComponent.getBus().post(new MessageViewedEvent(message.text));
    }

    /**
     * Only the item's authorId is reported.
     */
    final void onAuthorClicked(FeedItemModel message, View view) {
        actions.onAuthorClick(message.authorId);
    }

    void onAttachmentClicked(Attachment attachment) {
        actions.onAttachmentClick(attachment.localUri);
    }

    void onFirstFileOpened(List<Attachment> files, View view) {
        actions.onAttachmentOpened(0, files.get(0).localUri);
    }

    /**
     * Like onFirstFileOpened, this always reports id 0 and the first element's local URI, so the
     * list needs at least one entry. The video listeners are only attached when the list is
     * non-empty.
     */
    void onFirstVideoOpened(List<Attachment> files, View view) {
        actions.onAttachmentOpened(0, files.get(0).localUri);
    }

    protected void bindBirthday(TimelineBirthdayBinding holder, FeedItemModel message, int position) {

    }

    protected void bindSchedule(ItemTimelineScheduleMessageBinding holder, FeedItemModel message, int position) {

    }

    protected void bindNewMember(TimelineNewMemberBinding holder, FeedItemModel message, int position) {

    }

    protected void unbindBirthday(TimelineBirthdayBinding holder) {

    }

    protected void unbindSchedule(ItemTimelineScheduleMessageBinding holder) {

    }

    protected void unbindNewMember(TimelineNewMemberBinding holder) {

    }

    /**
     * Shows the exchange's title. When the title is null or empty, it uses the start and end times
     * instead, formatted HH:mm and joined with a dash, such as 09:00 - 17:30. If either time is
     * missing, the null or empty title is kept.
     */
    protected void bindExchange(TimelineExchangeBinding holder, FeedItemModel message, int position) {
        String times = message.exchange.getTitle();
        if (times == null || times.length() == 0) {
            times = message.exchange.getStartTime() != null && message.exchange.getEndTime() != null
                    ? DateFormatter.format(message.exchange.getStartTime(), "HH:mm") + " - " + DateFormatter.format(message.exchange.getEndTime(), "HH:mm")
                    : times;
        }
        holder.amount.setText(times);
        holder.fromName.setText(DateFormatter.format(message.exchange.getDate(), "EEE d MMM"));
        // Both buttons carry the item. The more button's DeleteClickListener leads to onPinClicked
        // and then onExchangeSecondaryClick.
        holder.acceptButton.setOnClickListener(OwnerDeleteClickListener.create(this, message));
        holder.moreButton.setOnClickListener(DeleteClickListener.create(this, message));
    }

    protected void unbindExchange(TimelineExchangeBinding holder) {

    }

    final void onCommentClicked(FeedItemModel message, View view) {
        actions.onExchangePrimaryClick(message);
    }

    /**
     * The like is reported when the bounce animation on the footer status icon ends, not at the
     * tap itself.
     */
    void onLikeClicked(final TimelineMessageBinding holder, final FeedItemModel message, View view) {
        ImageUtils.playBounceAnimation(holder.footer.statusImage, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                actions.onLike(message);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    void onPinClicked(FeedItemModel message, View view) {
        actions.onExchangeSecondaryClick(message);
    }

    final void showMoreMenu(TimelineMessageBinding holder, boolean showActions, FeedItemModel message, View view) {
        // The menu is anchored to the row's more button, whichever view was clicked.
        PopupMenu popupMenu = new PopupMenu(appComponent.getContext(), holder.topMessage.moreButton);
        // PopupMenu.setGravity needs API 23; older devices keep the default placement.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            popupMenu.setGravity(Gravity.END);
        }
        popupMenu.getMenuInflater().inflate(2131886083, popupMenu.getMenu());
        // Edit and delete follow showActions; the report entry keeps the visibility it was
        // inflated with.
        popupMenu.getMenu().findItem(R.id.menu_edit_item).setVisible(showActions);
        popupMenu.getMenu().findItem(R.id.menu_delete_item).setVisible(showActions);
        popupMenu.setOnMenuItemClickListener(OwnerMenuItemClickListener.create(this, message));
        popupMenu.show();
    }

    /**
     * Returns true for every item, including ones that match no case, so each menu click counts as
     * handled.
     */
    boolean onMenuItemSelected(FeedItemModel message, MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.menu_delete_item) {
            actions.onDeleteMessage(message);
        } else if (menuItem.getItemId() == R.id.menu_edit_item) {
            actions.onEditMessage(message);
        } else if (menuItem.getItemId() == R.id.menu_report_item) {
            actions.onReportMessage(message);
        }
        return true;
    }

    final void onCommentCountClicked(FeedItemModel message, View view) {
        actions.onCommentsClick(message);
    }

    protected void bindMessageAlt(TimelineMessageBinding holder, FeedItemModel message, int position) {

    }

    protected void unbindMessageAlt(TimelineMessageBinding holder) {

    }

    void onBirthdayIconClick(View view) {
        actions.onOnboardingIconClick();
    }

    void onBirthdayLabelClick(View view) {
        actions.onOnboardingSubtitleClick();
    }

    protected void bindWelcome(OnboardingWelcomeBinding holder, FeedItemModel message, int position) {
        holder.actionButton.setOnClickListener(HeaderClickListener.create(this));
        final String label = appComponent.getContext().getString(2131362166);
        // The title is filled in asynchronously once the current user loads; errors go to a
        // logging callback.
        appComponent.getSessionUserStore().loadCurrentUser().subscribe(UserLoadCallback.create(this, holder, label), ErrorLogCallback.create());
    }

    /**
     * Prefers the loaded user and falls back to the cached user for the session id. If both are
     * null, the title keeps its previous text. label must take the organisation name and then the
     * first name as its two format arguments.
     */
    void setUserName(OnboardingWelcomeBinding holder, String label, User currentUser) {
        User user = appComponent.getSessionUserStore().getUser(appComponent.getSessionStore().getUserId());
        if (currentUser == null) {
            currentUser = user;
        }
        if (currentUser != null) {
            holder.titleText.setText(String.format(label, appComponent.getConfigHolder().getOrganisation().name, currentUser.firstName));
        }
    }

    void onWelcomeButtonClick(View view) {
        actions.onWelcomeButtonClick();
    }

    protected void unbindWelcome(OnboardingWelcomeBinding holder) {

    }

    /**
     * Neither listener holds an item, so every integration card reacts the same way.
     */
    protected void bindIntegration(OnboardingIntegrationBinding holder, FeedItemModel message, int position) {
        holder.icon.setOnClickListener(FirstActionClickListener.create(this));
        holder.subtitle.setOnClickListener(SecondActionClickListener.create(this));
    }

    void onIntegrationSubtitleClick(View view) {
        actions.onOnboardingSubtitleClick();
    }

    void onIntegrationIconClick(View view) {
        actions.onOnboardingIconClick();
    }

    protected void unbindIntegration(OnboardingIntegrationBinding holder) {

    }

    void onProfilePictureIconClick(View view) {
        actions.onOnboardingIconClick();
    }

    protected void bindProfilePicture(OnboardingProfilePictureBinding holder, FeedItemModel message, int position) {
        holder.icon.setOnClickListener(ThirdActionClickListener.create(this));
        holder.subtitle.setOnClickListener(FourthActionClickListener.create(this));
    }

    void onProfilePictureSubtitleClick(View view) {
        actions.onOnboardingSubtitleClick();
    }

    protected void unbindProfilePicture(OnboardingProfilePictureBinding holder) {

    }

    /**
     * Only the submit listener keeps the binding, which it needs to read both spinners when
     * clicked.
     */
    protected void bindOnboardingBirthday(OnboardingBirthdayBinding holder, FeedItemModel message, int position) {
        holder.icon.setOnClickListener(OwnerClickListenerA.create(this));
        holder.title.setOnClickListener(OwnerClickListenerB.create(this));
        holder.actionButton.setOnClickListener(OwnerItemClickListener.create(this, holder));
    }

    void onBirthdayNamesClick(OnboardingBirthdayBinding holder, View view) {
        // Joins the two spinner selections with a dash; for example, 12 and 5 give 12-5. A spinner
        // with no selection contributes the text null.
        actions.onOnboardingValueSubmitted(holder.firstSpinner.getSelectedItem() + "-" + holder.secondSpinner.getSelectedItem());
    }

    protected void unbindOnboardingBirthday(OnboardingBirthdayBinding holder) {

    }

    void onPhoneIconClick(View view) {
        actions.onOnboardingIconClick();
    }

    protected void bindPhoneNumber(OnboardingPhoneNumberBinding holder, FeedItemModel message, int position) {
        holder.icon.setOnClickListener(OwnerClickListenerC.create(this));
        holder.subtitle.setOnClickListener(OwnerClickListenerD.create(this));
        holder.actionButton.setOnClickListener(OwnerAttachmentClickListener.create(this, holder));
    }

    void onPhoneSubtitleClick(View view) {
        actions.onOnboardingSubtitleClick();
    }

    void onPhoneNumberSubmit(OnboardingPhoneNumberBinding holder, View view) {
        // Sends the raw field text as is, without trimming or checks.
        actions.onOnboardingValueSubmitted(holder.phoneInput.getText().toString());
    }

    protected void unbindPhoneNumber(OnboardingPhoneNumberBinding holder) {

    }

    /**
     * organisationInfo must be non-null. The duration is singular only for 1: 1 gives 1 minuut and
     * 15 gives 15 minuten. The button text is one of two strings, chosen by whether maxValue is 0.
     */
    protected void bindCard(OnboardingAcademyModuleBinding holder, FeedItemModel message, int position) {
        holder.titleText.setText(message.organisationInfo.label);
        holder.subtitle.setText(message.organisationInfo.field);
        String duration = message.organisationInfo.minValue == 1 ? "minuut" : "minuten";
        holder.label.setText(message.organisationInfo.minValue + " " + duration);
        holder.actionButton.setOnClickListener(OwnerCopyClickListener.create(this, message));
        holder.actionButton.setText(message.organisationInfo.maxValue == 0 ? appComponent.getContext().getString(2131361975)
                : appComponent.getContext().getString(2131361973));
    }

    void onScheduleCardClicked(FeedItemModel message, View view) {
        // The card id passed on is organisationInfo.text.
        actions.onCardClick(message.organisationInfo.text);
    }

    protected void unbindCard(OnboardingAcademyModuleBinding holder) {

    }

    // Targets of the row listener classes (Owner*), each passing on to the handler above.
    void onPollClick(TimelineMessageBinding holder, FeedItemModel message, View view) {
        onLikeClicked(holder, message, view);
    }

    void onFlaggedClick(TimelineMessageBinding holder, boolean showActions, FeedItemModel message, View view) {
        showMoreMenu(holder, showActions, message, view);
    }

    void onAttachmentSelected(Attachment attachment) {
        onAttachmentClicked(attachment);
    }

    void onListClick(List<Attachment> videos, View view) {
        onFirstVideoOpened(videos, view);
    }

    /**
     * A long press opens the first video just as a plain click does.
     */
    void onListLongClick(List<Attachment> videos, View view) {
        onFirstVideoOpened(videos, view);
    }

    void onFeedItemClick(FeedItemModel message, View view) {
        onCommentCountClicked(message, view);
    }

    void onDeleteClick(FeedItemModel message, View view) {
        onCommentClicked(message, view);
    }

    void onCopyClick(FeedItemModel message, View view) {
        onScheduleCardClicked(message, view);
    }

    void onBirthdayClick(OnboardingBirthdayBinding holder, View view) {
        onBirthdayNamesClick(holder, view);
    }

    void onPhoneNumberClick(OnboardingPhoneNumberBinding holder, View view) {
        onPhoneNumberSubmit(holder, view);
    }

    void onContentClick(View view) {
        onBirthdayIconClick(view);
    }

    void onFooterClick(View view) {
        onBirthdayLabelClick(view);
    }

    void onHeaderClick(View view) {
        onPhoneIconClick(view);
    }

    void onFooterAction(View view) {
        onPhoneSubtitleClick(view);
    }

    /**
     * Implemented by the host. Edits, deletes, reports, likes, votes, onboarding input and
     * navigation all leave the adapter through these calls.
     */
    public interface MessageActions {
        void onAttachmentClick(String uri);
        void onImageClick(List<String> localUris, int position);
        void onAuthorClick(int userId);
        void onAttachmentOpened(long id, String localUri);
        void onExchangePrimaryClick(FeedItemModel message);
        void onExchangeSecondaryClick(FeedItemModel message);
        void onCommentsClick(FeedItemModel message);
        void onEditMessage(FeedItemModel message);
        void onReportMessage(FeedItemModel message);
        void onDeleteMessage(FeedItemModel message);
        void onOnboardingIconClick();
        void onOnboardingSubtitleClick();
        void onWelcomeButtonClick();
        void onOnboardingValueSubmitted(String value);
        void onCardClick(String cardId);
        void onPostSelected(int postId);
        void onPollOptionSelected(PollOption option);
        void onLike(FeedItemModel message);
        void onMentionClick(int userId);
    }
}
