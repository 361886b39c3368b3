/*
 * Runs the screen for writing a timeline post. It builds a TimelineRepository from the app
 * component, hands it to a ComposerPresenter, and forwards user actions to that presenter: typed
 * text, adding or removing a photo, choosing a parent, editing poll options and sending. The
 * presenter answers through the ComposerView methods, which fill the parent-name list, the poll
 * option adapter, the photo preview and the send state. The presenter is attached in onStart and
 * detached in onStop. optionNames and selectedIndex are shared by showTeams, showOptionDialog and
 * selectOption.
 */
package xyz.dranotra.app.module.timeline.composer;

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
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

import com.linkedin.android.spyglass.mentions.MentionsEditable;

import unnamed.AppActivity;
import unnamed.Attachment;
import unnamed.ActivityTimelineComposerBinding;
import unnamed.SessionPrefs;
import unnamed.ImageUtils;
import unnamed.ComposerPresenter;
import android.support.v4.content.ContextCompat;
import unnamed.ImagePicker;
import unnamed.InMemoryTimelineCache;
import unnamed.MentionUser;
import unnamed.ParentOption;
import unnamed.TimelineRepository;
import unnamed.Poll;
import unnamed.PollOption;
import unnamed.PollOptionAdapter;
import unnamed.PollOptionListener;
import unnamed.PermissionRequester;
import unnamed.PermissionType;
import unnamed.ProfileImage;
import cn.pedant.SweetAlert.SweetAlertDialog;
import unnamed.TimelineService;
import unnamed.UserListAdapter;
import unnamed.ViewBinder;

import xyz.dranotra.app.R;

public class ComposerActivity extends AppActivity implements ComposerPresenter.ComposerView, PollOptionListener {

    private ActivityTimelineComposerBinding binding;
    private ComposerPresenter presenter;

    private SweetAlertDialog progressDialog;
    private AlertDialog.Builder dialogBuilder;
    /**
     * Parent names in the order showTeams received them; selectOption reads this list by index, so
     * indices here must match the presenter's parent order.
     */
    private List<String> optionNames = new ArrayList<>();
    /**
     * Index pre-checked in the single-choice dialog; it is 0 until selectOption changes it,
     * whether from a dialog tap or from the presenter through selectParentIndex.
     */
    private int selectedIndex = 0;
    /**
     * Built with this activity, which implements PollOptionListener, so row edits can come back
     * through onEditDone, onTextSaved and onVoted.
     */
    private PollOptionAdapter adapter = new PollOptionAdapter(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // All later view references, the toolbar included, are read from this binding.
        this.binding = (ActivityTimelineComposerBinding) ViewBinder.setContentView(this, 2130968624);

        setSupportActionBar(this.binding.toolbar);

        SessionPrefs authApi = new SessionPrefs(getComponent().getSettings());
        TimelineService timelineRest = new TimelineService(getComponent().getSettings(), getComponent().getUserStore(), authApi);

        // The repository gets its own new InMemoryTimelineCache, unlike the component's timeline
        // cache used elsewhere.
        TimelineRepository messageService = new TimelineRepository(new InMemoryTimelineCache(), timelineRest, getComponent().getObjectStore(), getComponent().getConfigHolder());

        this.binding.sendButton.setOnClickListener(this::onSubmitClick);
        // Send starts disabled; setLoading is the only method in this class that changes it.
        this.binding.sendButton.setEnabled(false);
        this.binding.messageInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Pushes the whole current text on each change; the presenter field is read at
                // change time and is only assigned further down in onCreate.
                presenter.setText(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        this.binding.attachButton.setOnClickListener(this::onAddPhotoClick);
        this.binding.avatarImage.setOnClickListener(this::onDeletePhotoClick);
        this.binding.placeholderText.setOnClickListener(this::onOptionsClick);
        // One builder is kept for showOptionDialog, so the title is set once here and each open
        // only replaces the list items.
        dialogBuilder = new AlertDialog.Builder(this, R.style.AppAlertDialog);
        dialogBuilder.setTitle("Waarin wil je dit bericht plaatsen?");

        presenter = new ComposerPresenter(getComponent(), getPresenter(), messageService);

        binding.emojiButton.setVisibility(View.GONE);
        binding.inputContainer.setVisibility(View.GONE);

        binding.emojiButton.setOnClickListener(this::onToggleClick);
        // Each tap on the bottom bar asks the presenter for a new poll option; the option list is
        // displayed through showOptions.
        binding.bottomBar.setOnClickListener(this::onPresenterActionClick);

        binding.messageList.setAdapter(adapter);
        binding.messageList.setLayoutManager(new LinearLayoutManager(this));
    }

    private void onPresenterActionClick(View view) {
        presenter.addOption();
    }

    private void onAddPhotoClick(View view) {
        // Negative button means camera, positive means gallery; both reach launchPicker with the
        // matching PermissionType.
        new AlertDialog.Builder(this).setTitle("Foto toevoegen").setNegativeButton("Camera", this::onCameraChosen).setPositiveButton("Gallerij", this::onGalleryChosen).show();
    }

    private void onCameraChosen(DialogInterface dialog, int whichButton) {
        launchPicker(PermissionType.CAMERA);
    }

    private void onGalleryChosen(DialogInterface dialog, int whichButton) {
        launchPicker(PermissionType.GALLERY);
    }

    private void onDeletePhotoClick(View view) {
        // "Nee" only closes the dialog
        new AlertDialog.Builder(this).setTitle("Foto verwijderen").setMessage("Weet je zeker dat je deze foto wilt verwijderen?").setNegativeButton("Nee", (dialog, whichButton) -> { }).setPositiveButton("Ja", this::onPhotoRemoved).show();
    }

    private void onPhotoRemoved(DialogInterface dialog, int whichButton) {
        // Clears the preview and drops attachment 0, the only attachment the preview shows (see
        // showAttachments).
        binding.avatarImage.setImageBitmap(null);
        presenter.removeAttachment(0);
    }

    private void onOptionsClick(View view) {
        showOptionDialog();
    }

    private void onToggleClick(View view) {
        toggleOptionPanel();
    }

    private void onSubmitClick(View view) {
        submitPost();
    }

    @Override
    public void onDestroy() {
        //Clear references
        presenter = null;
        // Cleared after onStop has already detached this view from the presenter.
        binding = null;
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();

        //Attach view
        presenter.attachView(this);

        // Both loads are requested on every start, after attachView, so the presenter can call
        // back into this view.
        presenter.loadProfile();

        presenter.loadParentOptions();
    }

    @Override
    public void onStop() {
        // Pairs with attachView in onStart; it runs before super.onStop.
        presenter.detachView();
        super.onStop();
    }

    @Override
    public void setLoading(boolean enabled) {
        // The flag maps directly to the send button: true enables it, false disables it.
        binding.sendButton.setEnabled(enabled);
    }

    @Override
    public void showMentions(List<MentionUser> users) {
        // Each call builds a new adapter from the given users and replaces the input's previous
        // adapter.
        UserListAdapter adapter = new UserListAdapter(this, R.layout.item_dropdown_user, users);
        binding.messageInput.setAdapter(adapter);
    }

    public void showPolls(List<Poll> polls) {
    }

    @Override
    public void refreshAll() {
        // Builds a new progress dialog the user cannot cancel; setSending dismisses the one most
        // recently stored here.
        progressDialog = new SweetAlertDialog(this, 5);
        progressDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        progressDialog.setTitleText(getResources().getString(R.string.save_profile_progress));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the toolbar's up arrow, acts as back.
        super.onBackPressed();
        return true;
    }

    public void launchPicker(PermissionType permissionType) {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

        // Only the camera choice is checked in advance: without the CAMERA permission a settings
        // hint is shown and no picker opens. Gallery, or camera with permission granted, goes to
        // PermissionRequester.
        if (checkCallingOrSelfPermission("android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED && permissionType == PermissionType.CAMERA) {
            alertDialog.setMessage("Helaas heb je deze applicatie geen toestemming gegeven. Via instellingen -> applicaties -> WorkHub kun je deze toestemming aanzetten");
            alertDialog.show();
        } else {
            // The picked Uri is read by readImage and the result goes to applyPhoto; the error
            // handler does nothing, so a failed pick changes nothing on screen.
            PermissionRequester.with(this).requestImage(permissionType).flatMap(this::readImage).subscribe(this::applyPhoto, throwable -> { });
        }
    }

    private ProfileImage readImage(Uri data) throws Exception {
        return ImagePicker.fromUri(this,  data);
    }

    private void applyPhoto(Bitmap result) throws Exception {
        // The scaled bitmap, not the original, is both previewed and passed to the presenter.
        Bitmap resized = ImageUtils.scaleBitmap(result, 1024);
        binding.avatarImage.setImageBitmap(resized);
        presenter.addImageAttachment(resized, "", true);
    }

    public void showOptionDialog() {
        // A fresh adapter is filled on each open, so names stored by showTeams since the last open
        // appear.
        ArrayAdapter adapter = new ArrayAdapter<>(this, android.R.layout.select_dialog_singlechoice);

        adapter.addAll(optionNames);

        // selectedIndex pre-checks the last choice; a tap goes to onOptionChosen, which applies
        // the choice and closes the dialog.
        dialogBuilder.setSingleChoiceItems(adapter, selectedIndex, this::onOptionChosen);
        dialogBuilder.show();
    }

    private void onOptionChosen(DialogInterface dialog, int whichButton) {
        selectOption(whichButton);
        dialog.dismiss();
    }

    public void toggleOptionPanel() {
        hideKeyboard();
        // The panel flips first, and the next two lines read its new state: an open (VISIBLE)
        // panel hides the attach button and preview, and a closed (GONE) panel shows them.
        binding.inputContainer.setVisibility(binding.inputContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        binding.attachButton.setVisibility(binding.inputContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        binding.avatarImage.setVisibility(binding.inputContainer.getVisibility() != View.VISIBLE ? View.VISIBLE : View.GONE);

        // Tinted green while the panel is open and blue while it is closed.
        binding.emojiButton.setColorFilter(ContextCompat.getColor(binding.getRoot().getContext(), binding.inputContainer.getVisibility() == View.VISIBLE ? R.color.green : R.color.blue));
    }

    /**
     * index must be valid for optionNames, or get throws IndexOutOfBoundsException. With names [A,
     * B], index 1 tells the presenter parent 1 and sets the label to "B ▼".
     */
    public void selectOption(int index) {
        this.selectedIndex = index;
        presenter.selectParent(index);
        binding.placeholderText.setText(optionNames.get(index) + " \u25BC");
    }

    public void submitPost() {
        presenter.submit();
    }

    @Override
    public void onEditDone(int position) {
        // Finishing an edit on a row removes the option at that position.
        presenter.removeOption(position);
    }

    @Override
    public void onTextSaved(int position, String text) {
        presenter.setOptionText(position, text);
    }

    @Override
    public void onVoted(PollOption option) {

    }

    @Override
    public void selectParentIndex(int index) {
        // Uses the same path as a user's choice, so the label and the dialog's checked item follow
        // the presenter's pick.
        selectOption(index);
    }

    @Override
    public void setEditableText(String text) {
        binding.messageInput.setText(text);
    }

    @Override
    public void showTeams(List<ParentOption> teams) {
        // The option dialog lists the parents by name, in the presenter's order.
        optionNames.clear();
        for (ParentOption team : teams) {
            optionNames.add(team.name);
        }
    }

    @Override
    public void setSending(Boolean send) {
        // The null check covers a result that arrives when refreshAll never showed a dialog.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // true closes the composer; false keeps it open and shows the error so the user can try
        // again.
        if (send) {
            finish();
        } else {
            showErrorDialog("Oepsie, er ging wat mis tijdens het plaatsen van je bericht. Probeer het opnieuw!", "Ok");
        }
    }

    @Override
    public void showAttachments(List<Attachment> attachments) {
        // Only the first attachment is previewed; an empty list clears the image.
        binding.avatarImage.setImageBitmap(attachments.isEmpty() ? null : attachments.get(0).preview);
    }

    @Override
    public void notifyAttachmentChanged() {
    }

    @Override
    public void showOptions(List<PollOption> options) {
        adapter.setItems(options);
    }

    @Override
    public void notifyOptionsChanged() {
        // Scrolls to the last row so a newly added option is in view.
        binding.messageList.scrollToPosition(adapter.getItemCount() - 1);
    }

    @Override
    public MentionsEditable getEditable() {
        // Each call wraps the input's current text in a new MentionsEditable.
        return new MentionsEditable(binding.messageInput.getText());
    }

    // Static forwarders for the listener classes outside this file.
    public static void onButtonClick(ComposerActivity activity, View view) {
        activity.onSubmitClick(view);
    }

    /**
     * Closes the dialog without touching any activity state.
     */
    public static void onDialogDismissClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static void onDialogNegativeClick(ComposerActivity activity, DialogInterface dialog, int which) {
        // Negative maps to the camera, as in onAddPhotoClick.
        activity.onCameraChosen(dialog, which);
    }

    public static void onDialogPositiveClick(ComposerActivity activity, DialogInterface dialog, int which) {
        // Positive maps to the gallery, as in onAddPhotoClick.
        activity.onGalleryChosen(dialog, which);
    }
}
