/*
 * Lets the user pick a profile picture from camera or gallery, scales it and hands it to a
 * presenter for upload, keeping a progress dialog up while the upload runs. The two buttons call
 * pickImage, whose stream maps the chosen Uri through resolveImage and delivers the result to
 * uploadBitmap or handleError via small callback classes. The presenter is created in
 * onActivityCreated, attached in onStart and detached in onStop, and reports back through
 * onUploadComplete or handleError. Finishing or skipping the step asks the hosting activity for
 * the next page.
 */
package unnamed;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import xyz.dranotra.app.legacy.activity.MainActivity;

public class PictureFragment extends AppFragment implements PicturePresenter.PictureView {

    private PicturePresenter presenter;
    private FragmentOnboardingUploadPictureBinding binding;

    private OnboardingNavigationListener pagerHost;

    private ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Needed for onCreateOptionsMenu to be called, where the menu items are hidden.
        setHasOptionsMenu(true);

        presenter = new PicturePresenter(getComponent(), getPresenter());

        // Created once and hidden at once; uploadBitmap, handleError and onUploadComplete only
        // toggle it.
        progressDialog = ProgressDialog.show(getActivity(), "",
                "Bezig met opslaan...", true);
        progressDialog.hide();

        // Under MainActivity the description text, which doubles as the skip control, is hidden,
        // so this step cannot be skipped through it there.
        if (getActivity() instanceof MainActivity) {
            binding.descriptionText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        presenter = null;
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = ViewBinder.<FragmentOnboardingUploadPictureBinding>inflate(
                inflater, R.layout.fragment_onboarding_upload_picture, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.firstButton.setOnClickListener(CameraClickListener2.create(this));
        binding.secondButton.setOnClickListener(GalleryClickListener2.create(this));
        binding.descriptionText.setOnClickListener(CancelClickListener.create(this));
    }

    final void onCameraClicked(View v) {
        openCamera();
    }

    final void onGalleryClicked(View v) {
        openGallery();
    }

    void onCancelClicked(View v) {
        // Skipping moves on without uploading anything.
        pagerHost.onNextPage();
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);

        try {
            pagerHost = (OnboardingNavigationListener)getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnboardingPagerFragmentInterface");
        }
    }

    @Override
    public void onDestroyView() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.attachView(this);
    }

    @Override
    public void onStop() {
        presenter.detachView();
        super.onStop();
    }

    public void pickImage(PermissionType requestCode) {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());

        int cameraPermission = getActivity().checkCallingOrSelfPermission(Manifest.permission.CAMERA);
        // Gallery requests skip the camera check; a camera request goes ahead only when the
        // permission is already granted, otherwise a dialog offers to request it.
        if (cameraPermission == PackageManager.PERMISSION_GRANTED || requestCode != PermissionType.CAMERA) {
            // Each pick builds a new subscription; the picked Uri is mapped through resolveImage
            // before reaching uploadBitmap or handleError.
            PermissionRequester.with(getActivity())
                    .requestImage(requestCode)
                    .flatMap(UriToBitmapFunction.create(this))
                    .subscribe(BitmapSuccessCallback.create(this),
                            BitmapErrorCallback.create(this));
        } else {
            alertDialog.setMessage("Helaas heb je deze applicatie geen toestemming gegeven. Via instellingen -> applicaties -> Flex-Appeal kun je deze toestemming aanzetten");
            alertDialog.setPositiveButton(
                    "Toestaan",
                    PermissionRequestListener.create(this));
            alertDialog.show();
        }
    }

    final void requestCameraPermission(DialogInterface dialog, int which) {
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.CAMERA);
        // The request is made on the activity with request code 1, so its result arrives at the
        // activity rather than at this fragment.
        ActivityCompat.requestPermissions(getActivity(), permissions.toArray(new String[permissions.size()]), 1);
    }


    ProfileImage resolveImage(Uri imageUri) {
        return ImagePicker.fromUri(getActivity(), imageUri);
    }

    void uploadBitmap(Bitmap bitmap) {

        // The bitmap is replaced by the result of passing it and 1024 to ImageUtils.scaleBitmap
        // before upload.
        bitmap = ImageUtils.scaleBitmap(bitmap, 1024);

        presenter.upload(bitmap);
        // Stays up until onUploadComplete or handleError hides it.
        progressDialog.show();
    }

    /**
     * Receives both image-picking errors from pickImage and upload errors relayed by the
     * presenter; it logs and hides the dialog but tells the user nothing.
     */
    public void handleError(Throwable e) {
        Log.d("picture_fragment", "Caught error");
        e.printStackTrace();
        progressDialog.hide();
    }

    public void openCamera() {
        pickImage(PermissionType.CAMERA);
    }

    public void openGallery() {
        pickImage(PermissionType.GALLERY);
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
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Hides six menu items by raw id so that none of them shows on this screen.
        menu.findItem(2131821276).setVisible(false);
        menu.findItem(2131821274).setVisible(false);
        menu.findItem(2131821273).setVisible(false);
        menu.findItem(2131821278).setVisible(false);
        menu.findItem(2131821275).setVisible(false);
        menu.findItem(2131821277).setVisible(false);
    }

    @Override
    public void onUploadComplete() {
        // Called by the presenter on a successful upload; progress is hidden before the pager
        // moves on.
        progressDialog.hide();
        pagerHost.onNextPage();
    }
}
