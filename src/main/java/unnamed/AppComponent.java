/*
 * Builds and holds one instance of each app-wide service, so every getter returns the same object
 * for the component's lifetime. The constructor wires them in dependency order. The Otto bus comes
 * first and is shared by the event buffer, SocketClient and SeenObjectReporter. The token store
 * and session prefs, both backed by the AppEnvironment, feed the account repository, chat reads
 * store, value holder and storage holder. Picasso is configured with a listener that routes load
 * failures to logImageLoadError.
 */
package unnamed;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;
import com.squareup.picasso.Picasso;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

public class AppComponent {
    private final Context context;
    private final AppEnvironment settings;

    private final Bus httpClient;
    private final ExchangeEventBuffer sessionInterceptor;
    private final TokenStore userStore;
    private final Session sessionStore;
    private final ApiService authProvider;
    private final ConversationCacheImpl apiClient;
    private final ChatReadsStore serviceFactory;

    private final InMemoryTimelineCache timeProvider;
    private final SeenObjectReporter syncManager;
    private final SessionStore stringFormatter;
    private final ResourceProvider resourceProvider;

    private final Picasso imageLoader;
    private final AppPreferences preferences;
    private final ScheduleStore analyticsTracker;
    private final SessionDataStore configHolder;

    private final InMemoryAcademyStore eventBus;
    private final ObjectStore storageHelper;

    private final SocketClient pushManager;
    private final ValueHolder feedService;
    private final StorageHolder profileService;

    public AppComponent(Context context, AppEnvironment settings) {
        this.context = context;
        this.settings = settings;
        // ThreadEnforcer.ANY lets events be posted and handlers registered from any thread, not
        // only the main thread.
        this.httpClient = new Bus(ThreadEnforcer.ANY);
        this.sessionInterceptor = new ExchangeEventBuffer(httpClient);
        this.userStore = new PreferencesTokenStore(settings);
        this.sessionStore = new SessionPrefs(settings);
        // Needs userStore assigned above, otherwise it would receive null.
        this.authProvider = new AccountRepository(settings, userStore);
        this.serviceFactory = new ChatReadsStore(sessionStore);
        // Reads the chat reads from serviceFactory, so serviceFactory must be constructed first.
        this.apiClient = new ConversationCacheImpl(serviceFactory.getChatReads());
        this.timeProvider = new InMemoryTimelineCache();

        this.stringFormatter = new SessionStore();
        this.preferences = new AppPreferences(settings);

        this.analyticsTracker = new ScheduleStore();
        this.configHolder = new SessionDataStore();
        this.storageHelper = new ObjectStore();
        this.eventBus = new InMemoryAcademyStore();

        // Shares the bus with the event buffer, and uses the same token store and SessionStore
        // instances this component hands out.
        this.pushManager = new SocketClient(context, userStore, httpClient, stringFormatter);
        this.feedService = new ValueHolder(sessionStore);
        this.profileService = new StorageHolder(sessionStore);

        this.resourceProvider = ResourceProvider.a(context, context.getString(2131362088));

        // getContext returns the field assigned at the start of the constructor, so this must stay
        // after that assignment.
        this.imageLoader = new Picasso.Builder(getContext())
                .listener(ImageLoadErrorHandler.getInstance())
                .build();

        // Built last because the getters it calls read final fields; called before their
        // assignment they would return null.
        this.syncManager = new SeenObjectReporter(httpClient, new TimelineService(getSettings(), getUserStore(), getSessionStore()));
    }

    /**
     * Package-private static so ImageLoadErrorHandler can call it; writes a fixed debug line under
     * the PICASSO tag and prints the exception's stack trace to standard error.
     */
    static void logImageLoadError(Picasso imageLoader, Uri uri, Exception e) {
        Log.d("PICASSO", "ERROR");
        e.printStackTrace();
    }

    public Context getContext() {
        return context;
    }

    public AppEnvironment getSettings() {
        return settings;
    }

    public Bus getBus() {
        return httpClient;
    }

    public ExchangeEventBuffer getExchangeEventBuffer() {
        return sessionInterceptor;
    }

    public TokenStore getUserStore() {
        return userStore;
    }

    public Session getSessionStore() {
        return sessionStore;
    }

    public ApiService getApiService() {
        return authProvider;
    }

    public SocketClient getPushManager() {
        return pushManager;
    }

    public ValueHolder getFeedService() {
        return feedService;
    }

    public ConversationCacheImpl getConversationCache() {
        return apiClient;
    }

    public ChatReadsStore getChatReadsStore() {
        return serviceFactory;
    }

    public InMemoryTimelineCache getTimelineCache() {
        return timeProvider;
    }

    public SessionStore getSessionUserStore() {
        return stringFormatter;
    }

    public ResourceProvider getAnalytics() {
        return resourceProvider;
    }

    public AppPreferences getPreferences() {
        return preferences;
    }

    public ScheduleStore getScheduleStore() {
        return analyticsTracker;
    }

    public SessionDataStore getConfigHolder() {
        return configHolder;
    }

    public InMemoryAcademyStore getAcademyStore() {
        return eventBus;
    }

    public ObjectStore getObjectStore() {
        return storageHelper;
    }

    public SeenObjectReporter getSeenObjectReporter() {
        return syncManager;
    }
}
