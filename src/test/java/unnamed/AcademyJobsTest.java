package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.ApiStandIn;
import xyz.dranotra.app.Application;
import xyz.dranotra.app.R;
import xyz.dranotra.app.legacy.activity.MainActivity;
import xyz.dranotra.app.module.academy.detail.AcademyContentActivity;
import xyz.dranotra.model.academy.entity.AcademyModule;

/** The academy's module list and module player, signed in as Anna against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AcademyJobsTest {
    /**
     * Started fresh for each test; it stays null if startApi throws, which is why stop checks it.
     */
    private ApiStandIn api;
    /**
     * The running application's component; the log-in writes into its stores and the screens under
     * test read from them.
     */
    private AppComponent component;

    @Before
    public void signIn() throws Exception {
        api = ScheduleJobsTest.startApi();
        component = ((Application) RuntimeEnvironment.getApplication()).getComponent();
        // The log-in runs before the network fetch, and each is waited on with toBlocking, so both
        // are done before any test body starts.
        ScheduleJobsTest.blocking(() -> {
            new AccountRepository(component.getSettings(), component.getUserStore())
                    .login("anna@example.test", "welkom01").toBlocking().single();
            new RemoteApi(component.getApiService(), component.getConfigHolder(), component.getSessionStore(),
                    component.getPreferences(), component.getSessionUserStore(), component.getAcademyStore())
                    .fetchNetworks().toBlocking().first();
        });
    }

    @After
    public void stop() throws Exception {
        // The null check keeps a failed start in signIn from being hidden behind a
        // NullPointerException here.
        if (api != null) api.stop();
    }

    /**
     * Polls at most 250 times, each turn sleeping 20 ms of real time and advancing the main looper
     * by 20 ms, so about 5 seconds in all (250 × 20 ms). On timeout it returns quietly, and the
     * assertion that follows reports the failure.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            // The main looper is paused under Robolectric, so results that background work posts
            // to the main thread arrive only when it is advanced here.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /**
     * A RecyclerView creates no child views until it is measured and laid out; an exact 1080×1920
     * pass makes getChildAt(0) return the first card.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    @Test
    public void theModuleListShowsProgressAndNumberedModules() throws Exception {
        // The academy deep link makes MainActivity put the academy fragment into its fragment
        // container.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .setData(Uri.parse("dranotra://academy"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Runs the posted work, including the fragment transaction, so findFragmentById below
        // finds the fragment.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment academy = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(academy instanceof AcademyFragment);
        RecyclerView categories = (RecyclerView) academy.getView().findViewById(R.id.recycler_view);
        waitFor(() -> categories.getAdapter().getItemCount() > 0);

        layOut(categories);
        View card = categories.getChildAt(0);
        assertEquals("Onboarding", ((TextView) card.findViewById(R.id.category_label)).getText().toString());
        // The card reports 0 of its 2 modules as finished, which matches the two rows counted
        // below.
        assertEquals("0 van 2 voltooid", ((TextView) card.findViewById(R.id.category_title)).getText().toString());
        RecyclerView modules = (RecyclerView) card.findViewById(R.id.course_list);
        assertEquals(2, modules.getAdapter().getItemCount());
        // The fetch also left the modules in the academy store, and the cache must hold the same
        // two.
        List<AcademyModule> cached = component.getAcademyStore().getModules().toBlocking().single();
        assertEquals(2, cached.size());
    }

    @Test
    public void theModulePlayerStepsThroughScreensAndMarksThemFinished() throws Exception {
        // Fills the academy store with network 1's modules before the player starts, waited on
        // like the log-in.
        ScheduleJobsTest.blocking(() -> new AcademyRepository(component.getAcademyStore(), component.getApiService())
                .fetchModules("1").toBlocking().single());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AcademyContentActivity.class)
                .putExtra("module_id", "701");
        AcademyContentActivity player = Robolectric.buildActivity(AcademyContentActivity.class, intent).setup().get();
        Toolbar toolbar = (Toolbar) player.findViewById(R.id.toolbar);
        // The subtitle is null until the module has loaded, so its appearance marks the player as
        // ready.
        waitFor(() -> toolbar.getSubtitle() != null);
        // Before anything is finished the player shows step 1 of 2 at 0%; after one screen it
        // shows step 2 at 50%, that is 1 of 2 done.
        assertEquals("Stap 1 van 2 – 0%", toolbar.getSubtitle().toString());

        // The player's screen list, laid out below so that the button of its current screen
        // exists.
        RecyclerView screen = (RecyclerView) player.findViewById(2131820765);
        layOut(screen);
        View next = screen.findViewById(R.id.positive_button);
        assertEquals("Volgende", ((TextView) next).getText().toString());
        // Advancing to the next screen is what marks screen 7011 as finished.
        next.performClick();
        waitFor(() -> toolbar.getSubtitle().toString().startsWith("Stap 2"));
        assertEquals("Stap 2 van 2 – 50%", toolbar.getSubtitle().toString());

        // The finish is reported to the API in the background, so the test polls the API until it
        // sees it.
        waitFor(() -> finished("7011"));
        assertTrue(finished("7011"));
    }

    /** Whether the API now reports the screen finished for Anna. */
    private boolean finished(String screenId) {
        // A one-element array lets the lambda below set the result, because a captured local
        // variable cannot be assigned.
        boolean[] done = new boolean[1];
        ScheduleJobsTest.blocking(() -> {
            for (AcademyModule module : component.getApiService().getAcademyModules("1").toBlocking().single().getItems()) {
                for (xyz.dranotra.model.academy.entity.AcademyScreen screen : module.getScreens()) {
                    done[0] |= screen.getId().equals(screenId) && screen.finished;
                }
            }
        });
        return done[0];
    }
}
