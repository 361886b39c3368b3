package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.ApiStandIn;
import xyz.dranotra.app.R;
import xyz.dranotra.app.module.chat.UserViewModel;
import xyz.dranotra.app.module.timeline.composer.AttachmentComposerActivity;

/** The timeline jobs through the app's presenters, signed in against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TimelineJobsTest {
    private ApiStandIn api;
    private AppComponent component;
    /**
     * Every Uri a presenter routes is appended here in order; the navigation tests read the last
     * entry to see where the latest tap went.
     */
    private final List<Uri> routed = new ArrayList<>();
    private final UriRouter router = routed::add;

    @Before
    public void signIn() throws Exception {
        // Results are delivered on the calling thread instead of the paused main looper.
        MainThreadInPlace.start();
        api = ApiStandIn.start(0);
        final AppEnvironment settings = new EnvironmentConfig(RuntimeEnvironment.getApplication());
        component = new AppComponent(RuntimeEnvironment.getApplication(), new AppEnvironment() {
            @Override public String getBaseUrl() { return settings.getBaseUrl(); }
            @Override public String getUserAgent() { return "http://localhost:" + api.getPort() + "/"; }
            @Override public String getEnvironment() { return settings.getEnvironment(); }
            @Override public KeyValueStore getStorage() { return settings.getStorage(); }
        });
        // toBlocking().single() waits for the login observable's one result and fails the setup if
        // it ends with none or more than one.
        new AccountRepository(component.getSettings(), component.getUserStore())
                .login("anna@example.test", "welkom01").toBlocking().single();
        component.getSessionStore().setUserId(7);
        // As the start does: the network of the session and the signed-in user are loaded.
        RemoteApi start = new RemoteApi(component.getApiService(), component.getConfigHolder(), component.getSessionStore(),
                component.getPreferences(), component.getSessionUserStore(), component.getAcademyStore());
        start.fetchNetworks().toBlocking().single();
        start.fetchCurrentUser().toBlocking().single();
    }

    @After
    public void stop() throws Exception {
        api.stop();
        MainThreadInPlace.stop();
    }

    /**
     * Polls the condition every 20 ms for up to 10 seconds, then calls it once more and asserts
     * it. A condition that turns true right at the deadline still passes, and one that throws
     * fails the test at once.
     */
    private static void await(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!done.call() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertTrue("timed out", done.call());
    }

    /**
     * A fresh service and repository are built per call over the component's shared cache, object
     * store and config holder, so presenters in one test see the same cached data.
     */
    private TimelineRepository repository() {
        TimelineService service = new TimelineService(component.getSettings(), component.getUserStore(), component.getSessionStore());
        return new TimelineRepository(component.getTimelineCache(), service, component.getObjectStore(), component.getConfigHolder());
    }

    /**
     * Keeps only the latest list passed to showItems. Tests set items to null before an action, so
     * the next wait sees a new list rather than the earlier one.
     */
    private static class FeedView implements TimelinePresenter.TimelineView {
        volatile List<FeedItemModel> items;
        @Override public void showItem(FeedItemModel item) { }
        @Override public void showLoading(Boolean isLoading) { }
        @Override public void showMessage(String text) { }
        @Override public void showItems(List<FeedItemModel> items) { this.items = items; }
        @Override public void onDataLoaded(String result, String data) { }
    }

    /**
     * Attaching the view starts the load; the first shown item is returned once a non-empty list
     * arrives, and the feed tests treat it as message 101.
     */
    private FeedItemModel loadFeed(TimelinePresenter presenter, FeedView view) throws Exception {
        presenter.attachView(view);
        await(() -> view.items != null && !view.items.isEmpty());
        return view.items.get(0);
    }

    private TimelinePresenter feedPresenter() {
        return new TimelinePresenter(component, router, repository(), new ExchangeGateImpl(component.getApiService()), component.getTimelineCache());
    }

    @Test
    public void feedShowsTheNetworksMessageWithAuthorCountsAndPoll() throws Exception {
        FeedItemModel message = loadFeed(feedPresenter(), new FeedView());

        assertEquals("Welkom in de nieuwe app! Wie komt er vrijdag naar de borrel?", message.messageBody);
        assertEquals("Bram Jansen", message.authorName);
        assertEquals(1, message.likeCount);
        assertEquals(1, message.commentCount);
        assertEquals("Hoe laat beginnen we?", message.poll.question);
    }

    @Test
    public void aVoteFromTheFeedIsSentForTheNetworkAndShowsAsVoted() throws Exception {
        TimelinePresenter presenter = feedPresenter();
        FeedView view = new FeedView();
        PollOption option = loadFeed(presenter, view).poll.options.get(1);
        // Cleared so the wait after the vote detects the reload that follows it, not the initial
        // load.
        view.items = null;

        presenter.vote(option);

        JsonObject poll = api.getStore().feed.get("101").getAsJsonObject("poll");
        await(() -> poll.getAsJsonObject("votes").has("7"));
        assertEquals("9012", poll.getAsJsonObject("votes").get("7").getAsString());
        // The vote's own reload races its request, so the feed is pulled again as a person would.
        await(() -> view.items != null && !view.items.isEmpty());
        view.items = null;
        // Clearing the list and resetting the presenter forces a second full reload, whose items
        // should reflect the stored vote.
        presenter.reset();
        await(() -> view.items != null && !view.items.isEmpty());
        assertEquals(VoteState.VOTED, view.items.get(0).poll.state);
    }

    @Test
    public void aHighFiveOnAFeedPostIsSentAndTheFeedReloads() throws Exception {
        TimelinePresenter presenter = feedPresenter();
        FeedView view = new FeedView();
        FeedItemModel message = loadFeed(presenter, view);
        // Cleared so the wait below sees the reload that follows the like.
        view.items = null;

        presenter.likeItem(message);

        // Anna had high-fived the post already, so the high five is taken back.
        await(() -> view.items != null && !view.items.isEmpty());
        // An empty like list shows the earlier like was removed, not a second one added.
        assertEquals(0, api.getStore().feed.get("101").getAsJsonArray("like_user_ids").size());
    }

    @Test
    public void aConfirmedDeleteRemovesTheOwnPost() throws Exception {
        TimelinePresenter presenter = feedPresenter();
        presenter.attachView(new FeedView());

        presenter.search("102");

        await(() -> !api.getStore().feed.containsKey("102"));
    }

    /**
     * Records the last setSending value and whether an attachment change was notified. getEditable
     * returns a new editable with the same fixed text on each call.
     */
    private static class ComposerView implements ComposerPresenter.ComposerView {
        volatile Boolean sent;
        @Override public void setLoading(boolean loading) { }
        @Override public void setEditableText(String text) { }
        @Override public void refreshAll() { }
        @Override public void showTeams(List<ParentOption> teams) { }
        @Override public void selectParentIndex(int index) { }
        @Override public void showMentions(List<MentionUser> users) { }
        @Override public void setSending(Boolean send) { sent = send; }
        @Override public void showAttachments(List<Attachment> attachments) { }
        @Override public void notifyAttachmentChanged() { uploaded = true; }
        volatile boolean uploaded;
        @Override public void showOptions(List<PollOption> options) { }
        @Override public void notifyOptionsChanged() { }
        @Override public com.linkedin.android.spyglass.mentions.MentionsEditable getEditable() {
            return new com.linkedin.android.spyglass.mentions.MentionsEditable("Vergadering om 15:00");
        }
        @Override public void onDataLoaded(String result, String data) { }
    }

    @Test
    public void aNewPostWithAPollIsSentToTheChosenTeam() throws Exception {
        // The composer state is set straight on the presenter's fields: a team parent with id 10,
        // the text, and a poll whose caption becomes its question and whose one added option is
        // filled at index 0.
        ComposerPresenter presenter = new ComposerPresenter(component, router, repository());
        ComposerView view = new ComposerView();
        presenter.attachView(view);
        presenter.parentType = xyz.dranotra.model.common.ParentType.Team;
        presenter.parentId = "10";
        presenter.setText("Vergadering om 15:00");
        presenter.hasOptions = true;
        presenter.setCaption("Kom je?");
        presenter.addOption();
        presenter.setOptionText(0, "Ja");

        presenter.submit();

        // Tests wait for setSending(true) as the sign the submit has run. The post is then found
        // by scanning every stored message for its text; if several match, the last one wins.
        await(() -> Boolean.TRUE.equals(view.sent));
        JsonObject post = null;
        for (JsonObject message : api.getStore().feed.values()) {
            if ("Vergadering om 15:00".equals(message.get("text").getAsString())) post = message;
        }
        assertNotNull(post);
        assertEquals("team", post.get("parent_type").getAsString());
        assertEquals("Kom je?", post.getAsJsonObject("poll").get("question").getAsString());
    }

    @Test
    public void anEditedPostIsSavedWithTheNewText() throws Exception {
        ComposerPresenter presenter = new ComposerPresenter(component, router, repository());
        // With messageId set before attaching, submit is expected to change the text of post 102
        // instead of creating a post, which the store check confirms.
        presenter.messageId = "102";
        ComposerView view = new ComposerView();
        presenter.attachView(view);
        presenter.setText("Vergadering om 15:00");

        presenter.submit();

        await(() -> Boolean.TRUE.equals(view.sent));
        assertEquals("Vergadering om 15:00", api.getStore().feed.get("102").get("text").getAsString());
    }

    @Test
    public void anExchangeRowIsAcceptedAndDeclinedForTheNetwork() throws Exception {
        TimelinePresenter presenter = feedPresenter();
        FeedView view = new FeedView();
        loadFeed(presenter, view);
        FeedItemModel exchange = null;
        for (FeedItemModel item : view.items) {
            if (item.objectType == xyz.dranotra.model.common.ObjectType.Exchange) exchange = item;
        }
        JsonObject stored = api.getStore().exchanges.get(301);

        // deleteItem on the exchange row is expected to store an accept answer under user 7, and
        // hideItem then to replace it with decline; the second wait relies on answers existing
        // after the first.
        presenter.deleteItem(exchange);
        await(() -> stored.has("answers") && "accept".equals(stored.getAsJsonObject("answers").get("7").getAsString()));

        presenter.hideItem(exchange);
        await(() -> "decline".equals(stored.getAsJsonObject("answers").get("7").getAsString()));
    }

    @Test
    public void anImageIsUploadedAtOnceAndSentWithThePost() throws Exception {
        ComposerPresenter presenter = new ComposerPresenter(component, router, repository());
        ComposerView view = new ComposerView();
        presenter.attachView(view);
        presenter.parentId = "1";

        // Adds a 4 by 4 bitmap. Waiting on notifyAttachmentChanged makes sure the attachment step
        // is done before the text is set and submit runs, so the post carries exactly one
        // attachment.
        presenter.addImageAttachment(android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888), "", true);
        await(() -> view.uploaded);
        presenter.setText("Vergadering om 15:00");
        presenter.submit();

        await(() -> Boolean.TRUE.equals(view.sent));
        JsonObject post = null;
        for (JsonObject message : api.getStore().feed.values()) {
            if ("Vergadering om 15:00".equals(message.get("text").getAsString())) post = message;
        }
        assertEquals(1, post.getAsJsonArray("attachments").size());
    }

    /**
     * sent holds the last showLoading flag, which the comment tests wait on being true. comments
     * starts empty so openPost's size check never meets null. showComments copies the list, so
     * later changes by the presenter do not alter what the test asserts.
     */
    private static class MessageView implements TimelineMessagePresenter.TimelineMessageView {
        volatile FeedItemModel header;
        volatile List<Comment> comments = new ArrayList<>();
        volatile Boolean sent;
        com.linkedin.android.spyglass.mentions.MentionsEditable editable;
        @Override public void showHeader(FeedItemModel header) { this.header = header; }
        @Override public void showMessageText(String messageText) { }
        @Override public void showComments(List<Comment> comments) { this.comments = new ArrayList<>(comments); }
        @Override public void showSendEnabled(boolean b) { }
        @Override public void showLoading(boolean b) { sent = b; }
        @Override public void clearComments() { }
        /**
         * Returns whatever the test put in editable, which sendComment reads as the comment text.
         */
        @Override public com.linkedin.android.spyglass.mentions.MentionsEditable getMessageEditable() { return editable; }
        @Override public void onDataLoaded(String result, String data) { }
    }

    /**
     * The conversation id is set before attaching so loadComments fetches post 101; returns once
     * the header and exactly one comment are shown.
     */
    private TimelineMessagePresenter openPost(MessageView view) throws Exception {
        TimelineMessagePresenter presenter = new TimelineMessagePresenter(component, router, repository());
        presenter.setConversationId("101");
        presenter.attachView(view);
        presenter.loadComments();
        await(() -> view.header != null && view.comments.size() == 1);
        return presenter;
    }

    @Test
    public void aPostOpensWithItsHeaderAndComments() throws Exception {
        MessageView view = new MessageView();
        openPost(view);

        assertEquals("Hoe laat beginnen we?", view.header.poll.question);
        assertEquals("Ik ben erbij!", view.comments.get(0).text);
        assertEquals("Anna de Vries", view.comments.get(0).author.fullName);
    }

    @Test
    public void aCommentWithAMentionIsSentWithTheMentionedUsersId() throws Exception {
        MessageView view = new MessageView();
        TimelineMessagePresenter presenter = openPost(view);
        UserViewModel bram = new UserViewModel();
        bram.userId = 8;
        bram.displayName = "Bram Jansen";
        view.editable = new com.linkedin.android.spyglass.mentions.MentionsEditable("Top Bram Jansen");
        // The span covers characters 4 to 15 of the 15-character text, exactly the name. When
        // sent, the span becomes @(8) from user id 8, giving "Top @(8)".
        view.editable.setSpan(new com.linkedin.android.spyglass.mentions.MentionSpan(bram), 4, 15, 0);

        presenter.sendComment();

        await(() -> Boolean.TRUE.equals(view.sent));
        // Index 1 is the new comment, placed after the one comment already stored.
        assertEquals("Top @(8)", api.getStore().feed.get("101").getAsJsonArray("comments").get(1)
                .getAsJsonObject().get("text").getAsString());

        // Shown (the feed has cached the colleagues), the mention reads as the colleague's name and a
        // tap on it gives the colleague's id.
        loadFeed(feedPresenter(), new FeedView());
        List<Integer> opened = new ArrayList<>();
        // Each click on a linked mention hands its user id to the callback, which collects it in
        // opened.
        android.text.Spannable shown = MentionHelper.linkifyMentions("Top @(8)", component.getConfigHolder(), opened::add);
        assertEquals("Top Bram Jansen", shown.toString());
        // The first clickable span is clicked with no view, and the callback should then receive
        // id 8.
        shown.getSpans(0, shown.length(), android.text.style.ClickableSpan.class)[0].onClick(null);
        assertEquals(Integer.valueOf(8), opened.get(0));
    }

    @Test
    public void aCommentSentAsThePostIsLeftIsStillSaved() throws Exception {
        MessageView view = new MessageView();
        TimelineMessagePresenter presenter = openPost(view);
        view.editable = new com.linkedin.android.spyglass.mentions.MentionsEditable("Tot straks");
        // The answer now comes on the main looper, after the screen has gone.
        MainThreadInPlace.stop();
        // Detaching right after sending means the answer arrives after the view is gone; the store
        // reaching two comments shows the request still went through.
        presenter.sendComment();
        presenter.detachView();
        await(() -> api.getStore().feed.get("101").getAsJsonArray("comments").size() == 2);
        // A failure in the answer's callback would reach the main thread's handler, and end the app.
        List<Throwable> crashes = new ArrayList<>();
        // The current handler is swapped for one that collects crashes, and it is restored in
        // finally, so later tests keep the original handler even if idling throws.
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, crash) -> crashes.add(crash));
        try {
            // 25 rounds of a 20 ms sleep and a main looper idle, about half a second, give the
            // posted answer time to arrive and run its callback.
            for (int i = 0; i < 25; i++) {
                Thread.sleep(20);
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            }
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(handler);
        }
        // Comparing with an empty list prints any collected crashes in the failure message.
        assertEquals(new ArrayList<Throwable>(), crashes);
    }

    private static class LikesView implements LikesPresenter.LikesView {
        volatile List<UserViewModel> users;
        @Override public void showUsers(List<UserViewModel> users) { this.users = new ArrayList<>(users); }
        @Override public void setTitle(int resId) { }
        @Override public void onDataLoaded(String result, String data) { }
    }

    @Test
    public void theHighFiveListShowsWhoLikedAndOpensTheColleague() throws Exception {
        // targetId 101 selects the message whose likers are loaded; the one liker is user 7, so
        // opening index 0 routes to that user's profile.
        LikesPresenter presenter = new LikesPresenter(component, router);
        presenter.targetId = 101;
        LikesView view = new LikesView();
        presenter.attachView(view);

        presenter.loadLikes();
        await(() -> view.users != null && view.users.size() == 1);
        assertEquals("Anna de Vries", view.users.get(0).displayName);

        presenter.openUserProfile(0);
        assertEquals(Uri.parse("dranotra://users/7"), routed.get(routed.size() - 1));
    }

    private static class NotificationsView implements NotificationsPresenter.NotificationsView {
        volatile List<NotificationItem> items;
        @Override public void onNotificationsLoaded(List<NotificationItem> items, int pageSize, int currentPage, int totalPages) {
            this.items = new ArrayList<>(items);
        }
        @Override public void onDataLoaded(String result, String data) { }
    }

    @Test
    public void notificationsAreListedAndOpenTheirPost() throws Exception {
        NotificationsPresenter presenter = new NotificationsPresenter(component, router);
        NotificationsView view = new NotificationsView();
        presenter.attachView(view);

        presenter.loadNotifications();
        await(() -> view.items != null && !view.items.isEmpty());
        // Picks the last notification of type message; if none matches, post stays -1 and the get
        // below throws.
        int post = -1;
        for (int i = 0; i < view.items.size(); i++) {
            if ("message".equals(view.items.get(i).type)) post = i;
        }
        assertEquals("Bram Jansen heeft een bericht geplaatst", view.items.get(post).message);

        // Opening that notification routes to the post it is about, message 101.
        presenter.openNotification(post);
        assertEquals(Uri.parse("dranotra://social/101"), routed.get(routed.size() - 1));
    }

    @Test
    @org.robolectric.annotation.Config(application = xyz.dranotra.app.Application.class)
    public void theFeedScreenShowsTheMessagesOfTheChannel() throws Exception {
        component.getSeenObjectReporter().scheduleResume(); // as the Application starts it
        TimelineMessageBinding row = openFeedScreen();
        assertEquals("Welkom in de nieuwe app! Wie komt er vrijdag naar de borrel?", row.messageText.getText().toString());

        // The shown post is reported as seen with the next batch.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        await(() -> api.getStore().seen.containsKey(7) && api.getStore().seen.get(7).contains("101"));
    }

    /** The app's screens run on this test's signed-in component. */
    private void useComponentInApplication() throws Exception {
        // Sets the Application's private component field by reflection, so activities built
        // afterwards read this test's signed-in component; it must run before any activity is
        // built.
        java.lang.reflect.Field field = xyz.dranotra.app.Application.class.getDeclaredField("component");
        field.setAccessible(true);
        field.set(RuntimeEnvironment.getApplication(), component);
    }

    /** Opens dranotra://timeline in the main screen, signed in, and returns the first row once shown. */
    private TimelineMessageBinding openFeedScreen() throws Exception {
        useComponentInApplication();
        // The timeline link comes as an ACTION_VIEW intent, so MainActivity opens the feed as it
        // would from an outside link.
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, Uri.parse("dranotra://timeline"));
        xyz.dranotra.app.legacy.activity.MainActivity activity = org.robolectric.Robolectric
                .buildActivity(xyz.dranotra.app.legacy.activity.MainActivity.class, intent).setup().get();
        android.support.v7.widget.RecyclerView list = findList(activity.getWindow().getDecorView());

        // Each poll idles the main looper, since work posted there only runs when idled. The list
        // needs adapter items and at least one laid-out child before the first row can be bound.
        await(() -> {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            return list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0;
        });
        return (TimelineMessageBinding) ViewBinder.bind(list.getChildAt(0));
    }

    @Test
    @org.robolectric.annotation.Config(application = xyz.dranotra.app.Application.class)
    public void tappingAPostsImageOpensTheGalleryAtThatImage() throws Exception {
        // Under Robolectric native libraries are not loaded (Fresco.initialize runs on the tap).
        com.facebook.soloader.SoLoader.setInTestMode();
        TimelineMessageBinding row = openFeedScreen();
        android.support.v7.widget.RecyclerView images = row.recyclerView;
        // The first child of the row's attachment list is bound as an attachment row, and its
        // image is the one tapped.
        TimelineAttachmentBinding image = (TimelineAttachmentBinding) ViewBinder.bind(images.getChildAt(0));

        image.attachmentImage.performClick();

        android.app.Dialog gallery = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(gallery.isShowing());
        android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) find(gallery.getWindow().getDecorView(),
                android.support.v4.view.ViewPager.class);
        // One page at position 0 shows the gallery holds the post's single image and opened on it.
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    @org.robolectric.annotation.Config(application = xyz.dranotra.app.Application.class)
    public void aPostWithAPollTypedInTheComposerIsStoredWithItsOptions() throws Exception {
        useComponentInApplication();
        AttachmentComposerActivity composer = org.robolectric.Robolectric.buildActivity(AttachmentComposerActivity.class).setup().get();
        // Idled after setup so work posted during creation has run before views and the menu are
        // read.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        android.view.Menu menu = ((android.support.v7.widget.Toolbar) composer.findViewById(R.id.toolbar)).getMenu();

        type(composer.findViewById(com.linkedin.android.spyglass.R.id.text_editor), "Borrel vrijdag");
        // The add-poll action should reveal the poll layout; type asserts the field is shown, so
        // typing the question fails if the action did not.
        menu.performIdentifierAction(R.id.action_add_poll, 0);
        type(composer.findViewById(R.id.add_layout), "Hoe laat?");
        // Two clicks are expected to give two option rows. Idling then lays them out so
        // getChildAt(0) and getChildAt(1) exist.
        composer.findViewById(R.id.poll_button).performClick();
        composer.findViewById(R.id.poll_button).performClick();
        android.support.v7.widget.RecyclerView options = composer.findViewById(R.id.recycler_view);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        type(options.getChildAt(0).findViewById(R.id.answerInput), "16:00");
        type(options.getChildAt(1).findViewById(R.id.answerInput), "17:00");
        menu.performIdentifierAction(R.id.action_send, 0);

        // The composer finishing is taken as the post having been sent; the stored post is then
        // found by its text.
        await(() -> composer.isFinishing());
        JsonObject poll = null;
        for (JsonObject message : api.getStore().feed.values()) {
            if ("Borrel vrijdag".equals(message.get("text").getAsString())) poll = message.getAsJsonObject("poll");
        }
        assertEquals("Hoe laat?", poll.get("question").getAsString());
        assertEquals("17:00", poll.getAsJsonArray("options").get(1).getAsJsonObject().get("text").getAsString());
    }

    /** Types the text letter by letter into a field that is shown, as a person would. */
    private static void type(android.view.View field, String text) {
        // Letters are appended one at a time so text watchers see each change as typing would; the
        // field must be an EditText or the cast fails.
        assertTrue(field.isShown());
        for (char letter : text.toCharArray()) {
            ((android.widget.EditText) field).append(String.valueOf(letter));
        }
    }

    /**
     * Finds the first EmptyRecyclerView under the given view.
     */
    private static android.support.v7.widget.RecyclerView findList(android.view.View view) {
        return (android.support.v7.widget.RecyclerView) find(view, xyz.dranotra.app.common.view.EmptyRecyclerView.class);
    }

    /**
     * Depth-first search in child order: returns the view itself if it matches, else the first
     * match among its descendants, or null if there is none.
     */
    private static android.view.View find(android.view.View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.view.View found = find(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
