/*
 * Base activity that owns a DeepLinkRouter presenter, one reusable progress dialog and a
 * ContentHost view. It sets a slide-in enter transition and a fade return transition, and hides
 * the soft keyboard on pause. Subclasses and fragments reach the shared AppComponent through the
 * Application. Presenter errors arrive through onDataLoaded and are shown as an error dialog, and
 * the presenter exists only between onCreate and onDestroy.
 */
package unnamed;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.transition.Fade;
import android.transition.Slide;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import xyz.dranotra.app.Application;

public class AppActivity extends LifecycleActivity implements DataPresenter.DataView {
    /**
     * Created in onCreate and set to null in onDestroy, so getPresenter returns null outside that
     * window.
     */
    private UriRouter presenter;
    private SweetAlertDialog progressDialog;
    private ContentHost loadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new DeepLinkRouter(this);
        progressDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        progressDialog.setTitleText(getResources().getString(2131362061));
        // Not cancelable, so the back key cannot close it; only hideProgress dismisses it.
        progressDialog.setCancelable(false);

        loadingView = new ContentHost(this);
        loadingView.setRemoveFromParentOnEnd(true);
        loadingView.setSplashBackgroundColor(getResources().getColor(R.color.intercom_composer_white));
        loadingView.setRotationRadius(30);
        loadingView.setCircleRadius(6);
        loadingView.setRotationDuration(1200);
        loadingView.setSplashDuration(1200);
        loadingView.setCircleColors(getResources().getIntArray(2131755010));

        // android.transition window transitions exist from API 21; on older devices
        // setEnterTransition and setReturnTransition are never called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Slide slide = new Slide();
            slide.setDuration(275);
            Fade fade = new Fade();
            fade.setDuration(300);
            getWindow().setEnterTransition(slide);
            getWindow().setReturnTransition(fade);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // getCurrentFocus is null when no view has focus, and then there is no window token to
        // hide the keyboard from.
        View view = getCurrentFocus();
        if (view != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    protected void onDestroy() {
        // Cleared before super.onDestroy, so any later getPresenter call from a fragment sees
        // null.
        presenter = null;
        super.onDestroy();
    }

    public AppComponent getComponent() {
        return getApp().getComponent();
    }

    public Application getApp() {
        // Throws ClassCastException if the running application object is not an
        // xyz.dranotra.app.Application.
        return (Application) getApplication();
    }

    public UriRouter getPresenter() {
        return presenter;
    }

    /**
     * Same keyboard hiding as onPause, callable at any time while the activity has a window.
     */
    public void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void showProgress() {
        progressDialog.show();
    }

    public void stopLoading() {
        loadingView.a(null);
    }

    public void hideProgress() {
        progressDialog.dismiss();
    }

    public void showErrorDialog(String errorText, String actionView) {
        // Each call builds and shows its own dialog rather than reusing progressDialog, and the
        // title text is fixed.
        SweetAlertDialog dialog = new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE);
        dialog.setTitleText("Oepsie!");
        dialog.setContentText(errorText);
        dialog.show();
    }

    @Override
    public void onDataLoaded(String errorText, String actionView) {
        // Both strings from the presenter are passed through unchanged.
        showErrorDialog(errorText, actionView);
    }
}
