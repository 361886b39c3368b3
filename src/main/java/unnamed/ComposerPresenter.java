/*
 * Keeps a message draft and pushes it to a ComposerView: text, caption, chosen parent, poll
 * options, mention candidates and image attachments. View actions such as setText,
 * addImageAttachment, selectParent and submit change this state, and most of them call refreshView
 * to redraw it. Network results come back through small Action1 callback classes that call the
 * package-private on... methods. When messageId is set, attaching a view loads that message, and
 * submit then edits it instead of creating a new one.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Log;

import com.linkedin.android.spyglass.mentions.MentionSpan;
import com.linkedin.android.spyglass.mentions.MentionsEditable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import xyz.dranotra.model.common.ParentType;
import xyz.dranotra.model.common.network.response.ArrayResponse;
import xyz.dranotra.model.timeline.entity.Attachments;
import xyz.dranotra.model.timeline.entity.FeedMessage;
import xyz.dranotra.model.user.entity.Teams;
import xyz.dranotra.model.user.entity.User;

public class ComposerPresenter extends DataPresenter<ComposerPresenter.ComposerView> {
    /**
     * When non-null, the composer edits this message: onViewAttached loads it and submit takes the
     * edit branch.
     */
    public String messageId;
    public Boolean hasOptions;
    /**
     * Holds the last text from setText or from a loaded message. canSubmit checks it, and both
     * success handlers set it to null.
     */
    private String text;
    private String caption;
    /**
     * The target of a new message. Until selectParent picks an entry from teamOptions, it is the
     * network with id "0".
     */
    public ParentType parentType;
    public String parentId;
    /**
     * The first entry is the network itself, followed by the eligible teams that onTeamsLoaded
     * adds.
     */
    private List<ParentOption> teamOptions;
    private List<MentionUser> mentionedUsers;
    private List<PollOption> pollOptions;
    /**
     * New images go in at index 0 while they upload and move to the end once the upload finishes.
     */
    private List<Attachment> attachments;
    private final TimelineRepository messageService;

    /**
     * Runs when createMessage in submit succeeds. It clears the cached text and passes true to
     * setSending.
     */
    void onUpdateSuccess(xyz.dranotra.model.common.entity.Object object) {
        this.text = null;
        getView().setSending(true);
    }

    /**
     * Failure path for createMessage. It reports sending as false and logs the error under the
     * ComposerPresenter tag.
     */
    final void onSubmitError(Throwable throwable) {
        getView().setSending(false);
        Log.w("ComposerPresenter", throwable);
    }

    /**
     * Runs when the getFeedMessage edit request in submit succeeds, with the same effect as
     * onUpdateSuccess.
     */
    void onSubmitSuccess(xyz.dranotra.model.common.entity.Object object) {
        this.text = null;
        getView().setSending(true);
    }

    final void onCreateError(Throwable throwable) {
        getView().setSending(false);
        Log.w("ComposerPresenter", throwable);
    }

    public ComposerPresenter(AppComponent appComponent, UriRouter uriRouter, final TimelineRepository messageService) {
        super(appComponent, uriRouter);
        this.messageId = null;
        this.hasOptions = false;
        this.text = "";
        this.caption = "";
        this.parentType = ParentType.Network;
        // Stays "0" until selectParent runs. refreshView highlights an option only when that
        // option's id equals this string.
        this.parentId = "0";
        this.teamOptions = new ArrayList<>();
        this.mentionedUsers = new ArrayList<>();
        this.pollOptions = new ArrayList<>();
        this.attachments = new ArrayList<>();
        this.messageService = messageService;
    }

    @Override
    protected void onViewAttached() {
        super.onViewAttached();
        // Paired with unregister in onViewDetached. Without that pairing, the presenter would
        // still receive bus events after the view is gone.
        this.getRepository().getBus().register(this);
        this.refreshView();
        if (this.messageId != null) {
            this.loadMessage();
        }

    }

    @Override
    protected void onViewDetached() {
        this.getRepository().getBus().unregister(this);
        super.onViewDetached();
    }

    public void refreshView() {
        if (getView() != null) {
            boolean canSubmit = this.canSubmit();
            // The view's loading flag follows canSubmit.
            getView().setLoading(canSubmit);
            getView().showAttachments(attachments);
            getView().showTeams(teamOptions);
            getView().showOptions(pollOptions);

            List teams = this.teamOptions;
            Iterator teamIterator = teams.iterator();
            while (teamIterator.hasNext()) {
                ParentOption team = (ParentOption) teamIterator.next();
                // Both type and id must match, so a team and the network that share an id stay
                // distinct. Every option that matches calls selectParentIndex.
                if (team.parentType == this.parentType && team.id.equals(this.parentId)) {
                    getView().selectParentIndex(teamOptions.indexOf(team));
                }
            }
        }

    }

    private boolean canSubmit() {
        // True when no attachment is uploading and either the text is non-empty or at least one
        // attachment exists. Example: empty text with one uploaded image gives true, the same
        // image still uploading gives false, and "hi" with no attachments gives true.
        return (attachments.size() <= 0 || !this.hasUploadingAttachment()) && (text != null && text.length() > 0 || attachments.size() > 0 && !hasUploadingAttachment());
    }

    private boolean hasUploadingAttachment() {
        boolean uploading = false;

        for (Attachment attachment : attachments) {
            // This unboxes the Boolean, so an attachment whose uploading value is null throws
            // NullPointerException. addImageAttachment always sets the value.
            uploading = attachment.uploading ? true : uploading;
        }

        return uploading;
    }

    public void submit() {
        // Without a messageId this creates a new message, and with one it edits that message. When
        // canSubmit is false, nothing is sent.
        if (this.canSubmit() && this.messageId == null) {
            if (this.getView() != null) {
                getView().setLoading(false);
                getView().refreshAll();
            }

            // Ids are taken in list order. canSubmit has already ruled out any attachment still
            // uploading, so each id was set by onAttachmentUploaded.
            List attIds = new ArrayList<>();
            for (Attachment attachment : attachments) {
                attIds.add(attachment.remoteId);
            }

            List optionList = new ArrayList<>();

            // Poll choices are sent only when hasOptions is true. Otherwise the list goes out
            // empty.
            if (this.hasOptions) {
                for (PollOption option : pollOptions) {
                    optionList.add(option.text);
                }
            }

            // Reads the view's editable without a null check, so this branch needs an attached
            // view.
            String contentText = this.toPlainText(this.getView().getEditable());
            messageService.createMessage(parentId, parentType, contentText, attIds, caption, optionList).subscribe(ComposerUpdateSuccessCallback.create(this), ComposerSubmitErrorCallback.create(this));
        } else if (this.canSubmit() && this.messageId != null) {
            // Uses the cached text when no view is attached, and the converted live editable when
            // one is.
            String contentText = this.text;
            if (this.getView() != null) {
                contentText = this.toPlainText(this.getView().getEditable());
            }

            messageService.getFeedMessage(this.messageId, contentText).subscribe(ComposerSubmitSuccessCallback.create(this), ComposerEditErrorCallback.create(this));
        }

    }

    /**
     * Returns the text with each mention span replaced by its suggestible id wrapped as "@(id)".
     * Example: "hi Ann", with a mention on "Ann" whose id is 7, becomes "hi @(7)".
     */
    public String toPlainText(MentionsEditable editableMentions) {
        MentionsEditable mentionsEditable = new MentionsEditable(editableMentions);

        for (MentionSpan mention : mentionsEditable.getMentionSpans()) {
            // Start and end are read for each span inside the loop, so an earlier replacement that
            // changes the text length does not misplace later mentions.
            int start = mentionsEditable.getSpanStart(mention);
            int end = mentionsEditable.getSpanEnd(mention);

            mentionsEditable.removeSpan(mention);

            mentionsEditable.delete(start, end);

            mentionsEditable.insert(start, "@(" + mention.getMention().getSuggestibleId() + ")");
        }

        return mentionsEditable.toString();
    }


    public void setText(CharSequence text) {
        // Throws NullPointerException on null input. Every change runs refreshView again so that
        // the view's state follows canSubmit.
        this.text = text.toString();
        this.refreshView();
    }

    /**
     * Adds the image at the top, marked as uploading, then sends an upload request. The response
     * returns through a ComposerUploadCallback bound to this attachment.
     */
    public void addImageAttachment(Bitmap preview, String localUri, Boolean upload) {
        if (this.getView() != null) {
            this.getView().refreshAll();
        }

        Attachment attachment = new Attachment();
        attachment.preview = preview;
        attachment.localUri = localUri;
        attachment.type = AttachmentType.Image;
        attachment.uploading = true;
        attachments.add(0, attachment);
        this.refreshView();
        UploadRequest request = new UploadRequest();
        if (upload) {
            request.name = "files";
            request.file = ImageUtils.saveBitmapToFile(preview);
            request.description = "application/octet-stream";
        }

        // The upload always targets the session's network, whichever parent is selected.
        messageService.getAttachments(String.valueOf(this.getRepository().getSessionStore().getNetworkId()), ParentType.Network, request).subscribe(ComposerUploadCallback.create(this, attachment), ComposerUploadErrorCallback.create(this));
    }

    void onAttachmentUploaded(Attachment attachment, Attachments response) {
        // Removing and then re-adding moves the finished attachment to the end. Example: [B
        // uploading, A done] becomes [A, B] when B finishes.
        attachments.remove(attachment);
        attachment.remoteId = response.getId();
        attachment.uploading = false;
        attachments.add(attachment);
        if (getView() != null) {
            getView().notifyAttachmentChanged();
        }

        this.refreshView();
    }

    /**
     * The upload error is dropped. The attachment stays marked as uploading, so canSubmit stays
     * false while it remains in the list.
     */
    void refreshOnError(Throwable throwable) {
        if (this.getView() != null) {
            this.refreshView();
        }
    }

    public void selectParent(int position) {
        // A position outside teamOptions throws IndexOutOfBoundsException, because the null check
        // covers only null entries. The view is not refreshed here.
        ParentOption model = teamOptions.get(position);
        if (model != null) {
            parentId = model.id;
            parentType = model.parentType;
        }
    }

    /**
     * The position follows the current list order, where uploads in progress sit at index 0.
     */
    public void removeAttachment(int position) {
        attachments.remove(position);
        refreshView();
    }

    /**
     * Rebuilds the options with the network first, then asks the API for the user's teams. A fetch
     * error is ignored and leaves only the network entry.
     */
    public void loadParentOptions() {
        teamOptions = new ArrayList<>();
        ParentOption rootOption = new ParentOption();
        rootOption.id = String.valueOf(getRepository().getSessionStore().getNetworkId());
        rootOption.name = getRepository().getConfigHolder().getNetwork().getName();
        rootOption.parentType = ParentType.Network;
        teamOptions.add(rootOption);

        getRepository().getApiService().getTeams(getRepository().getSessionStore().getNetworkId(), getRepository().getSessionStore().getUserId()).subscribe(ComposerTeamsCallback.create(this), IgnoreErrorCallback.getInstance());
    }

    void onTeamsLoaded(ArrayResponse teams) {
        for (Teams team : (List<Teams>) teams.getItems()) {
            // A team qualifies when the user is a member and either the stored role is "ADMIN" or
            // the team has communication capabilities.
            if (team.isMember() && (getRepository().getPreferences().getUserRole().equals("ADMIN") || team.hasCommunicationCapabilities())) {
                ParentOption newTeam = new ParentOption();
                newTeam.id = team.getId();
                newTeam.name = team.getName();
                newTeam.parentType = ParentType.Team;
                teamOptions.add(newTeam);
            }
        }

        if (getView() != null) {
            refreshView();
        }
    }

    static void ignoreError(Throwable throwable) {
    }

    public void loadProfile() {
        getRepository().getConfigHolder().getUsers().subscribe(ComposerMentionsCallback.create(this));
    }

    /**
     * Replaces the previous candidates and wraps each id in parentheses, so id 42 becomes "(42)".
     * Needs an attached view.
     */
    void onMentionsLoaded(List<User> users) {
        mentionedUsers.clear();
        for (User user : users) {
            mentionedUsers.add(new MentionUser(user.fullName, "(" + user.getId() + ")", user.profileImageUrl));
        }

        getView().showMentions(mentionedUsers);
    }

    public void loadMessage() {
        // A load error only prints a stack trace and leaves the editor as it was.
        messageService.getMessage(this.messageId).subscribe(ComposerMessageLoadedCallback.create(this), PrintStackTraceCallback2.getInstance());
    }

    void onMessageLoaded(xyz.dranotra.model.common.entity.Object object) {
        // The content is cast to FeedMessage. Null content leaves both the text and the editor
        // unchanged.
        FeedMessage message = (FeedMessage) object.getContent();
        if (message != null) {
            this.text = message.getMessage();
            getView().setEditableText(this.text);
        }
    }

    /**
     * Appends an option in the editing state. Only the last option gets focusOnEdit, so each call
     * clears that flag on earlier options.
     */
    public void addOption() {
        PollOption newOption = new PollOption();
        newOption.state = VoteState.EDITING;
        pollOptions.add(newOption);

        List items = new ArrayList<PollOption>();
        int i = 0;
        Iterator optionIterator = pollOptions.iterator();
        while (optionIterator.hasNext()) {
            PollOption option = (PollOption) optionIterator.next();
            ++i;
            // only the newly added last option takes the focus
            option.focusOnEdit = i == pollOptions.size();
            items.add(option);
        }

        if (getView() != null) {
            getView().showOptions(items);
            getView().notifyOptionsChanged();
        }
    }

    public void removeOption(int position) {
        pollOptions.remove(position);
        if (getView() != null) {
            getView().showOptions(pollOptions);
        }
    }

    public void setOptionText(int position, String text) {
        PollOption option = pollOptions.get(position);
        option.text = text;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    /**
     * The calls the presenter makes on its view. getEditable supplies the mention-aware text that
     * submit converts.
     */
    public interface ComposerView extends DataPresenter.DataView {
        void setLoading(boolean loading);

        void setEditableText(String text);

        void refreshAll();

        void showTeams(List<ParentOption> teams);

        void selectParentIndex(int index);

        void showMentions(List<MentionUser> users);

        void setSending(Boolean send);

        void showAttachments(List<Attachment> attachments);

        void notifyAttachmentChanged();

        void showOptions(List<PollOption> options);

        void notifyOptionsChanged();

        MentionsEditable getEditable();
    }
}
