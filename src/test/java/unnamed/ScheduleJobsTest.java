/*
 * Exercises the roster, shift and exchange flows of MainActivity and the PDF viewers under
 * Robolectric, with the app talking to an ApiStandIn server on a fixed port. Setup signs in
 * through AccountRepository and RemoteApi, run blocking. Each test then opens a screen from a
 * deep-link URI and polls the main looper with waitFor until data arrives. Only then does it
 * assert on views, started intents, bus events or events emitted to the React Native bridge, which
 * emitted() reads back. stop() puts back the captured time zone and stops the server after each
 * test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.PromiseImpl;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.github.barteksc.pdfviewer.PDFView;
import com.squareup.otto.Subscribe;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.ApiStandIn;
import standin.ExchangeAnswers;
import xyz.dranotra.app.Application;
import xyz.dranotra.app.R;
import xyz.dranotra.app.legacy.activity.MainActivity;
import xyz.dranotra.app.legacy.activity.SchedulesDetailActivity;
import xyz.dranotra.app.module.schedule.detail.ScheduleDetailActivity;

/** Rosters, shifts, exchanges and the flex-exchange bridge, signed in as Anna against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScheduleJobsTest {
    private ApiStandIn api;
    private AppComponent component;
    /**
     * Captured when the test instance is created, before any test changes it, so stop() can
     * restore the zone the run began with.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void signIn() throws Exception {
        // Retries while the port is still held, instead of failing setup on the first bind error.
        api = startApi();
        component = ((Application) RuntimeEnvironment.getApplication()).getComponent();
        // The sign-in calls are made blocking, with their main-thread steps run in place.
        blocking(() -> {
            // Login runs first inside the same blocking block, so the network and organisation
            // fetches below only start after it has returned its single value.
            new AccountRepository(component.getSettings(), component.getUserStore())
                    .login("anna@example.test", "welkom01").toBlocking().single();
            RemoteApi remote = new RemoteApi(component.getApiService(), component.getConfigHolder(),
                    component.getSessionStore(), component.getPreferences(), component.getSessionUserStore(),
                    component.getAcademyStore());
            remote.fetchNetworks().toBlocking().first();
            remote.loadOrganisation().toBlocking().first();
        });
    }

    /** Runs calls that end on the main thread blocking, with those steps run in place. */
    static void blocking(Runnable calls) {
        // Stopped in finally, so a call that throws cannot leave MainThreadInPlace running for the
        // rest of the test.
        MainThreadInPlace.start();
        try {
            calls.run();
        } finally {
            MainThreadInPlace.stop();
        }
    }

    @After
    public void stop() throws Exception {
        TimeZone.setDefault(zone);
        // Stopped again in case a test body left it running; api is null if setup failed before
        // startApi returned.
        MainThreadInPlace.stop();
        if (api != null) api.stop();
    }

    /** The app's settings name the stand-in's port; other test runs on this machine may hold it a while. */
    static ApiStandIn startApi() throws Exception {
        // Sleeps 200 ms between tries and rethrows the BindException on try 601, after about two
        // minutes of waiting.
        for (int i = 0; ; i++) {
            try {
                return ApiStandIn.start(ApiStandIn.PORT);
            } catch (java.net.BindException busy) {
                if (i == 600) throw busy;
                Thread.sleep(200);
            }
        }
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 250 rounds of a 20 ms real sleep plus 20 ms of looper time, about five seconds. On
        // timeout it returns quietly and leaves the failure to the assertion that follows.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private MainActivity open(String uri) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).setData(Uri.parse(uri));
        // setup() takes the activity through create, start and resume with the URI as its intent
        // data before returning it.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static Fragment shown(MainActivity main) {
        // Idles first so pending fragment transactions commit before the container is read.
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static Uri nextRoute(MainActivity main) {
        // Robolectric's getNextStartedActivity removes the intent it returns, so each call sees
        // the next started screen, or null.
        Intent next = shadowOf(main).getNextStartedActivity();
        return next == null ? null : next.getData();
    }

    @Test
    public void rostersAreGroupedAndOpenTheirPdf() throws Exception {
        MainActivity main = open("dranotra://schedules");
        Fragment list = shown(main);
        assertTrue(list instanceof ScheduleListFragment);
        GridView grid = (GridView) list.getView().findViewById(R.id.card_view);
        waitFor(() -> grid.getAdapter() != null);

        // "Netwerk" with the roster of the user's team, then that team's group with it.
        assertEquals(4, grid.getAdapter().getCount());
        // Position 1 is the roster row under the first group, so clicking it must start the detail
        // viewer.
        View row = grid.getAdapter().getView(1, null, grid);
        grid.performItemClick(row, 1, 1);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(ScheduleDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The extra carries the roster's PDF address for the viewer to download.
        assertTrue(detail.getStringExtra("schedule_url").endsWith(".pdf"));
    }

    @Test
    public void theRosterViewerLoadsTheDownloadedPdf() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScheduleDetailActivity.class)
                .putExtra("schedule_url", "http://localhost:" + ApiStandIn.PORT + "/files/rooster-week-51.pdf");
        ScheduleDetailActivity viewer = Robolectric.buildActivity(ScheduleDetailActivity.class, intent).setup().get();
        // The progress dialog is already showing when setup returns, while the download is still
        // under way.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());

        PDFView pdf = (PDFView) viewer.findViewById(2131820971);
        // The dialog closing marks the end of loading; the test file has one page.
        waitFor(() -> !progress.isShowing());
        assertEquals(1, pdf.getPageCount());

        // The legacy viewer, opened from a roster post, reads the PDF straight from its URL.
        SchedulesDetailActivity.pdfUrl = "http://localhost:" + ApiStandIn.PORT + "/files/rooster-week-52.pdf";
        // pdfUrl is static and is set before the activity is built, so it is in place when setup
        // runs.
        SchedulesDetailActivity legacy = Robolectric.buildActivity(SchedulesDetailActivity.class).setup().get();
        Dialog legacyProgress = ShadowDialog.getLatestDialog();
        waitFor(() -> !legacyProgress.isShowing());
        assertEquals(1, legacy.pdfView.getPageCount());
    }

    @Test
    public void myShiftsAreCachedPerWeekAndOpenTheShift() throws Exception {
        // Fixed to UTC so the start hours checked below do not depend on the machine's zone;
        // stop() puts the captured default back.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        MainActivity main = open("dranotra://shifts");
        Fragment shifts = shown(main);
        RecyclerView weeks = (RecyclerView) shifts.getView().findViewById(2131820765);
        waitFor(() -> weeks.getAdapter().getItemCount() > 0);
        // Both shifts fall in one week, and the schedule store holds the two schedules that were
        // fetched.
        assertEquals(1, weeks.getAdapter().getItemCount());
        assertEquals(2, component.getScheduleStore().getSchedules().toBlocking().single().size());

        RecyclerView rows = firstWeekRows(weeks);
        // In UTC shift 451 starts at 06:30, before the morning hours, so it shows the night's moon; 452 starts at 14:30, by day.
        assertEquals(R.drawable.status_moon, shadowOf(((ImageView) rows.getChildAt(0).findViewById(R.id.avatar)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.timeline_sun, shadowOf(((ImageView) rows.getChildAt(1).findViewById(R.id.avatar)).getDrawable()).getCreatedFromResId());
        rows.getChildAt(0).performClick();
        // Clicking a shift routes to its detail URI with the shift's id.
        assertEquals(Uri.parse("dranotra://shifts/451"), nextRoute(main));
    }

    @Test
    public void shiftsAroundNewYearShareTheirIsoWeek() throws Exception {
        // 31 December 2026 and 1 January 2027 both fall in week 53 of 2026.
        for (String day : new String[] {"2026-12-31", "2027-01-01"}) {
            // deepCopy keeps each added shift from sharing a JsonObject with the first one; the
            // day string becomes its id.
            com.google.gson.JsonObject shift = api.getStore().shifts.get(0).deepCopy();
            shift.addProperty("id", day);
            shift.addProperty("start_time", day + "T06:30:00.000Z");
            shift.addProperty("end_time", day + "T14:30:00.000Z");
            api.getStore().shifts.add(shift);
        }
        RecyclerView weeks = (RecyclerView) shown(open("dranotra://shifts")).getView().findViewById(2131820765);
        waitFor(() -> weeks.getAdapter().getItemCount() > 0);
        // Two weeks: the one holding the existing shifts and the single week shared by both added
        // days, so the year change does not split them.
        assertEquals(2, weeks.getAdapter().getItemCount());
    }

    @Test
    public void theShiftDetailOffersTheShiftForExchange() throws Exception {
        // Fills the schedule store first so shift 451 is already there when the detail screen
        // opens.
        blocking(() -> new ScheduleRepository(component.getApiService(), component.getScheduleStore())
                .fetchSchedules(1).toBlocking().single());
        List<ReactEvent> posted = new ArrayList<>();
        // Otto delivers to @Subscribe methods of a registered object, so this anonymous listener
        // collects each ReactEvent posted on the bus.
        Object listener = new Object() {
            @Subscribe public void onEvent(ReactEvent event) { posted.add(event); }
        };
        component.getBus().register(listener);

        MainActivity main = open("dranotra://shifts/451");
        Fragment detail = shown(main);
        assertTrue(detail instanceof ShiftDetailFragment);
        TextView time = (TextView) detail.getView().findViewById(R.id.time_text);
        waitFor(() -> time.getText().length() > 0);
        // Time is shown as two HH:mm values joined by " - ".
        assertTrue(time.getText().toString().matches("\\d\\d:\\d\\d - \\d\\d:\\d\\d"));

        // The add button posts ADD_EXCHANGE with the shift's start time in its payload, then
        // routes to the exchange screen.
        detail.getView().findViewById(R.id.add_button).performClick();
        assertEquals("ADD_EXCHANGE", posted.get(0).eventName);
        assertTrue(posted.get(0).map.getMap("payload").hasKey("startTime"));
        assertEquals(Uri.parse("dranotra://exchange"), nextRoute(main));
    }

    @Test
    public void theShiftPickerGoesToAddingAnExchange() throws Exception {
        MainActivity main = open("dranotra://timeline");
        // The picker is shown inside the running activity rather than through a route, then idled
        // so its view exists.
        ExchangeFragment picker = new ExchangeFragment();
        main.show(picker);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView weeks = (RecyclerView) picker.getView().findViewById(2131820765);
        waitFor(() -> weeks.getAdapter().getItemCount() > 0);

        RecyclerView rows = firstWeekRows(weeks);
        // The second row is shift 452, which routes to the add-exchange URI with that id.
        rows.getChildAt(1).performClick();
        assertEquals(Uri.parse("dranotra://addexchange/452"), nextRoute(main));
    }

    /** Lays the week list out on a phone-sized screen and gives the first week's shift rows. */
    private static RecyclerView firstWeekRows(RecyclerView weeks) {
        // Exact 1080x1920 measure and layout make RecyclerView create its child views, which it
        // does not do before a layout pass.
        weeks.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        weeks.layout(0, 0, 1080, 1920);
        // The first child is the first week's item, which holds a nested list of its shift rows.
        return (RecyclerView) weeks.getChildAt(0).findViewById(R.id.schedule_list);
    }

    @Test
    public void anExchangeIsAcceptedOrDeclined() {
        ExchangeGate gate = new ExchangeGateImpl(component.getApiService());
        // The first answer is accept while the gate reports the exchange ready; the second is
        // decline once it reports the exchange active.
        blocking(() -> assertTrue(gate.isExchangeReady(1, 301).toBlocking().single()));
        assertEquals("accept", ExchangeAnswers.answer(api, 301, 7));
        blocking(() -> assertTrue(gate.isExchangeActive(1, 301).toBlocking().single()));
        assertEquals("decline", ExchangeAnswers.answer(api, 301, 7));
    }

    @Test
    public void theFlexExchangeBridgeCarriesEventsBothWays() throws Exception {
        // An exchange opened before the React screen runs is kept until its JS says INITIALIZED.
        WritableNativeMap payload = new WritableNativeMap();
        payload.putString("exchangeId", "301");
        // Posted before MainActivity is built; the later emitted check shows it was held and
        // delivered rather than dropped.
        component.getBus().post(new ReactEvent(0, "OPEN_EXCHANGE", "", payload));

        MainActivity main = open("dranotra://exchange");
        assertTrue(shown(main) instanceof ReactNativeFragment);
        ReactInstanceManager host = ((Application) main.getApplication()).getReactNativeHost().getReactInstanceManager();
        waitFor(() -> emitted(host, "OPEN_EXCHANGE") != null);
        // The bridge adds a timestamp key to the payload it emits.
        assertTrue(((WritableNativeMap) emitted(host, "OPEN_EXCHANGE")).hasKey("timestamp"));

        // Constants exported to JS carry the session's access token, the selected network and
        // organisation, and the API address from the app's settings.
        Map<String, Object> constants = host.getConstants("FAEventEmitter");
        assertEquals(component.getUserStore().getTokens().getAccessToken(), constants.get("accessToken"));
        assertEquals(1, constants.get("selectedNetworkId"));
        assertEquals("org-1", constants.get("selectedOrganisationId"));
        assertTrue(((String) constants.get("environmentManager")).contains("localhost:18080"));
        // Each module call returns the PromiseImpl it resolved, and its value is read straight
        // away.
        PromiseImpl variables = host.callJavaModuleMethod("EnvironmentManager", "getVariables");
        assertEquals("http://localhost:18080/", ((WritableMap) variables.getValue()).getString("apiUrl"));
        PromiseImpl token = host.callJavaModuleMethod("StorageManager", "getRefreshToken");
        assertEquals(component.getUserStore().getTokens().getRefreshToken(), token.getValue());
    }

    @Test
    public void theExchangeRoutesHandJsTheirShiftAndExchangeAndJsOpensAColleague() throws Exception {
        blocking(() -> new ScheduleRepository(component.getApiService(), component.getScheduleStore())
                .fetchSchedules(1).toBlocking().single());
        MainActivity main = open("dranotra://addexchange/452");
        assertTrue(shown(main) instanceof ReactNativeFragment);
        ReactInstanceManager host = ((Application) main.getApplication()).getReactNativeHost().getReactInstanceManager();
        waitFor(() -> emitted(host, "ADD_EXCHANGE") != null);
        // Route 452's payload carries that shift's start time, which comes from the store filled
        // above.
        assertTrue(((WritableNativeMap) emitted(host, "ADD_EXCHANGE")).getMap("payload").getString("startTime").startsWith("2026-12-18"));
        // Switches route within the same activity; the same host must then emit OPEN_EXCHANGE with
        // the id taken from the URI.
        main.showUri(Uri.parse("dranotra://exchange/301"));
        waitFor(() -> emitted(host, "OPEN_EXCHANGE") != null);
        assertEquals("301", ((WritableNativeMap) emitted(host, "OPEN_EXCHANGE")).getString("exchangeId"));

        WritableNativeMap user = new WritableNativeMap();
        user.putString("userId", "8");
        // Acts as JS calling sendEvent; the app answers by starting a profile screen with the id
        // as an int extra.
        host.callJavaModuleMethod("FAEventEmitter", "sendEvent", "OPEN_USER_PROFILE", user);
        // peek leaves the intent in place for the get below.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(8, shadowOf(main).getNextStartedActivity().getIntExtra("userId", 0));
    }

    @Test
    public void theExchangeScreenLeftTwiceStillHandsJsAShift() throws Exception {
        blocking(() -> new ScheduleRepository(component.getApiService(), component.getScheduleStore())
                .fetchSchedules(1).toBlocking().single());
        MainActivity main = open("dranotra://timeline");
        // Enters and leaves the React screen twice before the add route is opened.
        for (int i = 0; i < 2; i++) {
            main.showUri(Uri.parse("dranotra://exchange"));
            assertTrue(shown(main) instanceof ReactNativeFragment);
            main.showUri(Uri.parse("dranotra://timeline"));
            assertTrue(shown(main) instanceof TimelineFragment);
        }
        main.showUri(Uri.parse("dranotra://addexchange/452"));
        ReactInstanceManager host = ((Application) main.getApplication()).getReactNativeHost().getReactInstanceManager();
        waitFor(() -> emitted(host, "ADD_EXCHANGE") != null);
    }

    private static Object emitted(ReactInstanceManager host, String name) {
        // Scans the emitted events in order; each holds the name at index 0 and the payload at
        // index 1. The first match wins, and null means none.
        for (Object[] event : host.getCurrentReactContext().getEmittedEvents()) {
            if (name.equals(event[0])) return event[1];
        }
        return null;
    }
}
