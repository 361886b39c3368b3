/*
 * Shows a user's profile. When userId matches the session user, it also lets that user edit name
 * and phone, submit a value through an extra input card, and replace the avatar photo. The
 * presenter is built in onActivityCreated from the userId set beforehand, attached in onStart and
 * detached in onStop, and it sends data back through showUser, showTeams and showMessage. Clicks
 * arrive through small listener classes, several of them via static bridges because the target
 * methods are private. A photo comes from a camera or gallery request, and the resulting Bitmap is
 * scaled, shown and uploaded; the pending request is disposed together with the view.
 */
package unnamed;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.squareup.picasso.Picasso;
import io.reactivex.disposables.Disposable;

import java.util.List;

import xyz.dranotra.app.legacy.activity.MainActivity;
import xyz.dranotra.model.user.entity.User;

public class ProfileFragment extends AppFragment implements ProfilePresenter.ProfileView {
    /**
     * Set in onCreateView and nulled in onDestroyView. Methods that touch views, such as showUser
     * and setProfileImage, need it to be non-null.
     */
    private FragmentProfileBinding binding;
    private Session session;
    private ProfilePresenter presenter;
    /**
     * Computed in onActivityCreated and again in showUser by comparing the session user id with
     * userId. It decides which buttons and cards appear.
     */
    private boolean isOwnProfile = false;

    /**
     * Created in onActivityCreated and again in onViewCreated. showUser attaches whichever
     * instance is current, and showTeams fills it.
     */
    private TeamListAdapter teamAdapter;
    /**
     * Holds the running photo request so that onDestroyView can dispose of it. Each call to
     * requestPhoto replaces it.
     */
    private Disposable photoPick;

    /**
     * Must be set, through setUserId or directly, before onActivityCreated, which reads it for
     * isOwnProfile and for the presenter's setTab.
     */
    public int userId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Needed so that onCreateOptionsMenu is called and can hide the host's menu items.
        setHasOptionsMenu(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Requires the component to be available at this point. The session user id comes from its
        // settings.
        session = new SessionPrefs(getComponent().getSettings());
        isOwnProfile = session.getUserId() == userId;

        presenter = new ProfilePresenter(getComponent(), getPresenter());
        presenter.setTab(userId);

        teamAdapter = new TeamListAdapter();
    }

    @Override
    public void onDestroy() {
        presenter = null;
        super.onDestroy();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Inflated without attaching to container; the returned root is added by the fragment
        // framework.
        binding = (FragmentProfileBinding) ViewBinder.inflate(inflater, R.layout.fragment_profile, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each listener holds this fragment and calls back into it when its view is clicked.
        binding.editableProfileCard.saveButton.setOnClickListener(ProfileSaveClickListener.create(this));

        teamAdapter = new TeamListAdapter();

        binding.cameraFab.setOnClickListener(RetryClickListener.create(this));

        binding.phoneNumberCard.phoneButton.setOnClickListener(RefreshClickListener.create(this));
    }

    final void onSaveClick(final View view) {
        // Reads the three editable inputs at click time and passes them on as they are, including
        // empty text.
        presenter.saveProfile(binding.editableProfileCard.firstNameInput.getText().toString(), binding.editableProfileCard.lastNameInput.getText().toString(), binding.editableProfileCard.phoneNumberInput.getText().toString());
    }

    final void onRetryClick(final View view) {
        presenter.openConversation();
    }

    final void onRefreshClick(final View view) {
        presenter.callUser();
    }

    @Override
    public void onDestroyView() {
        // A photo still being picked is dropped, as setProfileImage needs the binding.
        if (photoPick != null) {
            photoPick.dispose();
        }
        binding = null;

        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();

        // The view is attached on every start and teams are requested each time, so returning to
        // the screen fetches teams again.
        presenter.attachView(this);
        presenter.loadTeams();
    }

    @Override
    public void onStop() {
        // Mirrors attachView in onStart, so the view is attached only between start and stop.
        presenter.detachView();

        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        // Hides five items of the menu the host has already inflated. This fragment adds no items
        // of its own.
        MenuItem item = menu.findItem(R.id.menu_refresh);
        item.setVisible(false);

        item = menu.findItem(R.id.menu_available);
        item.setVisible(false);

        item = menu.findItem(R.id.menu_info);
        item.setVisible(false);

        item = menu.findItem(R.id.menu_switch);
        item.setVisible(false);

        item = menu.findItem(R.id.menu_settings);
        item.setVisible(false);
    }


    @Override
    public void showUser(final User user) {
        // A null user leaves the screen unchanged.
        if (user != null) {
            ((MainActivity) getActivity()).getSupportActionBar().setTitle(isOwnProfile ? "Mijn profiel" : getString(R.string.menu_profile));

            // Picasso loads the parsed profile image URL into the avatar view asynchronously.
            Uri uri = Uri.parse(user.profileImageUrl);
            Picasso.with(getContext()).load(uri).into(binding.avatarImage);

            // Recomputed here so that it reflects userId as it is when the data arrives.
            isOwnProfile = session.getUserId() == userId;

            // The edit button appears only on the user's own profile, and the camera button only
            // on other users' profiles.
            binding.editFab.setVisibility(isOwnProfile ? View.VISIBLE : View.GONE);
            binding.cameraFab.setVisibility(isOwnProfile ? View.GONE : View.VISIBLE);

            binding.nameText.setText(user.fullName);

            // The phone card is made visible only for a non-empty number. No branch hides it
            // again.
            if (user.phoneNumber != null && user.phoneNumber.length() > 0) {
                binding.phoneNumberCard.getRoot().setVisibility(View.VISIBLE);
                binding.phoneNumberCard.phoneNumberText.setText(user.phoneNumber);
            }

            // The teams card appears when the user has at least one team. Its items arrive
            // separately through showTeams.
            if (user.teams.size() > 0) {
                binding.teamsCard.getRoot().setVisibility(View.VISIBLE);
                binding.teamsCard.recyclerView.setAdapter(teamAdapter);
                binding.teamsCard.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            }

            binding.saveButton.setVisibility(isOwnProfile ? View.VISIBLE : View.GONE);

            if (isOwnProfile) {
                // The avatar image and the edit button both open the same photo dialog.
                binding.avatarImage.setOnClickListener(PhotoClickListener.create(this));
                binding.editFab.setOnClickListener(AvatarClickListener.create(this));

                binding.editableProfileCard.getRoot().setVisibility(View.VISIBLE);
                binding.editableProfileCard.firstNameInput.setText(user.firstName);
                binding.editableProfileCard.lastNameInput.setText(user.lastName);
                binding.editableProfileCard.emailInput.setText(user.email);
                binding.editableProfileCard.phoneNumberInput.setText(user.phoneNumber);
                // This is the top-level save button, separate from the editable card's save button
                // wired in onViewCreated.
                binding.saveButton.setOnClickListener(ViewClickListener.create(this));
            }
        }
    }

    private void showPhoneInput(View view) {
        // Shows the extra input card and hides the main save button until onPhoneSaveClick shows
        // it again.
        binding.editablePasswordCard.getRoot().setVisibility(View.VISIBLE);
        binding.saveButton.setVisibility(View.GONE);
        // The card's button gets a new listener every time the card is shown.
        binding.editablePasswordCard.addTeamButton.setOnClickListener(PhoneSaveClickListener.create(this));
    }

    /**
     * Sends the entered text to presenter.changePassword, then clears and hides the input and shows
     * the save button again.
     */
    private void onPhoneSaveClick(View view) {
        presenter.changePassword(binding.editablePasswordCard.teamIdInput.getText().toString());
        binding.editablePasswordCard.teamIdInput.setText("");

        binding.editablePasswordCard.getRoot().setVisibility(View.GONE);
        binding.saveButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTeams(final List<TeamItem> list) {
        // A null list leaves the adapter's current items in place.
        if (list != null) {
            teamAdapter.setItems(list);
        }
    }

    @Override
    public void showMessage(String message) {
        hideKeyboard();

        // Shows the message as the content of a SweetAlertDialog, with a string resource as its
        // title.
        new SweetAlertDialog(getActivity(), 2).setTitleText(getActivity().getString(R.string.login_to_dranotra)).setContentText(message).show();
    }

    /**
     * Must be called before onActivityCreated to take full effect. A later change only affects
     * isOwnProfile the next time showUser runs.
     */
    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void requestPhoto(PermissionType permissionType) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // The settings prompt appears only when the camera was requested and camera permission is
        // missing. A gallery request, or a camera request with permission granted, goes straight
        // to the picker.
        if (getActivity().checkCallingOrSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED && permissionType == PermissionType.CAMERA) {
            builder.setMessage("Helaas heb je deze applicatie geen toestemming gegeven. Klik op de permissies knop om naar je instellingen te gaan.");
            builder.setNegativeButton("Sluiten", DialogDismissListener.getInstance());
            builder.setPositiveButton("Open permissies", DialogClickListener.create(this));
            builder.show();
        } else {
            // PermissionRequester requests an image of the given type, UriResultFunction maps the
            // result, and ProfileImageSetter receives the Bitmap. Errors are consumed with no
            // action. The Disposable is kept for onDestroyView.
            photoPick = PermissionRequester.with(getActivity())
                    .requestImage(permissionType)
                    .flatMap(UriResultFunction.create(this))
                    .subscribe(ProfileImageSetter.create(this), throwable -> { });
        }
    }

    /**
     * Dismisses the dialog and ignores the button index.
     */
    static void dismissDialog(DialogInterface dialogInterface, int n) {
        dialogInterface.dismiss();
    }

    /**
     * Opens the system details screen for this app's package, where the user can grant
     * permissions.
     */
    final void openAppSettings(DialogInterface dialogInterface, int n) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
        startActivity(intent);
    }

    /**
     * Builds a ProfileImage from the picked Uri, using the activity as context. It may throw, and
     * decodeImage rethrows the failure unchecked.
     */
    private ProfileImage loadImage(Uri uri) throws Exception {
        return ImagePicker.fromUri(getActivity(), uri);
    }

    private void setProfileImage(Bitmap bitmap) throws Exception {
        // Scaled first, with 1024 passed to scaleBitmap, so the scaled bitmap, not the original,
        // is both displayed and uploaded.
        bitmap = ImageUtils.scaleBitmap(bitmap, 1024);

        binding.avatarImage.setImageBitmap(bitmap);

        presenter.uploadPhoto(bitmap);
    }

    public void showPhotoDialog() {
        // Camera is the negative button and gallery the positive one. Both end up in requestPhoto,
        // differing only in the PermissionType.
        new AlertDialog.Builder(getActivity())
                .setTitle("Foto toevoegen")
                .setNegativeButton("Camera", CameraClickListener.create(this))
                .setPositiveButton("Gallerij", GalleryClickListener.create(this))
                .show();
    }

    final void onCameraClick(DialogInterface dialogInterface, int n) {
        requestPhoto(PermissionType.CAMERA);
    }

    private void onGalleryClick(DialogInterface dialogInterface, int n) {
        requestPhoto(PermissionType.GALLERY);
    }

    final void onPhotoClick(final View view) {
        showPhotoDialog();
    }

    final void onAvatarClick(final View view) {
        showPhotoDialog();
    }

    /**
     * Static bridge around loadImage, which declares Exception. rethrow passes any failure on
     * unchecked, so this can be called where checked exceptions are not allowed.
     */
    static ProfileImage decodeImage(ProfileFragment fragment, Uri uri) {
        try {
            return fragment.loadImage(uri);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Applies the same pattern to setProfileImage for ProfileImageSetter. A failure propagates out
     * of its accept method.
     */
    static void applyProfileImage(ProfileFragment fragment, Bitmap bitmap) {
        try {
            fragment.setProfileImage(bitmap);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * This bridge and the next two let listener classes in the package reach private methods of
     * the fragment.
     */
    static void galleryClicked(ProfileFragment fragment, DialogInterface dialogInterface, int n) {
        fragment.onGalleryClick(dialogInterface, n);
    }

    static void phoneInputClicked(ProfileFragment fragment, View view) {
        fragment.showPhoneInput(view);
    }

    static void phoneSaveClicked(ProfileFragment fragment, View view) {
        fragment.onPhoneSaveClick(view);
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable leaves as it is. The
        // RuntimeException return type is never produced; it only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
