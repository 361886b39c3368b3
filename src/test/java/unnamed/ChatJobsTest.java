package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OSNotificationPayload;
import com.onesignal.OSNotificationReceivedResult;
import com.pusher.client.Pusher;
import com.pusher.client.PusherOptions;
import com.pusher.client.channel.PrivateChannelEventListener;
import com.pusher.client.util.HttpAuthorizer;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import standin.ApiStandIn;
import standin.PusherStandIn;
import xyz.dranotra.app.Application;
import xyz.dranotra.app.legacy.activity.MainActivity;
import xyz.dranotra.app.legacy.activity.PhotoViewer;
import xyz.dranotra.app.legacy.util.Receiver;
import xyz.dranotra.app.module.login.LoginActivity;
import xyz.dranotra.app.module.splash.SplashActivity;
import xyz.dranotra.model.user.entity.User;

/**
 * The chat jobs as Anna (user 7 of the API stand-in's seed) runs them, against the API and Pusher
 * stand-ins. Conversation 201 is between Anna and Bram (user 8).
 */
@RunWith(RobolectricTestRunner.class)
// The JVM's own TLS serves the Pusher stand-in and its client; Conscrypt lacks some of its curves.
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ChatJobsTest {
    private static PusherStandIn pusher;
    private ApiStandIn api;
    private AppComponent component;

    @BeforeClass
    public static void startPusher() throws Exception {
        // Listens on localhost port 443, which listenAs reaches by setting only the host.
        pusher = PusherStandIn.start("localhost", 443, ApiStandIn.PUSHER_KEY);
    }

    @AfterClass
    public static void stopPusher() throws Exception {
        pusher.stop();
    }

    @Before
    public void signIn() throws Exception {
        api = ApiStandIn.start(ApiStandIn.PORT);
        pusher.relay(api);
        signInAs("anna@example.test", "welkom01", 7);
    }

    /** Stores the tokens and session the app keeps after a log-in. */
    private void signInAs(String email, String password, int userId) throws Exception {
        // Sets the same state a log-in would: the tokens from a real authenticate call, the user
        // id, network 1 and the application's authorized flag. Calling it again for another user
        // overwrites all of them.
        Application app = (Application) RuntimeEnvironment.getApplication();
        component = app.getComponent();
        JsonObject auth = call("POST", "/v2/authenticate", null,
                new FormBody.Builder().add("username", email).add("password", password).build());
        component.getUserStore().setTokens(new AuthTokens(auth.get("access_token").getAsString(), auth.get("refresh_token").getAsString()));
        // The cast requires the component's session store to be a SessionPrefs.
        SessionPrefs session = (SessionPrefs) component.getSessionStore();
        session.setUserId(userId);
        session.setNetworkId(1);
        app.authorized = true;
    }

    @After
    public void stopApi() throws Exception {
        api.stop();
    }

    @Test
    public void conversationListShowsTheOtherParticipantAndTheLastMessage() {
        MainActivity main = open("dranotra://conversations");
        await("the conversation row", () -> findText(main, "Bram Jansen") != null);
        // Checks by view id that the colleague's name and the last message sit in the row's name
        // and message fields.
        assertEquals(R.id.name_text4, findText(main, "Bram Jansen").getId());
        assertEquals(R.id.message_text2, findText(main, "Ja hoor, om 7 uur ben ik er.").getId());
    }

    @Test
    public void withoutConversationsTheEmptyStateOffersANewOne() throws Exception {
        // Signs in again as user 9, who has no conversations, replacing the session that @Before
        // set up.
        signInAs("nieuw@example.test", "tijdelijk", 9);
        MainActivity main = open("dranotra://conversations");
        await("the empty state", () -> findText(main, "Nog geen gesprekken") != null);
        ((View) findText(main, "Nieuw gesprek")).performClick();
        // peekStarted leaves the started intent in the queue, unlike getNextStartedActivity.
        assertEquals("dranotra://newconversation", peekStarted().getDataString());
    }

    @Test
    public void openConversationShowsItsMessagesOldestFirstUnderTheOtherParticipantsName() {
        MainActivity main = open("dranotra://conversations/201");
        await("the messages", () -> findText(main, "Ja hoor, om 7 uur ben ik er.") != null);
        assertEquals("Bram Jansen", main.getSupportActionBar().getTitle().toString());
        View first = findText(main, "Hoi Bram, kun jij morgen iets eerder komen?");
        View second = findText(main, "Ja hoor, om 7 uur ben ik er.");
        RecyclerView list = main.findViewById(R.id.recycler_view);
        // Adapter positions show that the older message comes before the newer one.
        assertTrue(list.getChildAdapterPosition(row(list, first)) < list.getChildAdapterPosition(row(list, second)));
        // Own messages take the sent layout (right), the other participant's the received one (left).
        assertEquals(0, list.getChildViewHolder(row(list, first)).getItemViewType());
        assertEquals(1, list.getChildViewHolder(row(list, second)).getItemViewType());
    }

    @Test
    public void aColleaguesConversationLinkOpensTheConversationWithThem() {
        // The user link for user 8 resolves to the existing conversation 201.
        MainActivity main = open("dranotra://users/8/conversation");
        await("the conversation", () -> findText(main, "Ja hoor, om 7 uur ben ik er.") != null);
        assertEquals("Bram Jansen", main.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void aColleaguesConversationLinkLeftBeforeItAnswersLeavesTheClosedScreenAlone() throws Exception {
        // The stand-in holds its answer to the lookup until the screen is gone.
        CountDownLatch left = new CountDownLatch(1);
        api.stop();
        api = new ApiStandIn(api.getStore()) {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                try {
                    left.await();
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
                return super.dispatch(request);
            }
        };
        api.listen(ApiStandIn.PORT);
        // Clears the log so that only entries from this test are asserted below.
        ShadowLog.clear();
        // Takes the screen all the way to destroyed while the lookup is still held by the latch.
        Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("dranotra://users/8/conversation"))
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().pause().stop().destroy();
        // Releases the held answer. The loop then gives 50 turns of 20 ms real time plus 100 ms of
        // looper time, so the answer arrives and any work it posts runs.
        left.countDown();
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            idle();
        }
        // An answer let through would show the conversation on the closed screen, which fails and is logged.
        assertEquals(Collections.emptyList(), ShadowLog.getLogsForTag("MainActivity"));
    }

    @Test
    public void anImageInTheConversationOpensThePhotoViewer() throws Exception {
        // Acts as user 8 with their own token: uploads a 3-byte JPEG, then sends the message
        // "Kijk" with the returned file id in files.
        String token = tokenOf("bram@example.test", "welkom02");
        RequestBody file = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", "foto.jpg", RequestBody.create(MediaType.parse("image/jpeg"), new byte[] {1, 2, 3})).build();
        JsonObject body = new JsonObject();
        body.addProperty("text", "Kijk");
        body.add("files", new com.google.gson.JsonArray());
        // call unwraps the response's data object, so "id" is the uploaded file's id.
        body.getAsJsonArray("files").add(call("POST", "/v2/networks/1/files", token, file).get("id").getAsString());
        call("POST", "/v2/conversations/201/messages", token, RequestBody.create(MediaType.parse("application/json"), body.toString()));

        MainActivity main = open("dranotra://conversations/201");
        // The wait lasts until both the text and the shown image view are present, since the image
        // may appear after the text.
        await("the image", () -> findText(main, "Kijk") != null && shownView(main, R.id.icon3) != null);
        shownView(main, R.id.icon3).performClick();
        // getNextStartedActivity removes the intent from the queue while reading it.
        Intent viewer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PhotoViewer.class.getName(), viewer.getComponent().getClassName());
        assertNotNull(viewer.getStringExtra("EXTRA_IMAGE_URL"));
    }

    @Test
    public void aPickedPhotoIsSentShownAndPushedToTheOtherParticipant() throws Exception {
        // The "gallery" holds one of the app's own PNG images.
        System.setProperty(PermissionRequester.IMAGE_SETTING, "src/main/res/drawable/circle_active.png");
        // A copy-on-write list, because the Pusher callback thread adds to it while the test
        // thread reads it.
        List<String> bramReceived = new CopyOnWriteArrayList<>();
        // Subscribes user 8 before anything is sent, so the push cannot arrive before the listener
        // exists.
        Pusher bram = listenAs("bram@example.test", "welkom02", "private-user-8", bramReceived);
        MainActivity main = open("dranotra://conversations/201");
        await("the messages", () -> findText(main, "Ja hoor, om 7 uur ben ik er.") != null);

        main.findViewById(R.id.attach_button).performClick();
        await("the photo in the conversation", () -> shownView(main, R.id.icon3) != null);
        com.google.gson.JsonArray messages = api.getStore().conversations.get("201").getAsJsonArray("messages");
        JsonObject sent = messages.get(messages.size() - 1).getAsJsonObject();
        assertEquals(1, sent.getAsJsonArray("attachments").size());
        await("bram's push", () -> bramReceived.size() == 1);
        // The pushed event's data must be that same message, with the attachment as its 1 child.
        JsonObject pushed = new JsonParser().parse(bramReceived.get(0)).getAsJsonObject().getAsJsonObject("data");
        assertEquals(sent.get("id").getAsString(), pushed.get("id").getAsString());
        assertEquals(1, pushed.getAsJsonArray("children").size());
        // Disconnects so the socket does not outlive the test.
        bram.disconnect();
    }

    @Test
    public void aFailedSendShowsTheErrorAndALaterSendStillGoes() throws Exception {
        MainActivity main = open("dranotra://conversations/201");
        await("the messages", () -> findText(main, "Ja hoor, om 7 uur ben ik er.") != null);
        EditText input = main.findViewById(R.id.input_text);
        View send = main.findViewById(R.id.send_button);

        // Text of only spaces still leaves the send button enabled; the send fails, which the
        // error dialog shows.
        input.setText("   ");
        assertTrue(send.isEnabled());
        send.performClick();
        await("the error dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        input.setText("Tot morgen!");
        send.performClick();
        await("the sent message", () -> findText(main, "Tot morgen!") != null);
        // A successful send clears the input.
        assertEquals("", input.getText().toString());
        // Checked from user 8's side through the API, so the message is confirmed on the server,
        // not only on screen.
        assertEquals("Tot morgen!", lastMessageAs("bram@example.test", "welkom02"));
    }

    @Test
    public void aSearchedColleagueOpensANewConversation() {
        MainActivity main = open("dranotra://newconversation");
        await("the colleagues", () -> findText(main, "Noor Bakker") != null);
        NewChatFragment fragment = (NewChatFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Calls the search callback directly instead of typing into a search view.
        fragment.onQueryTextChange("noor");
        idle();
        RecyclerView list = main.findViewById(R.id.recycler_view);
        // The query "noor" leaves exactly 1 colleague.
        assertEquals(1, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        await("the new conversation", () -> peekStarted() != null);
        Uri opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getData();
        assertEquals("conversations", opened.getHost());
        // A new conversation opens, not the existing 201 with user 8.
        assertNotEquals("201", opened.getLastPathSegment());
    }

    @Test
    public void colleaguesThatCannotBeLoadedEndTheLoading() throws Exception {
        // With the API stopped the colleague load fails, and the refresh spinner must still stop.
        api.stop();
        MainActivity main = open("dranotra://newconversation");
        // Binds the fragment's existing view to reach its refresh layout.
        FragmentChatListBinding colleagues = ViewBinder.bind(
                main.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView());
        await("the failed load to end the loading", () -> !colleagues.refreshLayout.isRefreshing());
    }

    @Test
    public void afterASearchTheReloadedListOpensTheColleagueShown() {
        MainActivity main = open("dranotra://newconversation");
        await("the colleagues", () -> findText(main, "Bram Jansen") != null);
        NewChatFragment fragment = (NewChatFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        fragment.onQueryTextChange("noor");
        RecyclerView list = main.findViewById(R.id.recycler_view);
        // The search is complete once 1 row is left and user 8's row is gone.
        await("the search result", () -> list.getAdapter().getItemCount() == 1 && findText(main, "Bram Jansen") == null);
        // Reloading after a search must bring back all 3 colleagues.
        fragment.onUsersRefresh();
        await("the full list again", () -> list.getAdapter().getItemCount() == 3 && findText(main, "Bram Jansen") != null);
        row(list, findText(main, "Bram Jansen")).performClick();
        await("the conversation", () -> peekStarted() != null);
        // Picking user 8 from the reloaded list opens the existing conversation 201.
        assertEquals("dranotra://conversations/201", peekStarted().getDataString());
    }

    @Test
    public void aColleagueSearchedInTheToolbarOpensTheNewConversationWithThem() {
        // The controller is kept so that the test can drive the lifecycle below.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("dranotra://newconversation"))).setup();
        MainActivity main = controller.get();
        await("the colleagues", () -> findText(main, "Noor Bakker") != null);
        // Opens the toolbar search so its text field exists; typing "noo" runs the same filtering
        // as the fragment callback.
        main.findViewById(R.id.menu_overflow).performClick();
        ((EditText) main.findViewById(R.id.search_src_text)).setText("noo");
        RecyclerView list = main.findViewById(R.id.recycler_view);
        await("the search result", () -> list.getAdapter().getItemCount() == 1 && findText(main, "Bram Jansen") == null);
        row(list, findText(main, "Noor Bakker")).performClick();
        await("the new conversation", () -> peekStarted() != null);
        // As the start hands the link to the stopped singleTask main screen: onNewIntent, then the restart.
        controller.pause().stop().newIntent(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).restart().resume();
        // The title switching to the new participant shows that the handed-over link reached the
        // conversation screen.
        await("the conversation with Noor", () -> "Noor Bakker".equals(String.valueOf(main.getSupportActionBar().getTitle())));
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof ChatFragment);
    }

    @Test
    public void aMessageFromTheOtherParticipantArrivesOverTheSocket() throws Exception {
        MainActivity main = open("dranotra://conversations/201");
        await("the messages", () -> findText(main, "Ja hoor, om 7 uur ben ik er.") != null);
        // A log-in connects the socket; the start that follows loads the current user.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.password_input)).setText("anna@example.test");
        ((EditText) login.findViewById(R.id.password_field)).setText("welkom01");
        // Submits the log-in form with the two values set above.
        login.findViewById(R.id.save_button2).performClick();
        // Saves a session user with id 7, so the socket subscribes to private-user-7, which the
        // next line waits for.
        User anna = new User();
        anna.id = 7;
        component.getSessionUserStore().saveUser(anna).subscribe();
        await("the socket subscription", () -> pusher.isSubscribed("private-user-7"));

        // User 8 sends over HTTP; the message has to reach the open screen through the socket.
        postAs("bram@example.test", "welkom02", "201", "Ik ben onderweg");
        await("the realtime message", () -> findText(main, "Ik ben onderweg") != null);
    }

    @Test
    public void aReceivedPushReloadsTheListAndOpeningItRoutesThroughSplash() throws Exception {
        MainActivity main = open("dranotra://conversations");
        await("the conversation row", () -> findText(main, "Ja hoor, om 7 uur ben ik er.") != null);
        postAs("bram@example.test", "welkom02", "201", "Nieuw via push");

        // The receiver service is created directly and given the push as the notification library
        // would deliver it.
        Receiver receiver = Robolectric.buildService(Receiver.class).create().get();
        // A push of type "conversation" with id 201 must make the open list reload and show the
        // new message.
        receiver.processNotification(push("conversation", "201", "Nieuw via push"));
        await("the reloaded list", () -> findText(main, "Nieuw via push") != null);

        OSNotificationOpenResult opened = new OSNotificationOpenResult();
        opened.notification = new OSNotification();
        opened.notification.payload = push("conversation", "201", "Nieuw via push").payload;
        // Opening the notification starts SplashActivity with the conversation link as its data,
        // not MainActivity directly.
        new PushOpenReceiver(RuntimeEnvironment.getApplication()).notificationOpened(opened);
        Intent splash = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertEquals("dranotra://conversations/201", splash.getDataString());
        // Running the splash must pass the same link on to MainActivity.
        Robolectric.buildActivity(SplashActivity.class, splash).setup();
        await("the conversation after the splash", () -> peekStarted() != null
                && "dranotra://conversations/201".equals(peekStarted().getDataString()));
        assertEquals(MainActivity.class.getName(), peekStarted().getComponent().getClassName());
    }

    @Test
    public void shownMessagesAreReportedAsSeen() throws Exception {
        MainActivity main = open("dranotra://conversations/201");
        await("the messages", () -> findText(main, "Ja hoor, om 7 uur ben ik er.") != null);
        // Polls the API as user 7 until message 602 is marked seen.
        await("the seen report", () -> seenAs("anna@example.test", "welkom01", "602"));
    }

    @Test
    public void objectsSeenWhileAReportIsUnderwayAreReportedNext() throws Exception {
        // Reports message 601 as viewed on the app's event bus.
        component.getBus().post(new MessageViewedEvent("601"));
        // The reporter's first report goes a second after the start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        for (int i = 0; i < 250 && !api.getStore().seen.containsKey(7); i++) {
            Thread.sleep(20);
        }
        // Message 602 is viewed while the report of 601 is still in flight.
        component.getBus().post(new MessageViewedEvent("602"));
        // The answer to the report of 601 arrives now, before the next report goes.
        Thread.sleep(200);
        // Delivers the answer to the first report on the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        await("the report of 602", () -> api.getStore().seen.get(7).contains("602"));
        // Both ids end up reported, so 602, seen during the first report, is not lost.
        assertTrue(api.getStore().seen.get(7).contains("601"));
    }

    // ------------------------------------------------------------------ helpers

    private MainActivity open(String uri) {
        // The explicit class makes sure MainActivity handles the link.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        // A single 100 ms idle lets the screen's first posted work run.
        idle();
        return controller.get();
    }

    private Intent peekStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    /**
     * Each call advances the main looper by 100 ms of virtual time.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Polls until the condition holds, with a 15-second deadline on the wall clock. Each turn
     * advances the looper by 100 ms and then sleeps 20 ms of real time, so HTTP and socket work on
     * other threads can finish. fail throws, which ends the loop.
     */
    private static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("Timed out waiting for " + what);
            }
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static View findText(MainActivity activity, String text) {
        return findText(activity.getWindow().getDecorView(), text);
    }

    /**
     * A depth-first search for the first shown TextView whose text matches exactly. EditText is
     * excluded so that typed input is not taken for a sent message, and isShown lets tests wait
     * for a text to disappear.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && !(view instanceof EditText) && text.equals(((TextView) view).getText().toString())
                && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Returns null unless the view exists and is shown.
     */
    private static View shownView(MainActivity activity, int id) {
        View view = activity.findViewById(id);
        return view != null && view.isShown() ? view : null;
    }

    /**
     * Climbs the parents until the direct child of the list, which is the row view whose adapter
     * position and holder the tests read.
     */
    private static View row(RecyclerView list, View view) {
        while (view.getParent() != list) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * Builds a received notification with the type and id in additionalData and the body as its
     * text.
     */
    private static OSNotificationReceivedResult push(String type, String id, String body) throws Exception {
        OSNotificationReceivedResult result = new OSNotificationReceivedResult();
        result.payload = new OSNotificationPayload();
        result.payload.body = body;
        result.payload.additionalData = new JSONObject().put("type", type).put("id", id);
        return result;
    }

    // The stand-in's API as the other participant's phone would use it.

    private JsonObject call(String method, String path, String token, RequestBody body) throws Exception {
        Request.Builder request = new Request.Builder().url("http://localhost:" + api.getPort() + path).method(method, body);
        if (token != null) {
            // Authenticated requests carry the token in the X-Api-Token header; log-in calls pass
            // null.
            request.header("X-Api-Token", token);
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            JsonElement json = new JsonParser().parse(response.body().string());
            // The response is unwrapped to its data object when there is one. When data is an
            // array, as in a message list, the whole body is returned, so callers read
            // getAsJsonArray("data").
            return json.getAsJsonObject().has("data") && json.getAsJsonObject().get("data").isJsonObject()
                    ? json.getAsJsonObject().getAsJsonObject("data") : json.getAsJsonObject();
        }
    }

    private String tokenOf(String email, String password) throws Exception {
        return call("POST", "/v2/authenticate", null,
                new FormBody.Builder().add("username", email).add("password", password).build()).get("access_token").getAsString();
    }

    private void postAs(String email, String password, String conversationId, String text) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("text", text);
        body.add("files", new com.google.gson.JsonArray());
        call("POST", "/v2/conversations/" + conversationId + "/messages", tokenOf(email, password),
                RequestBody.create(MediaType.parse("application/json"), body.toString()));
    }

    /** The other participant's phone: its realtime connection, keeping the events on its channel. */
    private Pusher listenAs(String email, String password, String channel, List<String> received) throws Exception {
        HttpAuthorizer authorizer = new HttpAuthorizer("http://localhost:" + api.getPort() + "/v3/pusher/auth");
        authorizer.setHeaders(Collections.singletonMap("X-Api-Token", tokenOf(email, password)));
        Pusher socket = new Pusher(ApiStandIn.PUSHER_KEY, new PusherOptions().setHost("localhost").setAuthorizer(authorizer));
        socket.subscribePrivate(channel, new PrivateChannelEventListener() {
            @Override
            public void onEvent(String channelName, String eventName, String data) {
                received.add(data);
            }

            @Override
            public void onSubscriptionSucceeded(String channelName) {
            }

            @Override
            public void onAuthenticationFailure(String message, Exception e) {
            }
        }, "private_message:created");
        socket.connect();
        await("the subscription of " + channel, () -> pusher.isSubscribed(channel));
        return socket;
    }

    private JsonObject messagesAs(String email, String password) throws Exception {
        // The first 50 messages of conversation 201, as the given participant sees them.
        return call("GET", "/v2/conversations/201/messages?limit=50&offset=0", tokenOf(email, password), null);
    }

    private String lastMessageAs(String email, String password) throws Exception {
        // Newest first.
        return messagesAs(email, password).getAsJsonArray("data").get(0).getAsJsonObject()
                .getAsJsonObject("source").get("text").getAsString();
    }

    /**
     * Returns false when the message is not in the list. Exceptions become AssertionError so the
     * method works inside a BooleanSupplier.
     */
    private boolean seenAs(String email, String password, String objectId) {
        try {
            for (JsonElement object : messagesAs(email, password).getAsJsonArray("data")) {
                if (objectId.equals(object.getAsJsonObject().get("id").getAsString())) {
                    return object.getAsJsonObject().get("seen").getAsBoolean();
                }
            }
            return false;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
