/*
 * Drives the splash, login, password reset, onboarding, walkthrough, push and main-screen flows
 * under Robolectric, against an ApiStandIn server started fresh for each test. Tests that need a
 * signed-in user call logIn, which goes through AccountManager and waits on each step with await.
 * Screen changes, dialogs and onboarding pages are seen by advancing the main looper in real time
 * through nextScreen, dialogTitle and waitForPages. Server data is edited, or the server stopped,
 * part way through a test to force error paths.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.google.gson.JsonObject;
import com.onesignal.OSNotificationPayload;
import com.onesignal.OSNotificationReceivedResult;
import org.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import rx.Observable;
import standin.ApiStandIn;
import xyz.dranotra.app.Application;
import xyz.dranotra.app.R;
import xyz.dranotra.app.legacy.activity.MainActivity;
import xyz.dranotra.app.legacy.util.Receiver;
import xyz.dranotra.app.module.forgotpassword.ForgotPasswordActivity;
import xyz.dranotra.app.module.login.LoginActivity;
import xyz.dranotra.app.module.onboarding.OnboardingActivity;
import xyz.dranotra.app.module.onboarding.walkthrough.WelcomeWalkthroughActivity;
import xyz.dranotra.app.module.splash.SplashActivity;

/** The start and account jobs, from their screens through the app's code to the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    private ApiStandIn api;

    @Before
    public void startApi() throws Exception {
        // No retry here: if the port is still held, setup fails with the bind error.
        api = ApiStandIn.start(ApiStandIn.PORT);
    }

    @After
    public void stopApi() throws Exception {
        api.stop();
    }

    /**
     * Read on each call, so it always gives the component of the current test's application.
     */
    private static AppComponent component() {
        return ((Application) RuntimeEnvironment.getApplication()).getComponent();
    }

    /** Runs the main looper in real time until the app starts a screen. */
    private static Intent nextScreen() throws InterruptedException {
        // Up to 400 rounds of 20 ms, about eight seconds. It idles first so work the app posted
        // runs before the check, and it throws instead of returning null.
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // The intent is removed when returned, so each call yields the next screen started.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no screen started");
    }

    /** Waits for the first value, running the main looper that the app's calls deliver on. */
    @SuppressWarnings("unchecked")
    private static <T> T await(Observable<T> values) throws InterruptedException {
        List<Object> out = new ArrayList<>();
        // Values and errors go into one list, so the loop stops on either and the check below
        // rejects an error as well as a timeout.
        values.subscribe(out::add, out::add);
        for (int i = 0; i < 400 && out.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Fails if nothing arrived in about eight seconds or if the first item is a Throwable.
        assertFalse(out.isEmpty() || out.get(0) instanceof Throwable);
        return (T) out.get(0);
    }

    private static void logIn(String email, String password) throws InterruptedException {
        AppComponent c = component();
        AccountManager accounts = new AccountManager(c.getUserStore(), c.getSessionStore(), c.getApiService(), c.getPreferences());
        await(accounts.login(email, password));
        // Starts only after login has delivered its first value, since await waits for it.
        await(accounts.syncNetworks());
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Runs the main looper in real time until a dialog shows; returns its title. */
    private static String dialogTitle() throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // ProgressDialog is a framework AlertDialog too, so it is excluded; a loading spinner
            // is skipped while waiting for the message dialog.
            if (dialog != null && dialog.isShowing() && dialog instanceof AlertDialog && !(dialog instanceof ProgressDialog)) {
                return String.valueOf(shadowOf((AlertDialog) dialog).getTitle());
            }
            // Support-library dialogs are read through their alertTitle view rather than the
            // framework shadow's title.
            if (dialog != null && dialog.isShowing() && dialog instanceof android.support.v7.app.AlertDialog) {
                return ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString();
            }
            Thread.sleep(20);
        }
        // null after about eight seconds with no dialog, which then fails the equality checks.
        return null;
    }

    @Test
    public void startLoggedOutGoesToLogin() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(LoginActivity.class.getName(), nextScreen().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsErrorAndClearsIt() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The email is typed into the view named password_input; the button stays disabled until
        // the password_field view has text too.
        type(login, R.id.password_input, "anna@example.test");
        assertFalse(login.findViewById(R.id.save_button2).isEnabled());
        type(login, R.id.password_field, "fout");
        assertTrue(login.findViewById(R.id.save_button2).isEnabled());
        login.findViewById(R.id.save_button2).performClick();
        // A rejected login shows the error dialog and empties the password field.
        assertEquals("Gegevens incorrect", dialogTitle());
        assertEquals("", ((EditText) login.findViewById(R.id.password_field)).getText().toString());
    }

    @Test
    public void temporaryPasswordLogsInToOnboarding() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.password_input, "nieuw@example.test");
        type(login, R.id.password_field, "tijdelijk");
        login.findViewById(R.id.save_button2).performClick();
        assertEquals(OnboardingActivity.class.getName(), nextScreen().getComponent().getClassName());
        assertNotNull(component().getUserStore().getTokens());
        // A temporary password also sets the redirect flag, which onboarding reads to choose its
        // pages.
        assertTrue(component().getPreferences().isRedirectForgotPassword());
    }

    @Test
    public void forgotPasswordSendsNewPassword() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForgotPasswordActivity.class).putExtra("email", "anna@example.test");
        ForgotPasswordActivity reset = Robolectric.buildActivity(ForgotPasswordActivity.class, intent).setup().get();
        // The email extra prefills the field, and the button sends the reset without further
        // typing.
        assertEquals("anna@example.test", ((EditText) reset.findViewById(R.id.password_input)).getText().toString());
        reset.findViewById(R.id.save_button2).performClick();
        assertEquals("High five!", dialogTitle());
        assertTrue(component().getPreferences().isRedirectForgotPassword());
    }

    @Test
    public void onboardingAfterResetSetsNewPasswordThenStarts() throws Exception {
        logIn("nieuw@example.test", "tijdelijk");
        // Set explicitly so onboarding offers only the new-password page.
        component().getPreferences().setRedirectForgotPassword(true);
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        ViewPager pager = waitForPages(onboarding);
        assertEquals(1, pager.getAdapter().getCount());
        // instantiateItem gives the fragment for a page without swiping to it.
        assertTrue(pager.getAdapter().instantiateItem(pager, 0) instanceof CodeEntryFragment);
        type(onboarding, R.id.input_field3, "nieuwgeheim");
        onboarding.findViewById(R.id.submit_button).performClick();
        assertEquals(SplashActivity.class.getName(), nextScreen().getComponent().getClassName());
        // Submitting the new password clears the flag and restarts from the splash screen.
        assertFalse(component().getPreferences().isRedirectForgotPassword());
    }

    @Test
    public void onboardingPagesFollowTheIntegration() throws Exception {
        logIn("anna@example.test", "welkom01");
        ViewPager pager = waitForPages(Robolectric.buildActivity(OnboardingActivity.class).setup().get());
        // New password, profile check (an integration), no connect page (no authentication), picture, 4 walkthrough pages.
        assertEquals(7, pager.getAdapter().getCount());
        // The profile check is page 1 and the picture page 2, since there is no connect page
        // between them.
        assertTrue(pager.getAdapter().instantiateItem(pager, 1) instanceof OnboardingProfileFragment);
        assertTrue(pager.getAdapter().instantiateItem(pager, 2) instanceof PictureFragment);
    }

    @Test
    public void onboardingThatCannotLoadTheOrganisationSaysSo() throws Exception {
        logIn("anna@example.test", "welkom01");
        // With no organisations on the server, onboarding's organisation fetch fails.
        api.getStore().organisations.clear();
        Robolectric.buildActivity(OnboardingActivity.class).setup();
        ProfileJobsTest.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(error instanceof SweetAlertDialog && error.isShowing());
        assertEquals("Oeps, er ging wat mis bij het ophalen van je organisatie", ((SweetAlertDialog) error).getContentText());
    }

    @Test
    public void aPictureThatCannotBeUploadedEndsTheSavingDialog() throws Exception {
        logIn("anna@example.test", "welkom01");
        ViewPager pager = waitForPages(Robolectric.buildActivity(OnboardingActivity.class).setup().get());
        // Moves to the picture page and idles so its fragment has a view.
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        // The property named by PermissionRequester.IMAGE_SETTING holds a file path only while
        // openGallery runs; finally clears it so it cannot leak into other tests.
        System.setProperty(PermissionRequester.IMAGE_SETTING, "src/main/res/drawable/circle_active.png");
        // The server is stopped so the upload fails, and the saving dialog must still close.
        api.stop();
        try {
            ((PictureFragment) pager.getAdapter().instantiateItem(pager, 2)).openGallery();
        } finally {
            System.clearProperty(PermissionRequester.IMAGE_SETTING);
        }
        Dialog saving = ShadowDialog.getLatestDialog();
        assertTrue(saving.isShowing());
        ProfileJobsTest.waitFor(() -> !saving.isShowing());
        assertFalse(saving.isShowing());
    }

    private static ViewPager waitForPages(Activity activity) throws InterruptedException {
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // Pages appear once onboarding's data loads. After 250 rounds the pager is returned even
        // if still empty, and the count check then fails.
        for (int i = 0; i < 250 && pager.getAdapter().getCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return pager;
    }

    @Test
    public void walkthroughEndsOnTheStart() throws Exception {
        // Forces the walkthrough on; finishing it must turn the flag off.
        component().getPreferences().setShowWalkthrough(true);
        WelcomeWalkthroughActivity walkthrough = Robolectric.buildActivity(WelcomeWalkthroughActivity.class).setup().get();
        ViewPager pager = walkthrough.findViewById(R.id.view_pager);
        assertEquals(4, pager.getAdapter().getCount());
        shadowOf(Looper.getMainLooper()).idle();
        TextView title = ((OnboardingPageFragment) pager.getAdapter().instantiateItem(pager, 0)).getView().findViewById(R.id.title_text);
        assertEquals(walkthrough.getString(R.string.onboarding_welcome_title), title.getText().toString());
        for (int page = 0; page < 4; page++) {
            // Idles each round so the page change from the last click settles before the current
            // item is checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(page, pager.getCurrentItem());
            ((OnboardingPageFragment) pager.getAdapter().instantiateItem(pager, page)).getView().findViewById(R.id.next_button).performClick();
        }
        assertEquals(SplashActivity.class.getName(), nextScreen().getComponent().getClassName());
        assertFalse(component().getPreferences().isShowWalkthrough());
    }

    @Test
    public void deepLinkIsOpenedAfterTheStart() throws Exception {
        logIn("anna@example.test", "welkom01");
        Uri link = Uri.parse("dranotra://shifts/3");
        // The deep link handed to the splash screen must reach MainActivity as its intent data.
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_VIEW, link)).setup();
        Intent next = nextScreen();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(link, next.getData());
    }

    @Test
    public void theStartKeepsTheIntegrationTheRoleAndTheTeamsOfTheUser() throws Exception {
        logIn("anna@example.test", "welkom01");
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(MainActivity.class.getName(), nextScreen().getComponent().getClassName());
        // Network 1 has an integration; Anna is an admin and a member of Team Zorg.
        assertTrue(component().getPreferences().isNetworkHasIntegration());
        assertEquals("ADMIN", component().getPreferences().getUserRole());
        assertTrue(component().getSessionStore().isAdmin());
        assertEquals("Team Zorg", component().getConfigHolder().getTeam("10").getName());
    }

    @Test
    public void aPushAfterALogInReloadsTheOpenConversation() throws Exception {
        // Starts logged out and builds the login screen from the intent the splash screen started,
        // so login runs through the real UI.
        Robolectric.buildActivity(SplashActivity.class).setup();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, nextScreen()).setup().get();
        type(login, R.id.password_input, "anna@example.test");
        type(login, R.id.password_field, "welkom01");
        login.findViewById(R.id.save_button2).performClick();
        // Waits for the screen that login starts; its intent is not needed.
        nextScreen();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("dranotra://conversations/201"))).setup().get();
        RecyclerView messages = main.findViewById(R.id.recycler_view);
        // The conversation's two existing messages load first.
        ProfileJobsTest.waitFor(() -> messages.getAdapter().getItemCount() == 2);
        JsonObject message = new JsonObject();
        message.addProperty("id", "603");
        message.addProperty("user_id", "8");
        message.addProperty("text", "Ik kom eraan");
        message.addProperty("created_at", "2026-12-14T18:10:00.000Z");
        // The third message exists only on the server, so the list grows only if the push makes
        // the app reload it.
        api.getStore().conversations.get("201").getAsJsonArray("messages").add(message);
        OSNotificationReceivedResult push = new OSNotificationReceivedResult();
        push.payload = new OSNotificationPayload();
        push.payload.additionalData = new JSONObject().put("type", "conversation").put("id", "201");
        // The Receiver service is created and given a conversation push naming the open
        // conversation.
        Robolectric.buildService(Receiver.class).create().get().processNotification(push);
        ProfileJobsTest.waitFor(() -> messages.getAdapter().getItemCount() == 3);
    }

    @Test
    public void startWithoutConnectionOffersRetry() throws Exception {
        logIn("anna@example.test", "welkom01");
        // The server is stopped after login so the start's requests fail and the retry dialog
        // appears.
        api.stop();
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals("Oeps", dialogTitle());
    }

    @Test
    public void aStartThatCannotLoadTheOrganisationGoesToLoginWithNoErrorDialog() throws Exception {
        logIn("anna@example.test", "welkom01");
        api.getStore().organisations.clear();
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(LoginActivity.class.getName(), nextScreen().getComponent().getClassName());
        // Passes when no dialog was ever shown, as well as when the last one has closed.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void maintenanceIsAnnouncedAndTheStartGoesOn() throws Exception {
        logIn("anna@example.test", "welkom01");
        // The status endpoint reports maintenance; the start still reaches MainActivity and the
        // notice stays as the latest dialog.
        api.getStore().status.addProperty("status", "maintenance");
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(MainActivity.class.getName(), nextScreen().getComponent().getClassName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The message text is read from the SweetAlert content_text view.
        TextView text = dialog.findViewById(cn.pedant.SweetAlert.R.id.content_text);
        assertTrue(text.getText().toString().startsWith("Er wordt op dit moment onderhoud gepleegd"));
    }

    @Test
    public void mainShowsWhatItsLinkNamesAndTheDrawerSections() throws Exception {
        logIn("anna@example.test", "welkom01");
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("dranotra://conversations"))).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The conversations link selects the chat list fragment.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof ChatListFragment);
        Menu drawer = ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu();
        assertEquals("Tijdlijn", drawer.getItem(0).getTitle().toString());
        // Transactions are flushed before and after the drawer action, so the replacement is
        // committed before the container is read.
        main.getSupportFragmentManager().executePendingTransactions();
        drawer.performIdentifierAction(drawer.getItem(0).getItemId(), 0);
        main.getSupportFragmentManager().executePendingTransactions();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof TimelineFragment);
    }
}
