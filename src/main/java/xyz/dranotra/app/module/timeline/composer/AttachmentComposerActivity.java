/*
 * Composes a timeline post, or edits an existing one when a message_id extra is present. It
 * supports mentions in a rich editor, image attachments, a poll option list and a choice of where
 * to post. The activity builds a TimelineService and TimelineRepository from the app component and
 * gives them to a ComposerPresenter. It feeds the presenter user input: text, caption, options,
 * images, parent choice and send. The presenter calls back through the ComposerView methods to
 * update attachments, options, parents and loading or sending state. Mention suggestions are built
 * here by filtering the configured users against the token typed in the editor.
 */
package xyz.dranotra.app.module.timeline.composer;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;

import com.linkedin.android.spyglass.mentions.MentionsEditable;
import com.linkedin.android.spyglass.ui.RichEditorView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ActivityTimelineAttachmentComposerBinding;
import unnamed.AppActivity;
import unnamed.Attachment;
import unnamed.AttachmentAdapter2;
import unnamed.AttachmentAdapterListener;
import unnamed.ComposerPresenter;
import com.linkedin.android.spyglass.tokenization.QueryToken;
import unnamed.ImagePicker;
import unnamed.ImageUtils;
import unnamed.InMemoryTimelineCache;
import unnamed.MentionHelper;
import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsResultListener;
import com.linkedin.android.spyglass.suggestions.SuggestionsResult;
import unnamed.MentionUser;
import unnamed.ParentOption;
import unnamed.PermissionRequester;
import unnamed.PermissionType;
import unnamed.PollOption;
import unnamed.PollOptionAdapter;
import unnamed.PollOptionListener;
import unnamed.ProfileImage;
import cn.pedant.SweetAlert.SweetAlertDialog;
import unnamed.RecyclerItemAnimator;
import unnamed.RecyclerViewHelper;
import unnamed.Session;
import unnamed.SessionPrefs;
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver;
import unnamed.TimelineRepository;
import unnamed.TimelineService;
import unnamed.UserListAdapter;
import unnamed.ViewBinder;

import xyz.dranotra.app.R;
import xyz.dranotra.app.module.chat.UserViewModel;
import xyz.dranotra.model.common.ParentType;
import xyz.dranotra.model.user.entity.User;

public class AttachmentComposerActivity extends AppActivity
  implements QueryTokenReceiver, ComposerPresenter.ComposerView, AttachmentAdapterListener, PollOptionListener {

  private ActivityTimelineAttachmentComposerBinding binding;
  private ComposerPresenter presenter;
  /**
   * Holds only the dialog from the most recent refreshAll call. notifyAttachmentChanged and
   * setSending dismiss it.
   */
  private SweetAlertDialog loadingDialog;
  /**
   * Replaced as a whole by showTeams. Positions in this list are the indices used by the chooser
   * and by selectParentIndex.
   */
  private List<ParentOption> parentOptions = new ArrayList<>();
  private AttachmentAdapter2 attachmentAdapter = null;
  /**
   * Built once in onCreate with its title. Each showParentChooser call reuses it and replaces its
   * items and checked index.
   */
  private AlertDialog.Builder parentDialogBuilder;
  /**
   * Holds the poll options. showOptions fills it, and it is bound to the poll list's RecyclerView.
   */
  private PollOptionAdapter mentionAdapter = new PollOptionAdapter(this);
  private Session userProvider;
  /**
   * Position in parentOptions of the current choice, preselected when the chooser opens. It is 0
   * before any choice is made.
   */
  private int selectedParentIndex = 0;
  /**
   * Set in onCreateOptionsMenu and null before that. Each method that reads the field checks for
   * null first.
   */
  private Menu menu;
  /**
   * Non-null only in edit mode. In that mode it hides the attachment area, the footer, and the
   * media and poll menu items.
   */
  private String messageId = null;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.binding = ViewBinder.setContentView(this, R.layout.activity_timeline_attachment_composer);
    setSupportActionBar(binding.toolbar);
    // userProvider is shared with the TimelineService built below, and searchPeople later uses it
    // to leave the signed-in user out of mention suggestions.
    this.userProvider = new SessionPrefs(getComponent().getSettings());
    final TimelineService timelineService = new TimelineService(getComponent().getSettings(), getComponent().getUserStore(), userProvider);
    final TimelineRepository timelineRepository = new TimelineRepository(new InMemoryTimelineCache(), timelineService, getComponent().getObjectStore(), getComponent().getConfigHolder()
    );

    this.attachmentAdapter = new AttachmentAdapter2(this, getComponent());

    binding.richEditor.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Every change pushes the editor's full current text to the presenter.
        presenter.setText(s);
      }

      @Override public void afterTextChanged(Editable s) {

      }
    });
    // Focus changes on the editor show or hide the poll panel through toggleComposerPanel.
    binding.richEditor.setOnFocusChangeListener(this::toggleComposerPanel);
    // Typing a mention token makes the editor call onQueryReceived on this activity.
    binding.richEditor.setQueryTokenReceiver(AttachmentComposerActivity.this);
    binding.titleText.setOnClickListener(this::onParentClick);
    parentDialogBuilder = new AlertDialog.Builder(AttachmentComposerActivity.this, R.style.AlertDialog);
    parentDialogBuilder.setTitle("Waarin wil je dit bericht plaatsen?");
    this.presenter = new ComposerPresenter(getComponent(), getPresenter(), timelineRepository);
    // The post targets the user's network until a parent is picked in the chooser.
    presenter.parentType = ParentType.Network;
    presenter.parentId = String.valueOf(getComponent().getSessionStore().getNetworkId());
    binding.attachmentList.setAdapter(this.attachmentAdapter);
    binding.attachmentList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    new RecyclerViewHelper<>(this.attachmentAdapter, binding.attachmentList);
    binding.attachmentList.setItemAnimator(new RecyclerItemAnimator(binding.attachmentList));

    // Edit mode is recognised only through this extra, and the presenter receives the same id.
    if (getIntent().getStringExtra("message_id") != null) {
      messageId = getIntent().getStringExtra("message_id");
      presenter.messageId = messageId;
    }

    // Edit mode hides the attachment area and footer here. onCreateOptionsMenu hides the media and
    // poll items later.
    if (messageId != null) {
      binding.composerContainer.setVisibility(View.GONE);
      binding.toolbar.setTitle("Wijzig bericht");
      binding.footerLayout.setVisibility(View.GONE);
    }

    binding.pollList.recyclerView.setAdapter(this.mentionAdapter);
    binding.pollList.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    binding.pollList.button.setVisibility(View.VISIBLE);
    // The poll list's button asks the presenter to add an option.
    binding.pollList.button.setOnClickListener(this::onPostClick);

    binding.pollList.editText.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override public void afterTextChanged(Editable editable) {
        // After every change, the poll list's input text is stored as the presenter's caption.
        presenter.setCaption(editable.toString());
      }
    });
  }

  // Hides the poll panel while the editor has focus, if the poll is active.
  private void toggleComposerPanel(View view, boolean hasFocus) {
    // Acts only when the menu exists, the poll item is visible and the presenter's hasOptions is
    // true. In that case, gaining focus while the panel is showing hides it, and every other case
    // shows it; for example, losing focus brings the panel back.
    if (menu != null && menu.findItem(R.id.action_add_poll).isVisible() && presenter.hasOptions == true) {
      binding.pollList.getRoot().setVisibility(hasFocus && binding.pollList.getRoot().getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
  }

  private void onParentClick(View view) {
    showParentChooser();
  }

  private void onPostClick(View view) {
    presenter.addOption();
  }

  @Override public void onDestroy() {
    // The view was already detached in onStop, which Android calls before onDestroy.
    this.presenter = null;
    this.binding = null;
    super.onDestroy();
  }

  @Override public void onStart() {
    super.onStart();
    // Attaching on every start means parents and profile are loaded again each time the activity
    // returns to the foreground.
    this.presenter.attachView(this);
    this.presenter.loadParentOptions();
    this.presenter.loadProfile();
  }

  @Override public void onStop() {
    this.presenter.detachView();
    super.onStop();
  }

  @Override public void setLoading(boolean isLoading) {
    if (menu != null) {
      final MenuItem item = menu.findItem(R.id.action_send);
      // Sets the send item's enabled state directly from the flag. The icon alpha goes to 255
      // (opaque) when the flag is true and to 130 when it is false.
      item.setEnabled(isLoading);
      item.getIcon().setAlpha(isLoading ? 255 : 130);
    }
  }

  @Override public void setSending(Boolean willReload) {
    // The loading dialog is closed first in both outcomes. A true willReload closes the screen,
    // and false keeps it open with an error dialog.
    if (loadingDialog != null) {
      loadingDialog.dismiss();
    }
    if (willReload) {
      hideKeyboard();
      finish();
    }
    else {
      showErrorDialog("Oepsie, er ging wat mis tijdens het plaatsen van je bericht. Probeer het opnieuw!", "Ok");
    }
  }

  @Override public void showTeams(List<ParentOption> teams) {
    // Only stores the list. The names appear once the chooser is opened or a parent is selected.
    this.parentOptions = teams;
  }

  @Override public void showMentions(List<MentionUser> people) {
    final UserListAdapter adapter = new UserListAdapter(this, R.layout.item_mentions_suggestion, people);
  }

  @Override public void refreshAll() {

    // Each call creates a new non-cancellable progress dialog, which stays up until
    // notifyAttachmentChanged or setSending dismisses it.
    loadingDialog = new SweetAlertDialog(this, 5);
    loadingDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
    loadingDialog.setTitleText(getResources().getString(R.string.loading));
    loadingDialog.setCancelable(false);
    loadingDialog.show();
  }

  @Override public void notifyAttachmentChanged() {
    if (loadingDialog != null) {
      loadingDialog.dismiss();
    }
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.timeline_create, menu);
    this.menu = menu;

    // Depends on messageId having been read in onCreate, which runs before the options menu is
    // created.
    if (messageId != null) {
      menu.findItem(R.id.action_media).setVisible(false);
      menu.findItem(R.id.action_add_poll).setVisible(false);
    }

    return super.onCreateOptionsMenu(menu);
  }

  @Override public boolean onOptionsItemSelected(final MenuItem item) {
    // Handled items return true to consume the click, and any other item goes to the superclass.
    switch (item.getItemId()) {
      case R.id.action_send:
        presenter.submit();
        return true;
      case R.id.action_capture_image:
        requestImageSource(PermissionType.CAMERA);
        return true;
      case R.id.action_attach_media:
        requestImageSource(PermissionType.GALLERY);
        return true;
      case R.id.action_add_poll:
        toggleAttachmentPanel();
        return true;
    }
    return super.onOptionsItemSelected(item);
  }

  public void requestImageSource(PermissionType type) {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);

    // The denial dialog appears only for a camera request without camera permission. Gallery
    // requests, and camera requests with permission, go straight to the picker.
    if (checkCallingOrSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
      && type == PermissionType.CAMERA) {
      builder.setMessage("Helaas heeft Teamhub geen toestemming om je camera te gebruiken. Ga naar je instellingen toe om de toestemming te geven.");
      builder.setPositiveButton("Open instellingen", this::openAppPermissions);
      builder.setNegativeButton("Oke", AttachmentComposerActivity::dismissDialog);
      builder.show();
    }
    else {
      // The request result goes through loadImageFile and then uploadBitmap. Errors reach an empty
      // handler, so the user sees nothing when loading fails.
      PermissionRequester.with(this).requestImage(type).flatMap(
        this::loadImageFile).subscribe(this::uploadBitmap, throwable -> { });
    }
  }

  private void openAppPermissions(final DialogInterface dialog, int which) {
    getPresenter().route(Uri.parse("dranotra://permissions"));
  }

  private static void dismissDialog(final DialogInterface dialog, int which) {
    dialog.dismiss();
  }

  private ProfileImage loadImageFile(final Uri source) throws Exception {
    return ImagePicker.fromUri(this, source);
  }

  private void uploadBitmap(final Bitmap source) throws Exception {
    // The presenter receives the result of ImageUtils.scaleBitmap, called with 1024, rather than
    // the picked bitmap.
    final Bitmap scaled = ImageUtils.scaleBitmap(source, 1024);
    presenter.addImageAttachment(scaled, "", true);
  }

  public void showParentChooser() {
    // Names are rebuilt from parentOptions on each call, so the list reflects the latest showTeams
    // and its positions match parentOptions indices.
    final List<CharSequence> options = new ArrayList<>();

    for (ParentOption parentOption : parentOptions) {
      options.add(parentOption.name);
    }

    final ArrayAdapter<CharSequence> chooseTeamAdapter = new ArrayAdapter<CharSequence>(this,
      android.R.layout.select_dialog_singlechoice
    );
    chooseTeamAdapter.addAll(options);
    parentDialogBuilder.setSingleChoiceItems(chooseTeamAdapter, selectedParentIndex,
      this::onParentSelected
    );
    parentDialogBuilder.show();
  }

  private void onParentSelected(DialogInterface dialogInterface, int i) {
    // Single-choice items do not close the dialog on their own, so it is dismissed here after the
    // selection is applied.
    selectParentIndex(i);
    dialogInterface.dismiss();
  }

  @Override public void selectParentIndex(int index) {
    // Keeps the local index, tells the presenter, and shows the chosen name followed by a
    // down-arrow marker. The index must be within parentOptions, or get throws
    // IndexOutOfBoundsException.
    selectedParentIndex = index;
    this.presenter.selectParent(index);
    binding.titleText.setText(this.parentOptions.get(index).name + " \u25bc");
  }

  @Override public void setEditableText(String plainText) {
    // Converts the presenter's plain text into mention spans using the config holder, so mentions
    // in an edited message appear as spans.
    binding.richEditor.setText(MentionHelper.applyMentionSpans(plainText, getComponent().getConfigHolder()));
  }

  @Override public void showAttachments(List<Attachment> attachments) {
    attachmentAdapter.setItems(attachments);
    // The poll item is offered only when there are zero attachments. The inner check turns it off
    // in edit mode whatever the count; for example, one attachment hides it, and zero shows it
    // unless editing.
    if (menu != null && menu.findItem(R.id.action_add_poll) != null) {
      menu.findItem(R.id.action_add_poll).setVisible(attachments.size() == 0);
      if (messageId != null) {
        menu.findItem(R.id.action_add_poll).setVisible(false);
      }
    }
    // The attachment strip is visible only when at least one attachment exists.
    binding.composerContainer.setVisibility(attachments.size() <= 0 ? View.GONE : View.VISIBLE);
  }

  @Override public void onItemRemove(int position) {

    // Asks for confirmation first. Only the yes button removes the attachment, passing the tapped
    // position to the presenter.
    new AlertDialog.Builder(this)
      .setTitle("Foto verwijderen")
      .setMessage("Weet je zeker dat je deze foto wilt verwijderen?")
      .setNegativeButton("Nee", AttachmentComposerActivity::ignoreDialog)
      .setPositiveButton("Ja", (dialog, which) -> deleteAttachment(position, dialog, which))
      .show();
  }

  private static void ignoreDialog(final DialogInterface dialog, int which) {
  }

  private void deleteAttachment(int id, final DialogInterface dialog,
    int which) {
    this.presenter.removeAttachment(id);
  }

  @Override public void onItemClick(View view, int position) {
    return;
  }

  @Override public void showOptions(List<PollOption> options) {
    mentionAdapter.setItems(options);
  }

  private void scrollToLastItem() {
    binding.pollList.recyclerView.scrollToPosition(mentionAdapter.getItemCount() - 1);
  }

  @Override public void notifyOptionsChanged() {
    // Posted to the view's queue so it runs after the current update, then scrolls to itemCount -
    // 1; for example, position 2 when there are three options.
    binding.pollList.recyclerView.post(this::scrollToLastItem);
  }

  @Override public MentionsEditable getEditable() {
    return binding.richEditor.getText();
  }

  public void toggleAttachmentPanel() {
    this.hideKeyboard();
    // Flips the poll panel. If it is showing, it is hidden, the media item is shown and the
    // attachment strip is hidden. If it is hidden, it is shown, the media item is hidden, and the
    // strip is shown when attachments exist.
    final boolean isVisible = binding.pollList.getRoot().getVisibility() == View.VISIBLE;
    if (menu != null && menu.findItem(R.id.action_media) != null) {
      menu.findItem(R.id.action_media).setVisible(isVisible);
    }

    binding.composerContainer.setVisibility(isVisible ? View.GONE : View.VISIBLE);
    if (attachmentAdapter.getItemCount() == 0) {
      binding.composerContainer.setVisibility(View.GONE);
    }

    binding.pollList.getRoot().setVisibility(isVisible != true ? View.VISIBLE : View.GONE);
    // hasOptions is inverted on every call, whatever its earlier value, and toggleComposerPanel
    // reads it.
    presenter.hasOptions = presenter.hasOptions == true ? false : true;
  }

  @Override public void onEditDone(int position) {
    presenter.removeOption(position);
  }

  @Override public void onTextSaved(int position, String text) {
    presenter.setOptionText(position, text);
  }

  @Override public void onVoted(PollOption item) {
  }

  @Override public List<String> onQueryReceived(QueryToken query) {
    // Returns the bucket name at once while users arrive asynchronously. searchPeople later
    // reports results under the same "people-network" bucket.
    final List<String> hintStrings = Arrays.asList("people-network");
    final RichEditorView ed = binding.richEditor;
    // A new list for each query, filled only by the subscription callback.
    final List<UserViewModel> users = new ArrayList<>();
    getComponent().getConfigHolder().getUsers().subscribe(people -> searchPeople(query, users, ed, people), AttachmentComposerActivity::logError);
    return hintStrings;
  }

  private void searchPeople(QueryToken query, List<UserViewModel> users, SuggestionsResultListener mentionsResultListener,     List<User> people) {
    for (final User d : people) {
      // Case-insensitive substring match on the full name that leaves out the signed-in user; for
      // example, keyword "AN" matches any name containing "an" in any case.
      if (d.getFullName().toLowerCase().contains(query.getKeywords().toLowerCase()) && d.getId().intValue() != userProvider.getUserId()) {
        users.add(toViewModel(d));
      }
    }
    // Reports once for each people list, even when nothing matched; in that case the suggestion
    // list is empty.
    mentionsResultListener.onReceiveSuggestionsResult(new SuggestionsResult(query, users), "people-network");

  }

  private static void logError(final Throwable throwable) {
    Log.w("NewChatPresenter", throwable);
  }


  private UserViewModel toViewModel(User u) {
    // Copies id, full name and profile image URL into the view model used for suggestions.
    final UserViewModel user = new UserViewModel();
    user.userId = u.id;
    user.displayName = u.fullName;
    user.imageUrl = u.profileImageUrl;
    return user;
  }

  // Static forwarders for the listener classes outside this file.
  public static void onBitmapLoaded(AttachmentComposerActivity activity, Bitmap bitmap) throws Exception {
    activity.uploadBitmap(bitmap);
  }

  public static ProfileImage mapUri(AttachmentComposerActivity activity, Uri uri) throws Exception {
    return activity.loadImageFile(uri);
  }

  public static void dispatchLogError(Throwable throwable) {
    logError(throwable);
  }

  public static void dispatchDeleteAttachment(AttachmentComposerActivity activity, int id, DialogInterface dialog, int which) {
    activity.deleteAttachment(id, dialog, which);
  }

  public static void dispatchScrollToLastItem(AttachmentComposerActivity activity) {
    activity.scrollToLastItem();
  }

  public static void dispatchToggleComposerPanel(AttachmentComposerActivity activity, View view, boolean hasFocus) {
    activity.toggleComposerPanel(view, hasFocus);
  }

  public static void dispatchSearchPeople(AttachmentComposerActivity activity, QueryToken query, List<UserViewModel> users, SuggestionsResultListener listener, List<User> people) {
    activity.searchPeople(query, users, listener, people);
  }

  public static void onDialogCancelClick(DialogInterface dialog, int which) {
    ignoreDialog(dialog, which);
  }

  public static void onDialogDismissClick(DialogInterface dialog, int which) {
    dismissDialog(dialog, which);
  }

  public static void onDialogPrimaryClick(AttachmentComposerActivity activity, DialogInterface dialog, int which) {
    activity.openAppPermissions(dialog, which);
  }

  public static void onDialogSecondaryClick(AttachmentComposerActivity activity, DialogInterface dialog, int which) {
    // Forwards to onParentSelected, so it also dismisses the dialog after selecting.
    activity.onParentSelected(dialog, which);
  }

  public static void onPrimaryClick(AttachmentComposerActivity activity, View view) {
    activity.onParentClick(view);
  }

  public static void onSecondaryClick(AttachmentComposerActivity activity, View view) {
    activity.onPostClick(view);
  }
}
