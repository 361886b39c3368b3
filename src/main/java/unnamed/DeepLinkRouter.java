/*
 * Turns an incoming Uri into a screen change on Android. route sends a null Uri to a fresh main
 * screen, a Uri with the app's custom scheme to routeHost, and anything else to the system as a
 * VIEW intent. routeHost chooses the target by host name and, for some hosts, by the first path
 * segment. An unknown or missing host falls back to the main screen with the Uri attached as
 * intent data. Every screen is started from the Activity passed to the constructor.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import io.intercom.android.sdk.Intercom;

import java.util.List;

import xyz.dranotra.app.legacy.activity.MainActivity;
import xyz.dranotra.app.module.academy.detail.AcademyContentActivity;
import xyz.dranotra.app.module.forgotpassword.ForgotPasswordActivity;
import xyz.dranotra.app.module.login.LoginActivity;
import xyz.dranotra.app.module.onboarding.OnboardingActivity;
import xyz.dranotra.app.module.onboarding.walkthrough.WelcomeWalkthroughActivity;
import xyz.dranotra.app.module.splash.SplashActivity;

public class DeepLinkRouter implements UriRouter {
    private final Activity activity;

    public DeepLinkRouter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void route(Uri uri) {
        Log.i("Router", "Open URL: " + uri);
        // A null Uri has no scheme or host to inspect, so it opens the main screen with the task
        // cleared.
        if (uri == null) {
            openMain();
        } else if ("dranotra".equals(uri.getScheme())) {
            routeHost(uri);
        } else {
            openExternal(uri);
        }
    }

    private void routeHost(Uri uri) {
        String host = uri.getHost();
        List<String> pathSegments = uri.getPathSegments();
        Log.d("Router", uri.toString());
        // A switch on a null String throws NullPointerException, so a missing host is turned into
        // an empty string and lands in the default branch.
        switch (host == null ? "" : host) {
            case "feedback":
                openFeedback();
                break;
            case "login":
                openLogin();
                break;
            case "resetpassword":
                // When there is a first path segment, it is passed to the reset screen as the
                // email extra; otherwise the screen opens with no extra.
                if (pathSegments.size() > 0) {
                    openForgotPasswordWithEmail(pathSegments.get(0));
                    break;
                }
                openForgotPassword();
                break;
            case "onboarding":
                // Onboarding with any path goes to the main screen with the Uri attached, and that
                // screen interprets it; only the bare host opens onboarding directly.
                if (pathSegments.size() > 0) {
                    openMainWith(uri);
                    break;
                }
                openOnboarding();
                break;
            case "welcome":
                openWelcome();
                break;
            case "splash":
                openSplash();
                break;
            case "permissions":
                openAppSettings();
                break;
            case "academy":
                // For example, a path of /42 opens the module screen with module_id '42'; the bare
                // host opens the main screen with the Uri.
                if (pathSegments.size() > 0) {
                    openAcademyModule(pathSegments.get(0));
                    break;
                }
                openMainWith(uri);
                break;
            default:
                openMainWith(uri);
                break;
        }
    }

    private void openExternal(Uri uri) {
        try {
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            this.activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w("Router", e);
        }
    }

    private void openMain() {
        Intent intent = new Intent(this.activity, MainActivity.class);
        // NEW_TASK together with CLEAR_TASK drops the existing back stack, so main becomes the
        // only screen; login does the same.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.activity.startActivity(intent);
    }

    private void openMainWith(Uri uri) {
        Intent intent = new Intent(this.activity, MainActivity.class);
        // No flags are added here, so main opens on top of the current stack and reads the Uri
        // from its intent data.
        intent.setData(uri);
        Log.d("Router", uri.toString());
        this.activity.startActivity(intent);
    }

    private void openForgotPassword() {
        Intent intent = new Intent(this.activity, ForgotPasswordActivity.class);
        this.activity.startActivity(intent);
    }

    private void openForgotPasswordWithEmail(String email) {
        Intent intent = new Intent(this.activity, ForgotPasswordActivity.class);
        intent.putExtra("email", email);
        this.activity.startActivity(intent);
    }

    private void openLogin() {
        Intent intent = new Intent(this.activity, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.activity.startActivity(intent);
    }

    private void openOnboarding() {
        Intent intent = new Intent(this.activity, OnboardingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.activity.startActivity(intent);
    }

    private void openWelcome() {
        Intent intent = new Intent(this.activity, WelcomeWalkthroughActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.activity.startActivity(intent);
    }

    private void openFeedback() {
        Intercom.client().displayMessageComposer();
    }

    private void openSplash() {
        Intent intent = new Intent(this.activity, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.activity.startActivity(intent);
    }

    private void openAppSettings() {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", this.activity.getPackageName(), null));
        this.activity.startActivity(intent);
    }

    private void openAcademyModule(String moduleId) {
        Intent intent = new Intent(this.activity, AcademyContentActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("module_id", moduleId);
        this.activity.startActivity(intent);
    }
}
