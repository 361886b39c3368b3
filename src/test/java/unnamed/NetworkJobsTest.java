/*
 * Drives the app's repositories and RemoteApi over HTTP against the server ApiStandIn starts on
 * its fixed PORT, with an environment read from the Robolectric application. Each test gets a
 * fresh server and a PreferencesTokenStore; most first log in through AccountRepository so later
 * calls carry the issued access token, then assert both on returned values and on the server's
 * store. Rx main-thread delivery is made immediate so toBlocking().single() can return without the
 * looper running.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.adapter.rxjava.HttpException;
import standin.ApiStandIn;
import xyz.dranotra.model.chat.entity.MessageObject;
import xyz.dranotra.model.common.ObjectType;
import xyz.dranotra.model.common.ParentType;
import xyz.dranotra.model.common.entity.Object;
import xyz.dranotra.model.login.entity.Authorize;
import xyz.dranotra.model.timeline.entity.FeedMessage;
import xyz.dranotra.model.timeline.entity.NotificationResponse;
import xyz.dranotra.model.timeline.entity.PaginationResponse;

/**
 * The app's repositories against the API stand-in, on the base URL of res/values/network.xml.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkJobsTest {

    /**
     * Replaced in each setUp and stopped in tearDown, so no state in its store crosses tests.
     */
    private ApiStandIn api;
    private AppEnvironment environment;
    private TokenStore tokens;

    @Before
    public void setUp() throws Exception {
        // Results are delivered on the calling thread instead of the paused main looper.
        MainThreadInPlace.start();
        // A fixed port rather than 0, since the environment below is not given this object's port.
        api = ApiStandIn.start(ApiStandIn.PORT);
        environment = new EnvironmentConfig(RuntimeEnvironment.getApplication());
        tokens = new PreferencesTokenStore(environment);
    }

    @After
    public void tearDown() throws Exception {
        // Stops the server before removing the scheduler hook, the reverse of setUp.
        api.stop();
        MainThreadInPlace.stop();
    }

    private void logIn() {
        // Blocks until the log-in reply arrives so tokens are stored before the caller's next
        // request.
        new AccountRepository(environment, tokens).login("anna@example.test", "welkom01").toBlocking().single();
    }

    @Test
    public void logInStoresTheIssuedTokensAndLaterCallsCarryThem() {
        SessionPrefs session = new SessionPrefs(environment);
        AccountManager accounts = new AccountManager(tokens, session, new AccountRepository(environment, tokens),
                new AppPreferences(environment));

        Authorize authorize = accounts.login("anna@example.test", "welkom01").toBlocking().single();

        // The token returned by login is the one kept in the token store.
        assertEquals(authorize.accessToken, tokens.getTokens().getAccessToken());
        // The server maps the stored token back to user 7, so it issued that token for this
        // account.
        assertEquals(7, api.getStore().userOfToken(tokens.getTokens().getAccessToken()).intValue());
        // The network and its user are loaded with the new token.
        assertTrue(accounts.syncNetworks().toBlocking().single());
        // syncNetworks stores the chosen network id, 1, in the session prefs.
        assertEquals(1, session.getNetworkId());
    }

    @Test
    public void aWrongPasswordIsRefusedAndStoresNoTokens() {
        try {
            new AccountRepository(environment, tokens).login("anna@example.test", "fout").toBlocking().single();
            fail("log-in with a wrong password succeeded");
        } catch (HttpException e) {
            // The refusal surfaces from single() as Retrofit's HttpException carrying status 401.
            assertEquals(401, e.code());
        }
        // Nothing is written to the token store when log-in fails.
        assertEquals(null, tokens.getTokens());
    }

    @Test
    public void theFeedOfTheNetworkIsReadWithItsMessagesAndPoll() {
        logIn();
        SessionDataStore users = new SessionDataStore();
        // users is handed to the repository so authors loaded with the page can be looked up
        // afterwards.
        TimelineRepository timeline = timeline(users);

        PaginationResponse page = timeline.fetchPage("1", ParentType.Network, 50, 0).toBlocking().single();

        Object message = find(page.getObjects(), "101");
        assertEquals(ObjectType.FeedMessage, message.getObjectType());
        assertEquals("Welkom in de nieuwe app! Wie komt er vrijdag naar de borrel?", ((FeedMessage) message.getContent()).getMessage());
        // 2026-12-14T10:15:00.000Z read as UTC.
        assertEquals(1797243300000L, message.getDate().getTime());
        assertEquals("Hoe laat beginnen we?", message.getPoll().getQuestion());
        // User 8 was never requested directly; the page fetch filled the SessionDataStore.
        assertEquals("Bram", users.getUser(8).firstName);
    }

    @Test
    public void aPostIsStoredAndShowsFirstInTheFeed() {
        logIn();
        TimelineRepository timeline = timeline(new SessionDataStore());

        Object posted = timeline.createMessage("1", ParentType.Network, "Wie heeft mijn sleutels gezien?",
                Collections.<String>emptyList(), null, null).toBlocking().single();

        // The server's feed map is keyed by object id, so the id returned by createMessage finds
        // the stored post.
        JsonObject stored = api.getStore().feed.get(posted.getObjectId());
        assertEquals("Wie heeft mijn sleutels gezien?", stored.get("text").getAsString());
        // Stored with author 7, the logged-in user, although createMessage gets no user id.
        assertEquals("7", stored.get("user_id").getAsString());
        PaginationResponse page = timeline.fetchPage("1", ParentType.Network, 50, 0).toBlocking().single();
        // The new post is the first object of the next page.
        assertEquals(posted.getObjectId(), page.getObjects().get(0).getObjectId());
    }

    @Test
    public void aChatMessageIsStoredAndHandedToTheMessageListener() {
        logIn();
        List<String> pushed = new ArrayList<>();
        // Records each push as conversation id, participant list and message text in one string.
        api.addMessageListener((conversationId, participantIds, message) ->
                pushed.add(conversationId + " " + participantIds + " " + message.getAsJsonObject("source").get("text").getAsString()));
        ChatRepository chat = new ChatRepository(environment, tokens, new SessionPrefs(environment));

        Object sent = chat.createObject("201", "Tot morgen!", Collections.<String>emptyList()).toBlocking().single();

        assertEquals("Tot morgen!", ((MessageObject) sent.getContent()).getText());
        JsonArray messages = api.getStore().conversations.get("201").getAsJsonArray("messages");
        assertEquals("Tot morgen!", messages.get(messages.size() - 1).getAsJsonObject().get("text").getAsString());
        // Exactly one push, for conversation 201 with participants 7 and 8.
        assertEquals(Collections.singletonList("201 [7, 8] Tot morgen!"), pushed);
        // Reading the conversation back must return the sent message by its id.
        List<Object> read = chat.fetchObjects("201").toBlocking().single();
        assertNotNull(find(read, sent.getObjectId()));
    }

    @Test
    public void theStartChoosesTheNetworkAndNotificationsOfItsOrganisationAreMarkedRead() {
        logIn();
        SessionPrefs session = new SessionPrefs(environment);
        RemoteApi remote = new RemoteApi(new AccountRepository(environment, tokens), new SessionDataStore(), session,
                new AppPreferences(environment), new SessionStore(), new InMemoryAcademyStore());

        // fetchNetworks also stores the network's organisation id in the session, which the calls
        // below use.
        assertEquals("Locatie Centrum", remote.fetchNetworks().toBlocking().single().getName());
        assertEquals("org-1", session.getOrganisationId());
        NotificationResponse notifications = remote.getNotifications(session.getOrganisationId(), 50, 0).toBlocking().single();
        // Two unseen notifications before markNotificationsRead, none after.
        assertEquals(2, notifications.getMeta().getCounts().getUnseen());
        assertTrue(remote.markNotificationsRead(session.getOrganisationId()).toBlocking().single());

        NotificationResponse after = remote.getNotifications(session.getOrganisationId(), 50, 0).toBlocking().single();
        assertEquals(0, after.getMeta().getCounts().getUnseen());
    }

    /**
     * Builds a repository with fresh caches on each call, so it starts without cached objects.
     */
    private TimelineRepository timeline(SessionDataStore users) {
        return new TimelineRepository(new InMemoryTimelineCache(),
                new TimelineService(environment, tokens, new SessionPrefs(environment)), new ObjectStore(), users);
    }

    /**
     * Fails with the missing id instead of returning null, so a lookup that misses ends the test
     * at once.
     */
    private static Object find(List<Object> objects, String id) {
        for (Object object : objects) {
            if (id.equals(object.getObjectId())) return object;
        }
        throw new AssertionError("no object " + id);
    }
}
