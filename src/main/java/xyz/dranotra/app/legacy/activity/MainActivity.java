package xyz.dranotra.app.legacy.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.util.Log;
import android.view.Menu;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionBarTitleEvent;
import unnamed.ActivityMainBinding;
import unnamed.AcademyFragment;
import unnamed.AppActivity;
import unnamed.FeedRefreshEvent;
import unnamed.NetworkSelectedEvent;
import unnamed.OnboardingNavigationListener;
import unnamed.ReactEvent;
import unnamed.ReactNativeFragment;
import unnamed.ScheduleListFragment;
import unnamed.SessionChangedEvent;
import unnamed.ShiftDetailFragment;
import unnamed.ShiftFragment;
import unnamed.ViewBinder;
import xyz.dranotra.app.R;
import xyz.dranotra.model.common.ParentType;

/**
 * The main shell: a toolbar, a navigation drawer over the sections and one fragment container.
 * It shows what the data URI of its intent names (dranotra://host/path), the timeline without one.
 */
public class MainActivity extends AppActivity implements OnboardingNavigationListener {

    /** Opens the screen of a matched URI; ids holds the path segments the pattern's "*" matched. */
    public interface Screen {
        void open(MainActivity activity, List<String> ids);
    }

    private static final class Route {
        final String[] pattern;
        final Screen screen;

        Route(String pattern, Screen screen) {
            this.pattern = pattern.split("/");
            this.screen = screen;
        }
    }

    /** Host and path patterns ("*" matches one segment) with the screen each opens; first match wins. */
    private static final List<Route> ROUTES = new ArrayList<>();

    static {
        // One line per screen, e.g. route("shifts/*", (activity, ids) -> activity.show(...)).
        route("timeline", (activity, ids) -> activity.show(new unnamed.TimelineFragment()));
        route("notifications", (activity, ids) -> activity.show(new unnamed.NotificationsFragment()));
        route("social/*", (activity, ids) -> activity.startActivity(new Intent(activity,
                xyz.dranotra.app.module.timeline.message.TimelineMessageActivity.class).putExtra("message_id", ids.get(0))));
        route("social/*/likes", (activity, ids) -> activity.startActivity(new Intent(activity,
                xyz.dranotra.app.module.timeline.highfive.HighfiveListActivity.class).putExtra("message_id", Integer.parseInt(ids.get(0)))));
        route("newmessage", (activity, ids) -> activity.startActivity(new Intent(activity,
                xyz.dranotra.app.module.timeline.composer.AttachmentComposerActivity.class)));
        route("newmessage/*", (activity, ids) -> activity.startActivity(new Intent(activity,
                xyz.dranotra.app.module.timeline.composer.AttachmentComposerActivity.class).putExtra("message_id", ids.get(0))));
        route("conversations", (activity, ids) -> activity.show(new unnamed.ChatListFragment()));
        route("conversations/*", (activity, ids) -> activity.show(unnamed.ChatFragment.newInstance(ids.get(0))));
        route("newconversation", (activity, ids) -> activity.show(new unnamed.NewChatFragment()));
        route("schedules", (activity, ids) -> activity.show(new ScheduleListFragment()));
        route("shifts", (activity, ids) -> activity.show(new ShiftFragment()));
        route("shifts/*", (activity, ids) -> {
            ShiftDetailFragment detail = new ShiftDetailFragment();
            detail.title = ids.get(0);
            activity.show(detail);
        });
        route("exchange", (activity, ids) -> activity.show(new ReactNativeFragment()));
        route("academy", (activity, ids) -> activity.show(new AcademyFragment()));
        route("colleagues", (activity, ids) -> activity.show(new unnamed.ColleagueListFragment()));
        route("users/*", (activity, ids) -> activity.startActivity(new Intent().setClassName(activity,
                "xyz.dranotra.app.module.colleague.detail.ProfileActivity").putExtra("userId", Integer.parseInt(ids.get(0)))));
        route("profile", (activity, ids) -> {
            unnamed.ProfileFragment profile = new unnamed.ProfileFragment();
            profile.setUserId(activity.getComponent().getSessionStore().getUserId());
            activity.show(profile);
        });
        route("users/*/conversation", (activity, ids) -> activity.lookups.add(new unnamed.ConversationRepository(activity.getComponent().getConversationCache(),
                new unnamed.ChatRepository(activity.getComponent().getSettings(), activity.getComponent().getUserStore(),
                        new unnamed.SessionPrefs(activity.getComponent().getSettings())))
                .getConversation(Integer.parseInt(ids.get(0)))
                .subscribe(conversation -> activity.show(unnamed.ChatFragment.newInstance(conversation.getId())),
                        error -> Log.w("MainActivity", error))));
        route("schedules/*", (activity, ids) -> activity.show(new ScheduleListFragment()));
        route("exchange/*", (activity, ids) -> {
            com.facebook.react.bridge.WritableNativeMap exchange = new com.facebook.react.bridge.WritableNativeMap();
            exchange.putString("exchangeId", ids.get(0));
            activity.getComponent().getBus().post(new ReactEvent(0, "OPEN_EXCHANGE", "", exchange));
            activity.show(new ReactNativeFragment());
        });
        route("addexchange", (activity, ids) -> activity.show(new unnamed.ExchangeFragment()));
        route("addexchange/*", (activity, ids) -> activity.getComponent().getScheduleStore().getSchedules().subscribe(shifts -> {
            for (xyz.dranotra.model.schedules.entity.IntegrationSchedule shift : shifts) {
                if (shift.getId().equals(ids.get(0))) {
                    activity.getComponent().getBus().post(new ReactEvent(0, "ADD_EXCHANGE", "",
                            unnamed.ShiftDetailPresenter.exchangeData(shift)));
                }
            }
            activity.show(new ReactNativeFragment());
        }));
        route("onboarding/integration", (activity, ids) -> activity.show(new unnamed.OnboardingVerificationFragment()));
    }

    /** The drawer's sections: title and the URI each opens. */
    private static final String[][] SECTIONS = {
            {"Tijdlijn", "dranotra://timeline"},
            {"Gesprekken", "dranotra://conversations"},
            {"Diensten", "dranotra://shifts"},
            {"Roosters", "dranotra://schedules"},
            {"Ruilen", "dranotra://exchange"},
            {"Dienst aanbieden", "dranotra://addexchange"},
            {"Academy", "dranotra://academy"},
            {"Collega's", "dranotra://colleagues"},
            {"Mijn profiel", "dranotra://profile"},
            {"Meldingen", "dranotra://notifications"},
    };

    private ActivityMainBinding binding;

    /** The channel chosen in the switcher, handed to the timeline once this screen is back. */
    private SessionChangedEvent sessionChange;

    /** Whether onNewIntent handed over a link for onResume to open. */
    private boolean linkWaiting;

    /** Lookups a route awaits before it shows its screen, dropped with this screen. */
    private final rx.subscriptions.CompositeSubscription lookups = new rx.subscriptions.CompositeSubscription();

    private static void route(String pattern, Screen screen) {
        ROUTES.add(new Route(pattern, screen));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ViewBinder.setContentView(this, R.layout.activity_main);
        setSupportActionBar(binding.toolbar);
        Menu drawerMenu = binding.navigationView.getMenu();
        for (String[] section : SECTIONS) {
            final Uri uri = Uri.parse(section[1]);
            if (find(uri) != null) {
                drawerMenu.add(section[0]).setOnMenuItemClickListener(item -> {
                    binding.drawer.closeDrawers();
                    showUri(uri);
                    return true;
                });
            }
        }
        if (savedInstanceState == null) {
            showUri(getIntent().getData());
        }
        getComponent().getBus().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (sessionChange != null) {
            getComponent().getBus().post(sessionChange);
            sessionChange = null;
        }
        if (linkWaiting) {
            linkWaiting = false;
            showUri(getIntent().getData());
        }
    }

    @Override
    protected void onDestroy() {
        getComponent().getBus().unregister(this);
        lookups.unsubscribe();
        super.onDestroy();
    }

    /** A team or the organisation chosen in the switcher: its title here and on the timeline, and its feed. */
    @Subscribe
    public void onEvent(ActionBarTitleEvent event) {
        getComponent().getSessionStore().setTopicName(event.title);
        getSupportActionBar().setTitle(event.title);
        getSupportActionBar().setSubtitle(event.subtitle);
        changeSession(event.parentType, event.id);
    }

    /** A network chosen in the switcher: its title and its feed. */
    @Subscribe
    public void onEvent(NetworkSelectedEvent event) {
        getSupportActionBar().setTitle(event.networkName);
        changeSession(ParentType.Network, String.valueOf(event.id));
    }

    /** Keeps the chosen parent for the timeline, which listens only while it shows. */
    private void changeSession(ParentType parentType, String parentId) {
        sessionChange = new SessionChangedEvent(getComponent().getSessionStore().getUserId(),
                getComponent().getSessionStore().getOrganisationId(), parentType, parentId);
    }

    /** What the exchange screen's JS asks of the app: a colleague's profile, the shift picker, the drawer. */
    @Subscribe
    public void onEvent(ReactEvent event) {
        if ("OPEN_USER_PROFILE".equals(event.eventName)) {
            showUri(Uri.parse("dranotra://users/" + event.userId));
        } else if ("OPEN_SHIFT_PICKER".equals(event.eventName)) {
            showUri(Uri.parse("dranotra://addexchange"));
        } else if ("TOGGLE_DRAWER".equals(event.eventName)) {
            if (binding.drawer.isDrawerOpen(GravityCompat.START)) {
                binding.drawer.closeDrawer(GravityCompat.START);
            } else {
                binding.drawer.openDrawer(GravityCompat.START);
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Opened in onResume, which Android calls after this: a stopped screen's section has its view back only then.
        linkWaiting = true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        if (item.getItemId() == R.id.menu_switch) {
            startActivity(new Intent(this, xyz.dranotra.app.module.channel.SwitchChannelActivity.class));
            return true;
        }
        if (item.getItemId() == R.id.menu_refresh) {
            getComponent().getBus().post(new FeedRefreshEvent());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Leaves an onboarding page shown here: back to the screen before it, or the timeline. */
    @Override
    public void onNextPage() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            showUri(null);
        }
    }

    /** Opens what the URI names; no URI, or one no route matches, opens the timeline. */
    public void showUri(Uri uri) {
        Log.d("Main", "show " + uri);
        List<String> ids = new ArrayList<>();
        Route route = uri == null ? null : find(uri, ids);
        if (route == null) {
            ids.clear();
            route = find(Uri.parse("dranotra://timeline"), ids);
        }
        if (route != null) {
            try {
                route.screen.open(this, ids);
            } catch (NumberFormatException e) {
                // A link whose id segment is not a number opens the timeline instead.
                Log.w("MainActivity", e);
                showUri(null);
            }
        }
    }

    /** Shows the fragment in the container; the one it replaces is kept on the back stack. */
    public void show(Fragment fragment) {
        // An open search closes while the section leaving still has its view: its listener refilters on the section's presenter.
        binding.toolbar.collapseActionView();
        android.support.v4.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment);
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    private static Route find(Uri uri) {
        return find(uri, new ArrayList<>());
    }

    private static Route find(Uri uri, List<String> ids) {
        List<String> parts = new ArrayList<>();
        parts.add(uri.getHost());
        parts.addAll(uri.getPathSegments());
        for (Route route : ROUTES) {
            if (route.pattern.length != parts.size()) {
                continue;
            }
            ids.clear();
            boolean matches = true;
            for (int i = 0; i < parts.size() && matches; i++) {
                if ("*".equals(route.pattern[i])) {
                    ids.add(parts.get(i));
                } else {
                    matches = route.pattern[i].equals(parts.get(i));
                }
            }
            if (matches) {
                return route;
            }
        }
        return null;
    }
}
