package xyz.dranotra.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import standin.ApiStandIn;
import standin.PusherStandIn;
import xyz.dranotra.app.module.login.LoginActivity;

/**
 * The start command: runs the app as Android would, from the manifest's launcher (with the deep
 * link of -Duri as its data, if given) through the Application, follows the screens it starts,
 * then prints the screen reached and saves it as a PNG (-Dpng, default target/start/screen.png).
 * With -Dlogin=email:password it logs in on the login screen the start reaches (and then opens
 * the -Duri link).
 * Run by `mvn -B -q test -Pstart [-Duri=dranotra://...] [-Dlogin=email:password]`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
// The JVM's own TLS serves the Pusher stand-in and the app's socket; Conscrypt lacks some of its curves.
@ConscryptMode(ConscryptMode.Mode.OFF)
public class StartApp {
    private static final long QUIET_MS = 2500;
    private static final long LIMIT_MS = 30000;

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private ApiStandIn api;
    private PusherStandIn pusher;

    /** The API stand-in, on the port the app's settings point at (res/values/network.xml). */
    @Before
    public void startApi() throws Exception {
        api = ApiStandIn.start(ApiStandIn.PORT);
        // The realtime stand-in (wss on localhost:443), pushing the messages the API stores.
        pusher = PusherStandIn.start("localhost", 443, ApiStandIn.PUSHER_KEY);
        pusher.relay(api);
    }

    @After
    public void stopApi() throws Exception {
        api.stop();
        pusher.stop();
    }

    @Test
    public void start() throws Exception {
        // As the tests do: Robolectric loads no native libraries, so Fresco's SoLoader is in test mode.
        com.facebook.soloader.SoLoader.setInTestMode();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        String uri = System.getProperty("uri", "");
        boolean loggingIn = !System.getProperty("login", "").isEmpty();
        if (!uri.isEmpty() && !loggingIn) {
            launch = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        }
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        launch.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        RuntimeException crash = null;
        try {
            open(launch);
            run();
            if (!uri.isEmpty() && loggingIn) {
                // Logged in, the link is opened the way Android opens it: the app's task comes forward with the link filter's screen on top.
                open(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                run();
            }
        } catch (RuntimeException e) {
            // The app crashed: the screen it crashed on is still shown, then the crash fails the run.
            System.out.println("Crash: " + e);
            crash = e;
        }
        Activity screen = top();
        report(screen);
        save(screen, new File(System.getProperty("png", "target/start/screen.png")));
        if (crash != null) {
            throw crash;
        }
    }

    /** Runs the main looper in real time, opening each screen started, until the app is quiet. */
    private void run() throws Exception {
        long lastChange = System.currentTimeMillis();
        long begin = System.currentTimeMillis();
        while (System.currentTimeMillis() - lastChange < QUIET_MS && System.currentTimeMillis() - begin < LIMIT_MS) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                open(next);
                logIn(top());
                lastChange = System.currentTimeMillis();
            } else if (!stack.isEmpty() && top().isFinishing()) {
                stack.remove(stack.size() - 1).pause().stop().destroy();
                if (!stack.isEmpty()) {
                    stack.get(stack.size() - 1).restart().resume().visible();
                }
                lastChange = System.currentTimeMillis();
            }
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** With -Dlogin=email:password, types them on the login screen and submits, as a person would. */
    private static void logIn(Activity activity) {
        String[] login = System.getProperty("login", "").split(":", 2);
        if (activity instanceof LoginActivity && login.length == 2) {
            System.out.println("log in as " + login[0]);
            ((EditText) activity.findViewById(R.id.password_input)).setText(login[0]);
            ((EditText) activity.findViewById(R.id.password_field)).setText(login[1]);
            activity.findViewById(R.id.save_button2).performClick();
        }
    }

    private void open(Intent intent) throws Exception {
        if (intent.getComponent() == null) {
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            if (info == null) {
                System.out.println("(outside the app) " + intent);
                return;
            }
            intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        }
        System.out.println("start " + intent.getComponent().getShortClassName()
                + (intent.getData() != null ? " " + intent.getData() : ""));
        boolean clear = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0;
        if (!stack.isEmpty()) {
            stack.get(stack.size() - 1).pause().stop();
        }
        // As Android does: a noHistory screen leaves the stack once another screen starts over it.
        if (!stack.isEmpty() && (top().getPackageManager().getActivityInfo(top().getComponentName(), 0).flags & ActivityInfo.FLAG_NO_HISTORY) != 0) {
            stack.remove(stack.size() - 1).destroy();
        }
        if (clear) {
            for (ActivityController<? extends Activity> controller : stack) {
                controller.destroy();
            }
            stack.clear();
        }
        // As Android does: a singleTask activity already in the stack closes those above it and gets the intent in onNewIntent, then restarts.
        for (int i = 0; i < stack.size(); i++) {
            if (stack.get(i).get().getClass().getName().equals(intent.getComponent().getClassName())
                    && RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) {
                while (stack.size() > i + 1) {
                    stack.remove(stack.size() - 1).destroy();
                }
                stack.get(i).newIntent(intent).restart().resume().visible();
                return;
            }
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        stack.add(Robolectric.buildActivity(type, intent).setup());
    }

    private Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    private void report(Activity activity) {
        System.out.println("Screen: " + activity.getClass().getName()
                + (activity.getIntent().getData() != null ? " (" + activity.getIntent().getData() + ")" : ""));
        if (activity instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (fragment.isVisible()) {
                    System.out.println("Fragment: " + fragment.getClass().getName());
                }
            }
        }
        System.out.println("Texts:");
        texts(activity.getWindow().getDecorView());
        Dialog dialog = dialogOf(activity);
        if (dialog != null) {
            System.out.println("Dialog:");
            texts(dialog.getWindow().getDecorView());
        }
    }

    /** The last dialog the screen shows, if any. */
    private static Dialog dialogOf(Activity activity) {
        Dialog shown = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getOwnerActivity() == activity) {
                shown = dialog;
            }
        }
        return shown;
    }

    private static void texts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextInputLayout && ((TextInputLayout) view).getEditText().length() == 0) {
            System.out.println("  (" + ((TextInputLayout) view).getHint() + ")  [field]");
        } else if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0) {
                System.out.println("  " + text.getText() + (view instanceof EditText ? "  [field]" : ""));
            } else if (text.getHint() != null) {
                System.out.println("  (" + text.getHint() + ")  [field]");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Draws the screen, and a showing dialog centred over it, into a PNG. */
    private static void save(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog dialog = dialogOf(activity);
        if (dialog != null) {
            View top = dialog.getWindow().getDecorView();
            canvas.drawARGB(0x80, 0, 0, 0);
            canvas.translate((root.getWidth() - top.getWidth()) / 2f, (root.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved: " + file.getAbsolutePath());
    }
}
