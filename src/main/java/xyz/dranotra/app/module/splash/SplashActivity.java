/*
 * Runs the splash sequence through a SplashPresenter and forwards any data URI from a launching or
 * reused intent to it as a redirect. The presenter is created and attached in onCreate. It is
 * started in onStart and disposed in onStop, and it is detached in onDestroy, so startSplash runs
 * again each time the activity comes back into view. The presenter can ask for two non-cancellable
 * dialogs through the view interface, and their buttons call back into the presenter to rerun the
 * splash or to go to login.
 */
package xyz.dranotra.app.module.splash;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;

import unnamed.ActivitySplashBinding;
import unnamed.AppActivity;
import unnamed.SplashPresenter;
import unnamed.ViewBinder;
import xyz.dranotra.app.R;

public class SplashActivity extends AppActivity implements SplashPresenter.SplashView {

    /**
     * Created in onCreate and cleared in onDestroy. The lifecycle methods, handleIntent and the
     * dialog handlers call it without a null check.
     */
    private SplashPresenter presenter6;
    private ActivitySplashBinding binding;


    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ViewBinder.setContentView(this, R.layout.activity_splash);

        this.presenter6 = new SplashPresenter(getComponent(), getPresenter());
        this.presenter6.attachView(this);

        // Runs after attachView, so the redirect URI reaches a presenter that already has its
        // view.
        handleIntent(getIntent());
    }



    @Override protected void onDestroy() {
        this.presenter6.detachView();
        this.presenter6 = null;
        this.binding = null;
        super.onDestroy();
    }


    @Override protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When a running instance is reused for a new intent, onCreate is not called again, so the
        // redirect URI is taken from here.
        handleIntent(intent);
    }


    @Override protected void onStart() {
        super.onStart();
        // Runs on every start. After onStop has called dispose, coming back to the foreground
        // starts the splash over.
        presenter6.startSplash();
    }


    @Override protected void onStop() {
        this.presenter6.dispose();
        super.onStop();
    }

    private void handleIntent(Intent intent) {
        Log.d("push", "handleIntent ");
        // An intent without data, such as a plain launcher start, leaves the redirect unset.
        if(intent != null) {
            Uri uri = intent.getData();
            if(uri != null) {
                Log.d("push", "handleIntent != null: "+intent.getData().toString());
                Log.d("push", "Incoming url: " + uri);
                this.presenter6.setRedirectUri(uri);
            }
        }

    }

    @Override public void showUpdateDialog() {
        String message = "Je hebt helaas geen internet verbinding. Controleer deze en probeer het opnieuw.";
        // Because the dialog cannot be cancelled, its single button is the only way out, and that
        // button reruns startSplash.
        new AlertDialog.Builder(this)
          .setTitle("Oeps")
          .setMessage(message)
          .setPositiveButton("Opnieuw proberen", this::retryConnection)
          .setCancelable(false)
          .show();
    }

    private void retryConnection(DialogInterface dialogInterface, int btnId) {
        presenter6.startSplash();
    }

    @Override public void showMaintenanceDialog() {
        String message = "Er ging wat mis met het verbinden met Teamhub. Probeer het opnieuw of log opnieuw in.";
        // Also cannot be cancelled. One button reruns the splash, and the other hands off to the
        // presenter's navigateToLogin.
        new AlertDialog.Builder(this)
          .setTitle("Oeps")
          .setMessage(message)
          .setPositiveButton("Herladen", this::reloadData)
          .setNegativeButton("Opnieuw inloggen", this::logout)
          .setCancelable(false)
          .show();
    }

    private void reloadData(DialogInterface dialogInterface, int i) {
        presenter6.startSplash();
    }

    private void logout(DialogInterface dialogInterface, int i) {
        this.presenter6.navigateToLogin();
    }

    /**
     * Static forwarders that take the activity as the first argument, so code outside the class
     * can reach the private dialog handlers.
     */
    public static void dispatchRetryConnection(SplashActivity activity, DialogInterface dialog, int which) {
        activity.retryConnection(dialog, which);
    }

    public static void dispatchReloadData(SplashActivity activity, DialogInterface dialog, int which) {
        activity.reloadData(dialog, which);
    }

    public static void dispatchLogout(SplashActivity activity, DialogInterface dialog, int which) {
        activity.logout(dialog, which);
    }
}
