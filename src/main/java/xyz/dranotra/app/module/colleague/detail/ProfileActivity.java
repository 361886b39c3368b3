/*
 * Shows one user's profile and, when the signed-in user views their own, lets them edit name and
 * phone, change the password and replace the photo. onCreate wires the views and click handlers,
 * attaches itself to ProfilePresenter and asks it for teams. The presenter answers through
 * showUser, showTeams and showMessage. showUser compares the session user id with userId and
 * installs the edit handlers only when they match. A photo change runs through a camera/gallery
 * dialog, a permission request stream, scaling and presenter.uploadPhoto, and the static helpers
 * at the end let outside code call the private handlers on a given instance.
 */
package xyz.dranotra.app.module.colleague.detail;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import java.util.List;

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.squareup.picasso.Picasso;

import unnamed.ActivityProfileBinding;
import unnamed.AppActivity;
import unnamed.ImagePicker;
import unnamed.ImageUtils;
import unnamed.PermissionRequester;
import unnamed.PermissionType;
import unnamed.ProfileImage;
import unnamed.ProfilePresenter;
import unnamed.Session;
import unnamed.SessionPrefs;
import unnamed.TeamItem;
import unnamed.TeamListAdapter;
import unnamed.ViewBinder;

import xyz.dranotra.app.R;
import xyz.dranotra.model.user.entity.User;

public class ProfileActivity extends AppActivity implements ProfilePresenter.ProfileView {

    private ProfilePresenter presenter;
    private ActivityProfileBinding binding;

    private Session session;

    private TeamListAdapter teamAdapter;

    /**
     * Id of the profile being shown; onCreate overwrites it from the "userId" intent extra when
     * that extra is present and non-zero, otherwise the current value is kept.
     */
    public int userId;

    private boolean isOwnProfile = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ViewBinder.setContentView(this, R.layout.activity_profile);

        setSupportActionBar(binding.topToolbar);

        session = new SessionPrefs(getComponent().getSettings());
        isOwnProfile = session.getUserId() == userId;

        Bundle extras = getIntent().getExtras();
        // getInt returns 0 for a missing key, so an explicit 0 is treated like no extra and leaves
        // userId unchanged.
        if(extras != null && extras.getInt("userId") != 0) {
            userId = extras.getInt("userId");
        }

        presenter = new ProfilePresenter(getComponent(), getPresenter());
        // setTab receives the final userId, so it has to run after the extras have been read.
        presenter.setTab(userId);

        teamAdapter = new TeamListAdapter();

        binding.editableProfileCard.saveButton.setOnClickListener(this::saveProfile);

        teamAdapter = new TeamListAdapter();

        binding.saveFab.setOnClickListener(this::onRefreshClick);
        binding.phoneNumberCard.phoneButton.setOnClickListener(this::onTeamsClick);

        // attachView comes after every listener is set, so presenter callbacks reach a fully wired
        // screen; loadTeams then starts the team request.
        presenter.attachView(this);
        presenter.loadTeams();
    }

    private void saveProfile(View view) {
        presenter.saveProfile(
                binding.editableProfileCard.firstNameInput.getText().toString(),
                binding.editableProfileCard.lastNameInput.getText().toString(),
                binding.editableProfileCard.phoneNumberInput.getText().toString()
        );
    }

    private void onRefreshClick(View view) {
            presenter.openConversation();
    }

    private void onTeamsClick(View view) {
            presenter.callUser();
    }

    /**
     * The view is detached before the fields are cleared; after this presenter and binding are
     * null, so no handler of this activity may run past this point.
     */
    @Override
    protected void onDestroy() {
        presenter.detachView();
        presenter = null;
        binding = null;

        super.onDestroy();
    }

    /**
     * A null user leaves the screen unchanged. Own-profile mode is recomputed here: with session
     * id 7 and userId 7, editFab, button and the editable card are shown and saveFab is hidden,
     * while with userId 9 only saveFab is shown.
     */
    @Override
    public void showUser(User user) {

        if(user != null) {

            Picasso.with(this).load(Uri.parse(user.profileImageUrl)).into(binding.avatar);
            isOwnProfile = session.getUserId() == userId;

            binding.editFab.setVisibility(isOwnProfile ? View.VISIBLE : View.GONE);
            binding.saveFab.setVisibility(isOwnProfile ? View.GONE : View.VISIBLE);

            binding.title.setText(user.fullName);

            // The phone card is only made visible for a non-empty number; it is never hidden here,
            // so otherwise it keeps whatever visibility it had.
            if (user.phoneNumber != null && user.phoneNumber.length() > 0) {
                binding.phoneNumberCard.getRoot().setVisibility(View.VISIBLE);
                binding.phoneNumberCard.phoneNumberText.setText(user.phoneNumber);
            }

            // user.teams must be non-null. The card gets the adapter and a layout manager only
            // when there is at least one team; the adapter's rows arrive separately through
            // showTeams.
            if(user.teams.size() > 0) {
                binding.teamsCard.getRoot().setVisibility(View.VISIBLE);
                binding.teamsCard.recyclerView.setAdapter(teamAdapter);
                binding.teamsCard.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            }

            binding.button.setVisibility(isOwnProfile ? View.VISIBLE : View.GONE);

            // Photo and password handlers are attached only in own-profile mode, so on another
            // user's profile this code gives the avatar and editFab no click handler.
            if (isOwnProfile) {

                binding.avatar.setOnClickListener(this::onAddPhotoClick);
                binding.editFab.setOnClickListener(this::onChangePhotoClick);

                binding.editableProfileCard.getRoot().setVisibility(View.VISIBLE);

                binding.editableProfileCard.firstNameInput.setText(user.firstName);
                binding.editableProfileCard.lastNameInput.setText(user.lastName);
                binding.editableProfileCard.emailInput.setText(user.email);

                binding.editableProfileCard.phoneNumberInput.setText(user.phoneNumber);

                binding.button.setOnClickListener(this::showPhoneEditor);
            }
        }
    }

    private void onAddPhotoClick(View view){
        showPhotoPicker();
    }

    private void onChangePhotoClick(View view) {
        showPhotoPicker();
    }

    /**
     * Reveals the password card, hides button so the editor cannot be opened twice, and attaches
     * onPhoneSaved to addTeamButton; onPhoneSaved undoes both visibility changes.
     */
    private void showPhoneEditor(View view) {
        binding.editablePasswordCard.getRoot().setVisibility(View.VISIBLE);
        binding.button.setVisibility(View.GONE);

        binding.editablePasswordCard.addTeamButton.setOnClickListener(this::onPhoneSaved);
    }

    /**
     * Passes the text of teamIdInput to changePassword, then clears the field, hides the card and
     * shows button again.
     */
    private void onPhoneSaved(View view) {

        presenter.changePassword(binding.editablePasswordCard.teamIdInput.getText().toString());
        binding.editablePasswordCard.teamIdInput.setText("");
        binding.editablePasswordCard.getRoot().setVisibility(View.GONE);
        binding.button.setVisibility(View.VISIBLE);

    }

    @Override
    public void showTeams(List<TeamItem> teams) {
        // A null list is ignored and the adapter keeps its previous items.
        if (teams != null) {
            teamAdapter.setItems(teams);
        }
    }

    @Override
    public void showMessage(String message) {
        // The title is always the profile string; only the content text comes from the presenter.
        new SweetAlertDialog(this, 2)
                .setTitleText(getString(R.string.profile)).setContentText(message).show();
    }

    /**
     * CAMERA without the camera permission only shows the settings message and requests nothing.
     * GALLERY, or CAMERA with permission granted, goes to PermissionRequester; each result passes
     * through resolveImage and then setProfileImage. The empty error handler swallows any failure
     * in the chain, so a failed pick leaves the avatar as it was.
     */
    public void pickImage(PermissionType type) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        if (checkCallingOrSelfPermission("android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED && type == PermissionType.CAMERA) {
            // camera permission was denied; point the user to the app settings
            builder.setMessage("Helaas heb je deze applicatie geen toestemming gegeven. Via instellingen -> applicaties -> Roosterapp kun je deze toestemming aanzetten");
            builder.show();
        } else {
            PermissionRequester.with(this)
                    .requestImage(type)
                    .flatMap(this::resolveImage)
                    .subscribe(this::setProfileImage, throwable -> { });
        }
    }

    private ProfileImage resolveImage(Uri uri) throws Exception {
        ProfileImage image = ImagePicker.fromUri(this, uri);
        return image;
    }

    private void setProfileImage(Bitmap bitmap) throws Exception {
        // The scaled bitmap is both shown and uploaded, so the preview matches what the presenter
        // sends.
        bitmap = ImageUtils.scaleBitmap(bitmap, 1024);
        binding.avatar.setImageBitmap(bitmap);

        presenter.uploadPhoto(bitmap);
    }

    public void showPhotoPicker() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The negative button is Camera and the positive one Gallerij; each calls pickImage with
        // the matching PermissionType.
        builder.setTitle("Foto toevoegen")
                .setNegativeButton("Camera", this::onCameraSelected)
                .setPositiveButton("Gallerij", this::onGallerySelected)
                .show();
    }

    private void onCameraSelected(DialogInterface dialog, int which) {
        pickImage(PermissionType.CAMERA);
    }

    private void onGallerySelected(DialogInterface dialog, int which) {
        pickImage(PermissionType.GALLERY);
    }

    /**
     * These static helpers each call the private method in their body on the given activity; go by
     * the body, e.g. onMailClick runs saveProfile and onTeamClick runs onPhoneSaved.
     */
    public static void onChatClick(ProfileActivity activity, View view) {
        activity.onRefreshClick(view);
    }

    public static void onCallClick(ProfileActivity activity, View view) {
        activity.onTeamsClick(view);
    }

    public static void onAvatarClick(ProfileActivity activity, View view) {
        activity.onAddPhotoClick(view);
    }

    public static void onEditClick(ProfileActivity activity, View view) {
        activity.onChangePhotoClick(view);
    }

    public static void onDialogClick(ProfileActivity activity, DialogInterface dialog, int which) {
        activity.onCameraSelected(dialog, which);
    }

    public static void onDialogOk(ProfileActivity activity, DialogInterface dialog, int which) {
        activity.onGallerySelected(dialog, which);
    }

    /**
     * Checked exceptions from resolveImage leave through rethrow unchanged, so callers see the
     * original type although no throws clause is declared; the leading throw only satisfies the
     * compiler, since rethrow never returns.
     */
    public static ProfileImage loadImage(ProfileActivity activity, Uri uri) {
        try {
            return activity.resolveImage(uri);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static void setProfileImage(ProfileActivity activity, Bitmap bitmap) {
        try {
            activity.setProfileImage(bitmap);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static void onMailClick(ProfileActivity activity, View view) {
        activity.saveProfile(view);
    }

    public static void onPhoneClick(ProfileActivity activity, View view) {
        activity.showPhoneEditor(view);
    }

    public static void onTeamClick(ProfileActivity activity, View view) {
        activity.onPhoneSaved(view);
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
