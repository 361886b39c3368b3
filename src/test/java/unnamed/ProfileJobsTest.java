/*
 * Runs the profile, colleague list, colleague detail and channel and community switch screens of a
 * signed-in user under Robolectric against a server started by ApiStandIn on a free port.
 * StandInApp builds the AppComponent lazily so it picks up that port; signIn logs in and fills the
 * session store directly, and the test registers on the component's bus to record title, user and
 * network events in events. Replies arrive off the main thread, so each check after an action goes
 * through waitFor, which idles the paused main looper until the screen or the server's store shows
 * the expected state.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.google.gson.JsonObject;
import com.squareup.otto.Subscribe;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import standin.ApiStandIn;
import xyz.dranotra.app.Application;
import xyz.dranotra.app.R;
import xyz.dranotra.app.legacy.activity.MainActivity;
import xyz.dranotra.app.module.channel.SwitchChannelActivity;
import xyz.dranotra.app.module.channel.SwitchCommunityActivity;
import xyz.dranotra.app.module.colleague.detail.ProfileActivity;
import xyz.dranotra.model.common.ParentType;

/**
 * The profile, colleague and switch screens of a signed-in user (Anna, network "Locatie Centrum") against
 * the API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProfileJobsTest.StandInApp.class)
public class ProfileJobsTest {

    /** The app with its API base URL on the stand-in of this run (a free port). */
    public static class StandInApp extends Application {
        /**
         * Static because Robolectric creates the application itself; signIn sets it each run
         * before the first getComponent call reads it.
         */
        static String baseUrl;
        private AppComponent component;

        @Override
        public AppComponent getComponent() {
            // Built on first use so the EnvironmentConfig sees the current run's baseUrl; the same
            // component is returned afterwards.
            if (component == null) {
                component = new AppComponent(this, new EnvironmentConfig(this) {
                    @Override
                    public String getUserAgent() {
                        // The environment's getUserAgent answers with the per-run server URL.
                        return baseUrl;
                    }
                });
            }
            return component;
        }
    }

    private ApiStandIn api;
    private AppComponent component;
    /**
     * Filled by the bus handlers below in posting order; tests read the first entry as the first
     * event their action caused.
     */
    private final List<Object> events = new ArrayList<>();

    @Before
    public void signIn() throws Exception {
        api = ApiStandIn.start(0);
        StandInApp.baseUrl = "http://localhost:" + api.getPort() + "/";
        component = ((Application) RuntimeEnvironment.getApplication()).getComponent();
        new AccountRepository(component.getSettings(), component.getUserStore())
                .login("anna@example.test", "welkom01").subscribe();
        waitFor(() -> component.getUserStore().getTokens() != null);
        // Session values are set directly instead of by a network sync, so screens open with user
        // 7 in network 1 of org-1.
        Session session = component.getSessionStore();
        session.setUserId(7);
        session.setNetworkId(1);
        session.setNetworkName("Locatie Centrum");
        session.setOrganisationId("org-1");
        // Stored before any screen starts, since each test launches its activity after signIn.
        component.getPreferences().setUserRole("employee");
        // Registered last, so events posted during signIn are not recorded; tearDown unregisters
        // before stopping the server.
        component.getBus().register(this);
    }

    @After
    public void tearDown() throws Exception {
        component.getBus().unregister(this);
        api.stop();
    }

    @Subscribe
    public void onTitle(ActionBarTitleEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onUser(UserUpdatedEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onNetwork(NetworkSelectedEvent event) {
        events.add(event);
    }

    @Test
    public void colleagueListShowsBothTabsSearchesAndOpensTheColleague() throws Exception {
        // The colleagues deep link makes MainActivity show the list fragment in
        // fragment_container.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("dranotra://colleagues"))).setup();
        View list = main.get().findViewById(R.id.fragment_container);
        RecyclerView colleagues = list.findViewById(R.id.recycler_view);
        TabLayout tabs = list.findViewById(R.id.tab_layout);

        // The first tab lists two colleagues, the second three.
        waitFor(() -> colleagues.getAdapter().getItemCount() == 2);
        assertEquals("Bram Jansen", textAt(colleagues, 0));

        tabs.getTabAt(1).select();
        waitFor(() -> colleagues.getAdapter().getItemCount() == 3);

        ColleagueListFragment fragment = (ColleagueListFragment) main.get().getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        // Calling the search callback directly filters the list to one row, whose click opens user
        // 9 by deep link.
        fragment.onQueryTextChange("noo");
        waitFor(() -> colleagues.getAdapter().getItemCount() == 1);
        rowAt(colleagues, 0).performClick();
        assertEquals(Uri.parse("dranotra://users/9"), shadowOf(main.get()).getNextStartedActivity().getData());

        // Pausing and stopping saves the selected tab, index 1, under colleague_list_tab_state in
        // the session store.
        main.pause().stop();
        assertEquals(1, component.getSessionStore().getInt("colleague_list_tab_state"));
    }

    @Test
    public void switchChannelListsNetworkTeamsAndOrganisationsAndPicksATeam() throws Exception {
        // Marks team 10 as a channel so the switcher lists it under its teams header.
        api.getStore().teams.get("10").addProperty("is_channel", true);
        ActivityController<SwitchChannelActivity> controller = Robolectric.buildActivity(SwitchChannelActivity.class).setup();
        RecyclerView channels = controller.get().findViewById(R.id.channel_list);

        // The network, the teams header with Team Zorg, the organisations header with the organisation.
        waitFor(() -> channels.getAdapter().getItemCount() == 5);
        assertEquals("Locatie Centrum", textAt(channels, 0));
        assertEquals("Team Zorg", textAt(channels, 2));
        // Picking row 2 stores the team as parent (id in accessToken, path in refreshToken), posts
        // its title and finishes the switcher.
        rowAt(channels, 2).performClick();

        assertEquals("10", component.getSessionStore().getParent().accessToken);
        assertEquals(ParentType.Team.getPath(), component.getSessionStore().getParent().refreshToken);
        assertEquals("Team Zorg", ((ActionBarTitleEvent) events.get(0)).title);
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void aTeamChosenInTheSwitcherTitlesTheTimelineAndShowsItsFeedWhichTheMenuRefreshes() throws Exception {
        api.getStore().teams.get("10").addProperty("is_channel", true);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("dranotra://timeline"))).setup();
        // The switch menu item starts SwitchChannelActivity; its intent is replayed on a
        // controller of its own, because Robolectric does not launch started activities.
        main.get().onOptionsItemSelected(new RoboMenuItem(R.id.menu_switch));
        Intent switcher = shadowOf(main.get()).getNextStartedActivity();
        main.pause().stop();
        ActivityController<SwitchChannelActivity> controller = Robolectric.buildActivity(SwitchChannelActivity.class, switcher).setup();
        RecyclerView channels = controller.get().findViewById(R.id.channel_list);
        waitFor(() -> channels.getAdapter().getItemCount() == 5);
        rowAt(channels, 2).performClick();
        // Destroying the switcher and restarting MainActivity mirrors returning from it, so the
        // timeline reloads for the chosen team.
        controller.pause().stop().destroy();
        main.restart().resume();

        RecyclerView feed = main.get().findViewById(R.id.recycler_view2);
        waitFor(() -> feed.getAdapter().getItemCount() == 1);
        assertEquals("Team Zorg", main.get().getSupportActionBar().getTitle());
        // Copying post 102 under id 104 adds a second post to the served feed, which the refresh
        // item must fetch.
        JsonObject post = api.getStore().feed.get("102").deepCopy();
        post.addProperty("id", "104");
        api.getStore().feed.put("104", post);
        main.get().onOptionsItemSelected(new RoboMenuItem(R.id.menu_refresh));
        waitFor(() -> feed.getAdapter().getItemCount() == 2);
    }

    @Test
    public void switchCommunityPicksAnotherNetworkOfTheOrganisation() throws Exception {
        ActivityController<SwitchCommunityActivity> controller = Robolectric.buildActivity(SwitchCommunityActivity.class).setup();
        RecyclerView channels = controller.get().findViewById(R.id.channel_list);

        // The communities header with both networks; one organisation gets no section.
        waitFor(() -> channels.getAdapter().getItemCount() == 3);
        // Row 0 is the header and rows 1 and 2 the two networks, so row 2 is the other network, id
        // 2.
        assertEquals("Locatie Zuid", textAt(channels, 2));
        rowAt(channels, 2).performClick();

        assertEquals(2, component.getSessionStore().getNetworkId());
        assertEquals("Locatie Zuid", component.getSessionStore().getNetworkName());
        assertEquals(2, ((NetworkSelectedEvent) events.get(0)).id);
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void pickingAnotherOrganisationStoresItAndSelectsItsFirstNetwork() throws Exception {
        // The copies give a second organisation, org-2, with one network, 3, that user 7 belongs
        // to through network_ids.
        JsonObject organisation = api.getStore().organisations.get("org-1").deepCopy();
        organisation.addProperty("id", "org-2");
        organisation.addProperty("name", "Zorggroep Zuid");
        api.getStore().organisations.put("org-2", organisation);
        JsonObject network = api.getStore().networks.get(2).deepCopy();
        network.addProperty("id", 3);
        network.addProperty("name", "Locatie Oost");
        network.addProperty("organisation_id", "org-2");
        api.getStore().networks.put(3, network);
        api.getStore().users.get(7).getAsJsonArray("network_ids").add(3);
        ActivityController<SwitchCommunityActivity> controller = Robolectric.buildActivity(SwitchCommunityActivity.class).setup();
        RecyclerView channels = controller.get().findViewById(R.id.channel_list);

        // Communities header with the two networks of org-1, organisations header with both organisations.
        waitFor(() -> channels.getAdapter().getItemCount() == 6);
        assertEquals("Zorggroep Zuid", textAt(channels, 5));
        // Row 5 is the last organisation row; choosing it stores org-2 and selects network 3, its
        // only network.
        rowAt(channels, 5).performClick();

        assertEquals("org-2", component.getSessionStore().getOrganisationId());
        assertEquals(3, component.getSessionStore().getNetworkId());
        assertEquals(3, ((NetworkSelectedEvent) events.get(0)).id);
    }

    @Test
    public void ownProfileSavesNameAndPhoneThePasswordAndANewPhoto() throws Exception {
        // An 8 by 8 PNG is written to a temp file whose path is put under the system property
        // named by PermissionRequester.IMAGE_SETTING before the profile screen starts.
        File photo = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty(PermissionRequester.IMAGE_SETTING, photo.getPath());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("dranotra://profile"))).setup();
        // ViewBinder binds the fragment's view so its cards and buttons can be driven directly.
        FragmentProfileBinding profile = ViewBinder.bind(main.get().getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container).getView());
        waitFor(() -> profile.nameText.getText().toString().equals("Anna de Vries"));

        profile.editableProfileCard.firstNameInput.setText("Annie");
        profile.editableProfileCard.phoneNumberInput.setText("0611111111");
        profile.editableProfileCard.saveButton.performClick();
        // The new first name appears after the save round trip, the phone number lands on user 7
        // on the server and a SweetAlertDialog reports success.
        waitFor(() -> profile.nameText.getText().toString().equals("Annie de Vries"));
        assertEquals("0611111111", api.getStore().users.get(7).get("phone_num").getAsString());
        assertEquals(main.get().getString(R.string.profile_update_done),
                ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText());

        // The password card is filled through its fields as named and submitted; the server's user
        // 7 then holds the new password.
        profile.saveButton.performClick();
        profile.editablePasswordCard.teamIdInput.setText("geheim123");
        profile.editablePasswordCard.addTeamButton.performClick();
        waitFor(() -> api.getStore().users.get(7).get("password").getAsString().equals("geheim123"));

        // The edit button opens an AlertDialog; confirming it starts the photo flow, whose end is
        // marked by a UserUpdatedEvent.
        profile.editFab.performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> events.stream().anyMatch(event -> event instanceof UserUpdatedEvent));
        String image = api.getStore().users.get(7).get("profile_img").getAsString();
        // Only the prefix and extension of the stored path are fixed by the check.
        assertTrue(image, image.startsWith("files/upload-") && image.endsWith(".jpg"));
    }

    @Test
    public void colleagueDetailShowsTheColleagueWithTeamsAndOpensChatAndCall() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("dranotra://users/8"))).setup();
        // The users/8 deep link starts ProfileActivity with userId 8 instead of showing a
        // fragment, so that activity is built from the recorded intent.
        Intent detail = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(8, detail.getIntExtra("userId", 0));
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class, detail).setup().get();
        // The binding is taken from the first child of the content frame, the activity's inflated
        // layout.
        ActivityProfileBinding profile = ViewBinder.bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        waitFor(() -> profile.title.getText().toString().equals("Bram Jansen")
                && profile.teamsCard.recyclerView.getAdapter().getItemCount() == 1);
        assertEquals("Team Zorg", textAt(profile.teamsCard.recyclerView, 0));
        // Another user's profile hides the editable card.
        assertEquals(View.GONE, profile.editableProfileCard.getRoot().getVisibility());

        profile.saveFab.performClick();
        assertEquals(Uri.parse("dranotra://users/8/conversation"), shadowOf(activity).getNextStartedActivity().getData());

        // Granting CALL_PHONE first lets the phone button start an ACTION_CALL intent with the
        // colleague's number.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        profile.phoneNumberCard.phoneButton.performClick();
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals(Uri.parse("tel:0687654321"), call.getData());
    }

    private static View rowAt(RecyclerView list, int position) {
        // Measuring and laying out at 720 by 2000 px makes the RecyclerView bind rows;
        // findViewHolderForAdapterPosition returns null for a row not laid out, so the requested
        // position must fit in that height.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The first text shown in the row. */
    private static String textAt(RecyclerView list, int position) {
        return textIn(rowAt(list, position));
    }

    /**
     * Searches depth first and returns the first non-empty TextView text, or null when the subtree
     * has none.
     */
    private static String textIn(View view) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = textIn(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds of a 10 ms sleep and a looper idle, about five seconds; the final
        // assertion evaluates the condition once more so a late success still passes.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }
}
