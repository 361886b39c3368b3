// Stands in for the app's API server: an HTTP server on this machine (MockWebServer with a
// Dispatcher) serving every endpoint the app calls, from the in-memory ApiStore seeded from
// stubs/standin/seed.json. Log-in checks the password and issues tokens, every other call checks the
// X-Api-Token header, writes change the store, lists page by limit and offset.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Each request is routed under the store's lock, and any RuntimeException becomes a 500 JSON error
 * reply. The router matches path segments: file downloads, status, log-in, password reset and
 * token refresh need no token; every other call maps its token to a user id first. Network,
 * organisation and message paths go to sub-routers that check membership before reading or
 * changing the store. Renderers turn store records into reply objects, prefixing relative file
 * paths with the base URL that listen sets. Chat messages that get stored are also passed to each
 * registered listener.
 */
public class ApiStandIn extends Dispatcher {

    /** The port the app's settings (res/values/network.xml) point at. */
    public static final int PORT = 18080;
    public static final String SEED = "stubs/standin/seed.json";
    /** The Pusher app key private-channel subscriptions are signed for (see PusherStandIn). */
    public static final String PUSHER_KEY = "standin-pusher-key";

    /** Told of every chat message the API stores, e.g. to push it over the realtime stand-in. */
    public interface MessageListener {
        /**
         * @param message the message as the API returns it (an Object of type private_message)
         */
        void onMessageStored(String conversationId, List<Integer> participantIds, JsonObject message);
    }

    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGOYsGQdAAOqAeMAb3cMAAAAAElFTkSuQmCC");
    /** A one-second video (16x16 pixels, one colour, H.264), served for every .mp4 file not uploaded. */
    private static final String VIDEO = "stubs/standin/video.mp4";

    private MockWebServer server = new MockWebServer();
    private final ApiStore store;
    private final List<MessageListener> listeners = new CopyOnWriteArrayList<>();
    private String pusherKey = PUSHER_KEY;
    private String base;

    public ApiStandIn(ApiStore store) {
        this.store = store;
        server.setDispatcher(this);
    }

    /** Starts a stand-in with the seed data on localhost:port (0 picks a free port). */
    public static ApiStandIn start(int port) throws IOException {
        ApiStandIn standIn = new ApiStandIn(ApiStore.load(Paths.get(SEED)));
        standIn.listen(port);
        return standIn;
    }

    /** Listens on localhost:port; while another run holds the port it waits for it, up to two minutes. */
    public void listen(int port) throws IOException {
        long giveUp = System.currentTimeMillis() + 120_000;
        while (true) {
            try {
                server.start(InetAddress.getByName("localhost"), port);
                break;
            } catch (java.net.BindException e) {
                if (System.currentTimeMillis() > giveUp) throw e;
                server = new MockWebServer();
                server.setDispatcher(this);
                try {
                    Thread.sleep(250);
                } catch (InterruptedException interrupted) {
                    throw new IOException(interrupted);
                }
            }
        }
        base = "http://localhost:" + server.getPort() + "/";
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    public int getPort() {
        return server.getPort();
    }

    public ApiStore getStore() {
        return store;
    }

    public void addMessageListener(MessageListener listener) {
        listeners.add(listener);
    }

    public void setPusherKey(String key) {
        pusherKey = key;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
        Path seed = Paths.get(args.length > 1 ? args[1] : SEED);
        ApiStandIn standIn = new ApiStandIn(ApiStore.load(seed));
        standIn.listen(port);
        System.out.println("API stand-in listening on http://localhost:" + standIn.getPort() + "/ (port " + standIn.getPort() + ")");
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- dispatch

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        try {
            synchronized (store) {
                return route(request);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            return error(500, "Server error", String.valueOf(e));
        }
    }

    private MockResponse route(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String method = request.getMethod();
        List<String> p = url.pathSegments();
        String path = "/" + String.join("/", p);

        // Calls that need no token.
        if (p.size() >= 2 && p.get(0).equals("files")) return file(path.substring(1));
        if (method.equals("GET") && path.equals("/v2/status")) return json(200, store.status);
        if (method.equals("POST") && path.equals("/v2/authenticate")) return authenticate(form(request));
        if (method.equals("POST") && path.equals("/v1/password/reset")) return passwordReset(form(request));
        if (method.equals("GET") && path.equals("/v2/delegate")) return delegate(url.queryParameter("refresh_token"));

        Integer me = store.userOfToken(request.getHeader("X-Api-Token"));
        if (me == null) return error(401, "Unauthorized", "A valid X-Api-Token header is required");

        synchronized (store) {
            String v = p.get(0);
            int n = p.size();
            if (method.equals("POST") && path.equals("/v3/pusher/auth")) return pusherAuth(me, form(request));
            if (method.equals("GET") && path.equals("/v2/users/me")) return single(user(store.users.get(me), me, null, true));
            if (method.equals("GET") && path.equals("/v2/users/me/networks")) return array(networksOf(me));
            if (method.equals("GET") && path.equals("/v2/users/me/conversations")) return conversations(me, url);
            if (method.equals("PUT") && path.equals("/v1/users/me")) return updateMe(me, form(request));
            if (method.equals("POST") && path.equals("/v1/users/me/picture")) return picture(me, request);
            if (method.equals("POST") && path.equals("/v2/seen_objects")) return seenObjects(me, body(request));
            if (method.equals("POST") && path.equals("/v2/conversations")) return createConversation(me, body(request));
            if (v.equals("v3") && n == 4 && (p.get(3).equals("feed") || p.get(3).equals("news"))) {
                if (!channelAllowed(me, p.get(1), p.get(2))) return error(403, "Forbidden", "Not a member of " + p.get(1) + "/" + p.get(2));
                if (method.equals("GET")) return feedPage(me, p.get(1), p.get(2), url);
                if (method.equals("POST")) return postFeed(me, p.get(1), p.get(2), body(request));
            }
            if (n >= 3 && p.get(1).equals("networks")) {
                int network = parseInt(p.get(2));
                if (!store.networks.containsKey(network)) return error(404, "Not found", "No network " + p.get(2));
                if (!store.inNetwork(store.users.get(me), network)) return error(403, "Forbidden", "Not a member of network " + network);
                return networkCall(me, network, method, p, url, request);
            }
            if (n >= 3 && p.get(1).equals("organisations")) return organisationCall(me, method, p, url, request);
            if (n >= 3 && p.get(1).equals("messages")) return messageCall(me, method, p, request);
            if (n == 4 && p.get(1).equals("conversations") && p.get(3).equals("messages")) {
                JsonObject conversation = store.conversations.get(p.get(2));
                if (conversation == null || !ApiStore.hasMember(conversation.getAsJsonArray("participant_ids"), me)) {
                    return error(404, "Not found", "No conversation " + p.get(2));
                }
                if (method.equals("GET")) return chatMessages(me, conversation, url);
                if (method.equals("POST")) return postChatMessage(me, conversation, body(request));
            }
            if (method.equals("POST") && v.equals("v2") && n == 4 && p.get(3).equals("files")) return upload(me, request, null);
        }
        return error(404, "Not found", method + " " + path);
    }

    private MockResponse networkCall(int me, int network, String method, List<String> p, HttpUrl url, RecordedRequest request) {
        String path = "/" + String.join("/", p.subList(3, p.size()));
        String v = p.get(0);
        if (method.equals("GET") && v.equals("v2") && path.equals("/users/me")) return single(user(store.users.get(me), me, null, false));
        if (method.equals("GET") && v.equals("v1") && path.equals("/users")) {
            JsonArray users = new JsonArray();
            for (JsonObject user : store.users.values()) {
                if (store.inNetwork(user, network)) users.add(user(user, me, null, false));
            }
            return array(users);
        }
        if (method.equals("GET") && v.equals("v1") && p.size() == 5 && p.get(3).equals("users")) {
            JsonObject user = store.users.get(parseInt(p.get(4)));
            if (user == null || !store.inNetwork(user, network)) return error(404, "Not found", "No user " + p.get(4));
            boolean teams = "teams".equals(url.queryParameter("include"));
            return single(user(user, me, teams ? network : null, false));
        }
        if (method.equals("GET") && v.equals("v1") && p.size() == 6 && p.get(5).equals("teams")) {
            JsonArray teams = new JsonArray();
            for (JsonObject team : store.teamsOf(parseInt(p.get(4)), network)) teams.add(team(team, me));
            return array(teams);
        }
        if (method.equals("GET") && path.equals("/teams")) {
            JsonArray teams = new JsonArray();
            for (JsonObject team : store.teams.values()) {
                if (team.get("network_id").getAsInt() == network) teams.add(team(team, me));
            }
            return array(teams);
        }
        if (method.equals("POST") && path.equals("/integration_auth")) return integrationAuth(me, network, form(request));
        if (method.equals("PATCH") && p.size() == 5 && p.get(3).equals("exchanges")) return exchange(me, network, parseInt(p.get(4)), form(request));
        if (method.equals("POST") && p.size() == 6 && p.get(3).equals("polls") && p.get(5).equals("vote")) return vote(me, p.get(4), body(request));
        if (method.equals("GET") && path.equals("/schedules")) {
            JsonArray schedules = new JsonArray();
            for (JsonObject schedule : store.schedules.values()) {
                if (schedule.get("network_id").getAsInt() != network) continue;
                // A user is given the rosters of the teams the user is in.
                if (!store.teamsOf(me, network).contains(store.teams.get(schedule.get("team_id").getAsString()))) continue;
                JsonObject out = new JsonObject();
                out.addProperty("id", schedule.get("id").getAsString());
                out.addProperty("path", base + schedule.get("file").getAsString());
                out.addProperty("week", schedule.get("week").getAsString());
                out.addProperty("team_id", schedule.get("team_id").getAsString());
                out.addProperty("network_id", String.valueOf(network));
                schedules.add(out);
            }
            return array(schedules);
        }
        if (method.equals("GET") && path.equals("/users/me/shifts")) {
            JsonArray shifts = new JsonArray();
            for (JsonObject shift : store.shifts) {
                if (shift.get("network_id").getAsInt() != network || shift.get("user_id").getAsInt() != me) continue;
                JsonObject out = new JsonObject();
                for (String key : new String[] {"id", "team_id", "start_time", "end_time", "break", "week"}) out.add(key, shift.get(key));
                shifts.add(out);
            }
            return array(shifts);
        }
        if (method.equals("GET") && path.equals("/users/me/academy/modules")) {
            String organisation = store.networks.get(network).get("organisation_id").getAsString();
            JsonArray modules = new JsonArray();
            for (JsonObject module : store.modules.values()) {
                if (module.get("organisation_id").getAsString().equals(organisation)) modules.add(module(module, me));
            }
            return array(modules);
        }
        if (method.equals("POST") && p.size() == 4 && p.get(3).equals("files")) return upload(me, request, null);
        return error(404, "Not found", method + " /" + String.join("/", p));
    }

    private MockResponse organisationCall(int me, String method, List<String> p, HttpUrl url, RecordedRequest request) {
        JsonObject organisation = store.organisations.get(p.get(2));
        if (organisation == null || !memberOfOrganisation(me, p.get(2))) return error(404, "Not found", "No organisation " + p.get(2));
        String path = "/" + String.join("/", p.subList(3, p.size()));
        if (method.equals("GET") && path.equals("/")) return single(organisation(organisation));
        if (method.equals("GET") && path.equals("/activities")) {
            List<JsonElement> mine = new ArrayList<>();
            for (JsonObject notification : store.notifications) {
                if (notification.get("for_user_id").getAsInt() == me && notification.get("organisation_id").getAsString().equals(p.get(2))) {
                    mine.add(notification(notification));
                }
            }
            Collections.reverse(mine);
            int limit = query(url, "limit", 50);
            int offset = query(url, "offset", 0);
            JsonObject reply = new JsonObject();
            JsonObject meta = new JsonObject();
            meta.add("pagination", pagination(limit, offset, mine.size()));
            JsonObject counts = new JsonObject();
            int unseen = 0;
            for (JsonElement notification : mine) {
                if (!notification.getAsJsonObject().get("seen").getAsBoolean()) unseen++;
            }
            counts.addProperty("total", mine.size());
            counts.addProperty("unseen", unseen);
            meta.add("counts", counts);
            meta.add("related", related(new JsonArray()));
            reply.add("meta", meta);
            reply.add("data", page(mine, limit, offset));
            return json(200, reply);
        }
        if (method.equals("POST") && path.equals("/activities/seen-all")) {
            if (!"clear_unreads".equals(ApiStore.str(body(request), "action"))) return error(422, "Invalid", "action must be clear_unreads");
            for (JsonObject notification : store.notifications) {
                if (notification.get("for_user_id").getAsInt() == me && notification.get("organisation_id").getAsString().equals(p.get(2))) {
                    notification.addProperty("seen", true);
                }
            }
            return single(new com.google.gson.JsonPrimitive("ok"));
        }
        if (method.equals("PATCH") && p.size() == 8 && p.get(3).equals("academy") && p.get(6).equals("screens")) {
            JsonObject module = store.modules.get(p.get(5));
            JsonObject screen = module == null ? null : child(module.getAsJsonArray("screens"), p.get(7));
            if (screen == null) return error(404, "Not found", "No screen " + p.get(7));
            String key = me + ":" + p.get(7);
            if ("true".equals(form(request).get("finished"))) store.finishedScreens.add(key); else store.finishedScreens.remove(key);
            return single(new com.google.gson.JsonPrimitive("ok"));
        }
        return error(404, "Not found", method + " /" + String.join("/", p));
    }

    private MockResponse messageCall(int me, String method, List<String> p, RecordedRequest request) {
        JsonObject message = store.feed.get(p.get(2));
        if (message == null) return error(404, "Not found", "No message " + p.get(2));
        if (!canRead(me, message)) return error(403, "Forbidden", "Not in the channel of message " + p.get(2));
        String rest = "/" + String.join("/", p.subList(3, p.size()));
        if (method.equals("GET") && rest.equals("/")) return single(feedObject(message, me));
        if (method.equals("GET") && rest.equals("/likes")) return array(likes(message));
        if (method.equals("GET") && rest.equals("/comments")) {
            JsonObject reply = new JsonObject();
            JsonArray comments = comments(message);
            JsonObject meta = new JsonObject();
            meta.add("pagination", pagination(comments.size(), 0, comments.size()));
            meta.add("related", related(usersOf(comments, me)));
            reply.add("meta", meta);
            reply.add("data", comments);
            return json(200, reply);
        }
        if (method.equals("POST") && rest.equals("/comments")) {
            String text = form(request).get("text");
            if (text == null || text.trim().isEmpty()) return error(422, "Invalid", "text is required");
            JsonObject comment = store.addComment(me, p.get(2), text);
            return single(comment(comment, p.get(2)));
        }
        if (method.equals("PUT") && rest.equals("/like")) {
            store.toggleLike(me, p.get(2));
            return single(like(p.get(2), me));
        }
        if (method.equals("PUT") && p.get(0).equals("v3") && rest.equals("/")) {
            if (!message.get("user_id").getAsString().equals(String.valueOf(me))) return error(403, "Forbidden", "Only the author can edit");
            String text = form(request).get("text");
            if (text == null) return error(422, "Invalid", "text is required");
            message.addProperty("text", text);
            return single(feedObject(message, me));
        }
        if (method.equals("DELETE") && rest.equals("/")) {
            boolean admin = "ADMIN".equals(store.users.get(me).get("role_type").getAsString());
            if (!admin && !message.get("user_id").getAsString().equals(String.valueOf(me))) return error(403, "Forbidden", "Only the author can delete");
            store.feed.remove(p.get(2));
            JsonObject reply = new JsonObject();
            reply.addProperty("message", "Message deleted");
            return json(200, reply);
        }
        return error(404, "Not found", method + " /" + String.join("/", p));
    }

    // ---------------------------------------------------------------- accounts

    private MockResponse authenticate(Map<String, String> form) {
        JsonObject user = store.userByEmail(String.valueOf(form.get("username")));
        if (user == null || !user.get("password").getAsString().equals(form.get("password"))) {
            return error(401, "Invalid credentials", "E-mail address or password is incorrect");
        }
        return single(authorize(user, store.issueTokens(user.get("id").getAsInt())));
    }

    private MockResponse integrationAuth(int me, int network, Map<String, String> form) {
        if (!store.networks.get(network).get("has_integration").getAsBoolean()) return error(422, "No integration", "Network " + network + " has no integration");
        JsonObject user = store.users.get(me);
        if (!user.get("email").getAsString().equalsIgnoreCase(String.valueOf(form.get("username")))
                || !user.get("password").getAsString().equals(form.get("password"))) {
            return error(401, "Invalid credentials", "Roster user name or password is incorrect");
        }
        user.addProperty("integration_auth", true);
        return single(authorize(user, store.issueTokens(me)));
    }

    private MockResponse delegate(String refreshToken) {
        String[] tokens = store.refresh(refreshToken);
        if (tokens == null) return error(401, "Unauthorized", "Unknown refresh token");
        return single(authorize(store.users.get(store.userOfToken(tokens[0])), tokens));
    }

    private JsonObject authorize(JsonObject user, String[] tokens) {
        JsonObject data = new JsonObject();
        data.addProperty("access_token", tokens[0]);
        data.addProperty("refresh_token", tokens[1]);
        data.add("last_login", user.get("last_login"));
        data.add("temp_password", user.get("temp_password"));
        data.add("user", user(user, user.get("id").getAsInt(), null, true));
        user.addProperty("last_login", ApiStore.now());
        return data;
    }

    private MockResponse passwordReset(Map<String, String> form) {
        if (store.userByEmail(String.valueOf(form.get("email"))) == null) return error(404, "Not found", "No account with this e-mail address");
        JsonObject data = new JsonObject();
        data.addProperty("message", "A reset link has been sent to " + form.get("email"));
        return single(data);
    }

    private MockResponse updateMe(int me, Map<String, String> form) {
        JsonObject user = store.users.get(me);
        for (String key : new String[] {"first_name", "last_name", "phone_num", "player_id"}) {
            if (form.containsKey(key)) user.addProperty(key, form.get(key));
        }
        if (form.containsKey("password")) {
            if (form.get("password").length() < 6) return error(422, "Invalid", "The password needs at least 6 characters");
            user.addProperty("password", form.get("password"));
            user.addProperty("temp_password", false);
        }
        return single(user(user, me, null, true));
    }

    private MockResponse picture(int me, RecordedRequest request) {
        Upload upload = multipart(request);
        if (upload == null) return error(422, "Invalid", "A file part is required");
        JsonObject attachment = store.storeUpload(upload.fileName, upload.content, null);
        store.users.get(me).addProperty("profile_img", attachment.get("file").getAsString());
        return single(user(store.users.get(me), me, null, true));
    }

    private MockResponse pusherAuth(int me, Map<String, String> form) {
        String channel = form.get("channel_name");
        String socketId = form.get("socket_id");
        if (channel == null || socketId == null) return error(422, "Invalid", "channel_name and socket_id are required");
        if (!channel.equals("private-user-" + me)) return error(403, "Forbidden", "No access to " + channel);
        JsonObject reply = new JsonObject();
        reply.addProperty("auth", PusherStandIn.sign(pusherKey, PusherStandIn.SECRET, socketId, channel));
        return json(200, reply);
    }

    private boolean memberOfOrganisation(int me, String organisation) {
        for (JsonObject network : networksOf(me)) {
            if (network.get("organisation_id").getAsString().equals(organisation)) return true;
        }
        return false;
    }

    private List<JsonObject> networksOf(int userId) {
        List<JsonObject> networks = new ArrayList<>();
        for (JsonObject network : store.networks.values()) {
            if (store.inNetwork(store.users.get(userId), network.get("id").getAsInt())) networks.add(network);
        }
        return networks;
    }

    // ---------------------------------------------------------------- feed

    private boolean canRead(int me, JsonObject message) {
        String type = message.get("parent_type").getAsString();
        String id = message.get("parent_id").getAsString();
        if (type.equals("network")) return store.inNetwork(store.users.get(me), parseInt(id));
        if (type.equals("team")) return store.teams.containsKey(id) && store.inNetwork(store.users.get(me), store.teams.get(id).get("network_id").getAsInt());
        return memberOfOrganisation(me, id);
    }

    private MockResponse feedPage(int me, String channelType, String channelId, HttpUrl url) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject message : store.feed.values()) {
            if (store.inChannel(message, channelType, channelId) && canRead(me, message)) items.add(message);
        }
        if (channelType.equals("networks")) {
            for (JsonObject exchange : store.exchanges.values()) {
                // An exchange this user accepted or declined is left out of the user's feed.
                boolean answered = exchange.has("answers") && exchange.getAsJsonObject("answers").has(String.valueOf(me));
                if (String.valueOf(exchange.get("network_id").getAsInt()).equals(channelId) && !answered) items.add(exchange);
            }
        }
        items.sort((a, b) -> b.get("created_at").getAsString().compareTo(a.get("created_at").getAsString()));
        List<JsonElement> objects = new ArrayList<>();
        JsonArray users = new JsonArray();
        Map<String, Boolean> seenUsers = new HashMap<>();
        for (JsonObject item : items) {
            objects.add(item.has("title") ? exchangeObject(item, me) : feedObject(item, me));
        }
        int limit = query(url, "limit", 50);
        int offset = query(url, "offset", 0);
        JsonArray data = page(objects, limit, offset);
        for (JsonElement object : data) {
            addUser(users, seenUsers, object.getAsJsonObject().get("user_id").getAsString(), me);
            for (JsonElement comment : object.getAsJsonObject().getAsJsonArray("comments")) {
                addUser(users, seenUsers, comment.getAsJsonObject().get("user_id").getAsString(), me);
            }
        }
        JsonObject reply = new JsonObject();
        JsonObject meta = new JsonObject();
        meta.add("pagination", pagination(limit, offset, objects.size()));
        meta.add("related", related(users));
        reply.add("meta", meta);
        reply.add("data", data);
        return json(200, reply);
    }

    private boolean channelAllowed(int me, String channelType, String channelId) {
        return channelType.equals("networks") && store.inNetwork(store.users.get(me), parseInt(channelId))
                || channelType.equals("teams") && store.teams.containsKey(channelId)
                && store.inNetwork(store.users.get(me), store.teams.get(channelId).get("network_id").getAsInt())
                || channelType.equals("organisations") && memberOfOrganisation(me, channelId);
    }

    private MockResponse postFeed(int me, String channelType, String channelId, JsonObject body) {
        boolean hasText = body.has("text") && !body.get("text").getAsString().trim().isEmpty();
        boolean hasFiles = body.has("files") && body.get("files").isJsonArray() && body.getAsJsonArray("files").size() > 0;
        if (!hasText && !hasFiles) return error(422, "Invalid", "A message needs text or files");
        return single(feedObject(store.postFeedMessage(me, channelType, channelId, body), me));
    }

    private MockResponse vote(int me, String pollId, JsonObject body) {
        JsonObject poll = store.pollById(pollId);
        if (poll == null) return error(404, "Not found", "No poll " + pollId);
        if (!body.has("option_ids") || body.getAsJsonArray("option_ids").size() == 0) return error(422, "Invalid", "option_ids is required");
        String option = body.getAsJsonArray("option_ids").get(0).getAsString();
        if (child(poll.getAsJsonArray("options"), option) == null) return error(422, "Invalid", "No option " + option);
        poll.getAsJsonObject("votes").addProperty(String.valueOf(me), option);
        return single(pollSource(poll, me, messageOfPoll(pollId)));
    }

    private String messageOfPoll(String pollId) {
        for (JsonObject message : store.feed.values()) {
            if (message.get("poll").isJsonObject() && pollId.equals(message.getAsJsonObject("poll").get("id").getAsString())) {
                return message.get("id").getAsString();
            }
        }
        return null;
    }

    private MockResponse exchange(int me, int network, int id, Map<String, String> form) {
        JsonObject exchange = store.exchanges.get(id);
        if (exchange == null || exchange.get("network_id").getAsInt() != network) return error(404, "Not found", "No exchange " + id);
        String action = form.get("action");
        if (!"accept".equals(action) && !"decline".equals(action)) return error(422, "Invalid", "action must be accept or decline");
        if (exchange.get("user_id").getAsInt() == me) return error(422, "Invalid", "You can't answer your own exchange");
        JsonObject answers = exchange.has("answers") ? exchange.getAsJsonObject("answers") : new JsonObject();
        answers.addProperty(String.valueOf(me), action);
        exchange.add("answers", answers);
        return single(exchangeSource(exchange, me));
    }

    // ---------------------------------------------------------------- chat

    private MockResponse conversations(int me, HttpUrl url) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject conversation : store.conversations.values()) {
            if (ApiStore.hasMember(conversation.getAsJsonArray("participant_ids"), me)) mine.add(conversation);
        }
        mine.sort((a, b) -> lastActivity(b).compareTo(lastActivity(a)));
        List<JsonElement> rendered = new ArrayList<>();
        for (JsonObject conversation : mine) rendered.add(conversation(conversation, me));
        return array(page(rendered, query(url, "limit", 20), query(url, "offset", 0)));
    }

    private static String lastActivity(JsonObject conversation) {
        JsonArray messages = conversation.getAsJsonArray("messages");
        return messages.size() == 0 ? "" : messages.get(messages.size() - 1).getAsJsonObject().get("created_at").getAsString();
    }

    private MockResponse createConversation(int me, JsonObject body) {
        if (!"private".equals(ApiStore.str(body, "type")) || !body.has("participantIds") || body.getAsJsonArray("participantIds").size() != 1) {
            return error(422, "Invalid", "A private conversation needs type private and one participant");
        }
        int other = parseInt(body.getAsJsonArray("participantIds").get(0).getAsString());
        if (!store.users.containsKey(other) || other == me) return error(422, "Invalid", "Unknown participant " + other);
        return single(conversation(store.conversationBetween(me, other), me));
    }

    private MockResponse chatMessages(int me, JsonObject conversation, HttpUrl url) {
        List<JsonElement> messages = new ArrayList<>();
        for (JsonElement message : conversation.getAsJsonArray("messages")) {
            messages.add(chatObject(message.getAsJsonObject(), conversation, me));
        }
        Collections.reverse(messages);
        return array(page(messages, query(url, "limit", 50), query(url, "offset", 0)));
    }

    private MockResponse postChatMessage(int me, JsonObject conversation, JsonObject body) {
        boolean hasText = body.has("text") && !body.get("text").getAsString().trim().isEmpty();
        boolean hasFiles = body.has("files") && body.get("files").isJsonArray() && body.getAsJsonArray("files").size() > 0;
        if (!hasText && !hasFiles) return error(422, "Invalid", "A message needs text or files");
        JsonObject message = store.addChatMessage(me, conversation.get("id").getAsString(), body);
        JsonObject rendered = chatObject(message, conversation, me);
        List<Integer> participants = new ArrayList<>();
        for (JsonElement id : conversation.getAsJsonArray("participant_ids")) participants.add(id.getAsInt());
        for (MessageListener listener : listeners) {
            listener.onMessageStored(conversation.get("id").getAsString(), participants, rendered.deepCopy());
        }
        return single(rendered);
    }

    private MockResponse seenObjects(int me, JsonObject body) {
        JsonArray ids = body.has("ids") && body.get("ids").isJsonArray() ? body.getAsJsonArray("ids") : new JsonArray();
        for (JsonElement id : ids) store.seen.computeIfAbsent(me, k -> new HashSet<>()).add(id.getAsString());
        return array(ids);
    }

    // ---------------------------------------------------------------- files

    private MockResponse upload(int me, RecordedRequest request, String messageId) {
        Upload upload = multipart(request);
        if (upload == null) return error(422, "Invalid", "A file part is required");
        return single(attachmentSource(store.storeUpload(upload.fileName, upload.content, messageId)));
    }

    private MockResponse file(String path) {
        byte[] content = store.files.get(path);
        String name = path.toLowerCase();
        if (content == null && name.endsWith(".pdf")) content = pdf(name.substring(name.lastIndexOf('/') + 1));
        if (content == null && name.endsWith(".mp4")) content = video();
        if (content == null) content = PNG;
        String type = name.endsWith(".pdf") ? "application/pdf" : name.endsWith(".mp4") ? "video/mp4" : name.endsWith(".jpg") ? "image/jpeg" : "image/png";
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", type).setBody(new Buffer().write(content));
    }

    private static byte[] video() {
        try {
            return java.nio.file.Files.readAllBytes(Paths.get(VIDEO));
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** A one-page PDF whose page shows the file name. */
    static byte[] pdf(String title) {
        String text = "BT /F1 18 Tf 72 720 Td (" + title.replaceAll("[()\\\\]", "") + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = out.length();
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) out.append(String.format("%010d 00000 n \n", offset));
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static class Upload {
        String fileName;
        byte[] content;
    }

    /** The first file part of a multipart/form-data body. */
    private static Upload multipart(RecordedRequest request) {
        String type = request.getHeader("Content-Type");
        if (type == null || !type.contains("boundary=")) return null;
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        byte[] body = request.getBody().readByteArray();
        String raw = new String(body, StandardCharsets.ISO_8859_1);
        int part = raw.indexOf("filename=\"");
        if (part < 0) return null;
        Upload upload = new Upload();
        upload.fileName = raw.substring(part + 10, raw.indexOf('"', part + 10));
        int start = raw.indexOf("\r\n\r\n", part) + 4;
        int end = raw.indexOf("\r\n" + boundary, start);
        upload.content = raw.substring(start, end).getBytes(StandardCharsets.ISO_8859_1);
        return upload;
    }

    // ---------------------------------------------------------------- rendering

    private String abs(JsonElement path) {
        if (path == null || path.isJsonNull()) return null;
        String value = path.getAsString();
        return value.startsWith("http") ? value : base + value;
    }

    private JsonObject user(JsonObject user, int me, Integer teamsOfNetwork, boolean scopes) {
        JsonObject out = new JsonObject();
        int id = user.get("id").getAsInt();
        out.addProperty("id", id);
        for (String key : new String[] {"first_name", "last_name", "email", "function", "address", "zip_code", "phone_num", "role_type", "date_of_birth", "last_login"}) {
            out.add(key, user.has(key) ? user.get(key) : JsonNull.INSTANCE);
        }
        out.addProperty("full_name", user.get("first_name").getAsString() + " " + user.get("last_name").getAsString());
        out.addProperty("profile_img", abs(user.get("profile_img")));
        out.addProperty("integration_auth", user.has("integration_auth") && user.get("integration_auth").getAsBoolean());
        boolean colleague = false;
        for (JsonObject network : networksOf(me)) {
            colleague |= id != me && store.inNetwork(user, network.get("id").getAsInt());
        }
        out.addProperty("is_colleague", colleague);
        if (teamsOfNetwork != null) {
            JsonArray teams = new JsonArray();
            for (JsonObject team : store.teamsOf(id, teamsOfNetwork)) teams.add(team(team, me));
            out.add("teams", teams);
        }
        if (scopes) {
            JsonObject scope = new JsonObject();
            JsonArray networks = new JsonArray();
            JsonArray organisations = new JsonArray();
            for (JsonObject network : networksOf(id)) {
                networks.add(network);
                JsonObject organisation = organisation(store.organisations.get(network.get("organisation_id").getAsString()));
                if (!organisations.contains(organisation)) organisations.add(organisation);
            }
            scope.add("networks", networks);
            scope.add("organisations", organisations);
            out.add("scopes", scope);
        }
        return out;
    }

    private void addUser(JsonArray users, Map<String, Boolean> added, String userId, int me) {
        JsonObject user = store.users.get(parseInt(userId));
        if (user != null && added.put(userId, true) == null) users.add(user(user, me, null, false));
    }

    private JsonArray usersOf(JsonArray items, int me) {
        JsonArray users = new JsonArray();
        Map<String, Boolean> added = new HashMap<>();
        for (JsonElement item : items) addUser(users, added, item.getAsJsonObject().get("user_id").getAsString(), me);
        return users;
    }

    private JsonObject organisation(JsonObject organisation) {
        JsonObject out = organisation.deepCopy();
        out.addProperty("organisation_id", organisation.get("id").getAsString());
        out.addProperty("brand_icon", abs(organisation.get("brand_icon")));
        return out;
    }

    private JsonObject team(JsonObject team, int me) {
        JsonObject out = new JsonObject();
        for (String key : new String[] {"id", "name", "description", "is_channel", "updated_at"}) out.add(key, team.get(key));
        out.addProperty("company_id", String.valueOf(team.get("network_id").getAsInt()));
        out.addProperty("is_member", ApiStore.hasMember(team.getAsJsonArray("member_ids"), me));
        out.addProperty("member_count", team.getAsJsonArray("member_ids").size());
        out.addProperty("unreads", "0");
        return out;
    }

    private JsonObject notification(JsonObject notification) {
        JsonObject out = new JsonObject();
        for (String key : new String[] {"source_id", "text", "source_type", "user_id", "created_at", "seen", "parent_id"}) {
            out.add(key, notification.get(key));
        }
        return out;
    }

    private JsonObject feedObject(JsonObject message, int me) {
        String id = message.get("id").getAsString();
        boolean organisation = message.get("parent_type").getAsString().equals("organisation");
        JsonObject out = object(id, organisation ? "organisation_message" : "feed_message", message, me);
        JsonArray likeIds = message.getAsJsonArray("like_user_ids");
        JsonObject source = new JsonObject();
        source.addProperty("id", id);
        source.add("text", message.get("text"));
        source.add("created_at", message.get("created_at"));
        source.addProperty("comments_count", message.getAsJsonArray("comments").size());
        source.addProperty("likes_count", likeIds.size());
        source.addProperty("has_liked", ApiStore.hasMember(likeIds, me));
        source.addProperty("object_id", id);
        out.add("source", source);
        out.add("comments", comments(message));
        out.add("likes", likes(message));
        JsonArray children = new JsonArray();
        for (JsonElement attachment : message.getAsJsonArray("attachments")) {
            children.add(attachmentObject(attachment.getAsJsonObject(), message, me));
        }
        if (message.get("poll").isJsonObject()) {
            JsonObject poll = message.getAsJsonObject("poll");
            JsonObject child = object(poll.get("id").getAsString(), "poll", message, me);
            child.addProperty("parent_id", id);
            child.add("source", pollSource(poll, me, id));
            children.add(child);
        }
        out.add("children", children);
        return out;
    }

    /** The keys every object shares; children, comments and likes start empty. */
    private JsonObject object(String id, String type, JsonObject owner, int me) {
        JsonObject out = new JsonObject();
        out.addProperty("id", id);
        out.addProperty("object_type", type);
        out.addProperty("source_id", id);
        out.add("parent_type", owner.get("parent_type"));
        out.add("parent_id", owner.get("parent_id"));
        out.add("user_id", owner.get("user_id"));
        int seenCount = 0;
        for (java.util.Set<String> ids : store.seen.values()) {
            if (ids.contains(id)) seenCount++;
        }
        out.addProperty("seen", store.seen.containsKey(me) && store.seen.get(me).contains(id));
        out.addProperty("seen_count", seenCount);
        out.add("comments", new JsonArray());
        out.add("likes", new JsonArray());
        out.add("children", new JsonArray());
        return out;
    }

    private JsonObject attachmentObject(JsonObject attachment, JsonObject owner, int me) {
        JsonObject out = object(attachment.get("id").getAsString(),
                "image".equals(attachment.get("file_type").getAsString()) ? "attachment" : "other_attachment", owner, me);
        out.add("parent_id", owner.get("id"));
        JsonObject source = attachmentSource(attachment);
        source.add("message_id", owner.get("id"));
        if (!source.has("created_at")) source.add("created_at", owner.get("created_at"));
        out.add("source", source);
        return out;
    }

    private JsonObject attachmentSource(JsonObject attachment) {
        JsonObject source = new JsonObject();
        source.add("id", attachment.get("id"));
        source.add("file_name", attachment.get("file_name"));
        source.add("file_type", attachment.get("file_type"));
        source.addProperty("path", abs(attachment.get("file")));
        source.addProperty("thumb_path", abs(attachment.get(attachment.has("thumb") ? "thumb" : "file")));
        if (attachment.has("created_at")) source.add("created_at", attachment.get("created_at"));
        if (attachment.has("message_id")) source.add("message_id", attachment.get("message_id"));
        JsonObject size = new JsonObject();
        size.addProperty("width", attachment.has("width") ? attachment.get("width").getAsInt() : 1);
        size.addProperty("height", attachment.has("height") ? attachment.get("height").getAsInt() : 1);
        source.add("meta_data", size);
        return source;
    }

    private JsonObject pollSource(JsonObject poll, int me, String messageId) {
        JsonObject votes = poll.getAsJsonObject("votes");
        JsonObject source = new JsonObject();
        source.add("id", poll.get("id"));
        source.add("question", poll.get("question"));
        JsonArray options = new JsonArray();
        for (JsonElement element : poll.getAsJsonArray("options")) {
            JsonObject option = new JsonObject();
            String optionId = element.getAsJsonObject().get("id").getAsString();
            int count = 0;
            for (Map.Entry<String, JsonElement> vote : votes.entrySet()) {
                if (vote.getValue().getAsString().equals(optionId)) count++;
            }
            option.addProperty("id", optionId);
            option.add("text", element.getAsJsonObject().get("text"));
            option.addProperty("vote_count", count);
            options.add(option);
        }
        source.add("options", options);
        JsonArray result = new JsonArray();
        if (votes.has(String.valueOf(me))) result.add(votes.get(String.valueOf(me)).getAsString());
        source.add("vote_result", result);
        source.addProperty("total_vote_count", votes.size());
        JsonObject message = messageId == null ? null : store.feed.get(messageId);
        if (message != null) source.add("user_id", message.get("user_id"));
        if (message != null) source.add("created_at", message.get("created_at"));
        source.addProperty("parent_id", messageId);
        return source;
    }

    private JsonObject exchangeObject(JsonObject exchange, int me) {
        JsonObject owner = new JsonObject();
        owner.addProperty("parent_type", "network");
        owner.addProperty("parent_id", String.valueOf(exchange.get("network_id").getAsInt()));
        owner.addProperty("user_id", String.valueOf(exchange.get("user_id").getAsInt()));
        JsonObject out = object(String.valueOf(exchange.get("id").getAsInt()), "exchange", owner, me);
        out.add("source", exchangeSource(exchange, me));
        return out;
    }

    private JsonObject exchangeSource(JsonObject exchange, int me) {
        JsonObject source = new JsonObject();
        for (String key : new String[] {"id", "title", "description", "created_at", "date", "start_time", "end_time"}) source.add(key, exchange.get(key));
        source.add("user", user(store.users.get(exchange.get("user_id").getAsInt()), me, null, false));
        if (exchange.has("answers") && exchange.getAsJsonObject("answers").has(String.valueOf(me))) {
            source.add("response", exchange.getAsJsonObject("answers").get(String.valueOf(me)));
        }
        return source;
    }

    private JsonArray comments(JsonObject message) {
        JsonArray out = new JsonArray();
        for (JsonElement comment : message.getAsJsonArray("comments")) {
            out.add(comment(comment.getAsJsonObject(), message.get("id").getAsString()));
        }
        return out;
    }

    private static JsonObject comment(JsonObject comment, String messageId) {
        JsonObject out = comment.deepCopy();
        out.addProperty("message_id", messageId);
        return out;
    }

    private static JsonArray likes(JsonObject message) {
        JsonArray out = new JsonArray();
        for (JsonElement userId : message.getAsJsonArray("like_user_ids")) {
            out.add(like(message.get("id").getAsString(), userId.getAsInt()));
        }
        return out;
    }

    private static JsonObject like(String messageId, int userId) {
        JsonObject like = new JsonObject();
        like.addProperty("id", messageId + "-" + userId);
        like.addProperty("message_id", messageId);
        like.addProperty("user_id", String.valueOf(userId));
        return like;
    }

    private JsonObject chatObject(JsonObject message, JsonObject conversation, int me) {
        JsonObject owner = new JsonObject();
        owner.addProperty("id", message.get("id").getAsString());
        owner.add("created_at", message.get("created_at"));
        owner.addProperty("parent_type", "conversation");
        owner.add("parent_id", conversation.get("id"));
        owner.add("user_id", message.get("user_id"));
        JsonObject out = object(message.get("id").getAsString(), "private_message", owner, me);
        JsonObject source = new JsonObject();
        source.add("id", message.get("id"));
        source.add("text", message.get("text"));
        source.add("created_at", message.get("created_at"));
        out.add("source", source);
        JsonArray children = new JsonArray();
        if (message.has("attachments")) {
            for (JsonElement attachment : message.getAsJsonArray("attachments")) {
                children.add(attachmentObject(attachment.getAsJsonObject(), owner, me));
            }
        }
        out.add("children", children);
        return out;
    }

    private JsonObject conversation(JsonObject conversation, int me) {
        JsonObject out = new JsonObject();
        out.add("id", conversation.get("id"));
        JsonArray ids = new JsonArray();
        JsonArray participants = new JsonArray();
        for (JsonElement id : conversation.getAsJsonArray("participant_ids")) {
            ids.add(String.valueOf(id.getAsInt()));
            participants.add(user(store.users.get(id.getAsInt()), me, null, false));
        }
        out.add("participant_ids", ids);
        out.add("participants", participants);
        JsonArray messages = conversation.getAsJsonArray("messages");
        out.add("last_message", messages.size() == 0 ? JsonNull.INSTANCE
                : chatObject(messages.get(messages.size() - 1).getAsJsonObject(), conversation, me));
        out.add("created_by", conversation.get("created_by"));
        return out;
    }

    private JsonObject module(JsonObject module, int me) {
        JsonObject out = module.deepCopy();
        for (JsonElement element : out.getAsJsonArray("screens")) {
            JsonObject screen = element.getAsJsonObject();
            boolean finished = store.finishedScreens.contains(me + ":" + screen.get("id").getAsString());
            screen.add("module_id", module.get("id"));
            screen.addProperty("finished", finished);
            for (JsonElement component : screen.getAsJsonArray("components")) {
                JsonObject c = component.getAsJsonObject();
                c.add("screenId", screen.get("id"));
                c.addProperty("finished", finished);
                JsonObject parameters = c.getAsJsonObject("parameters");
                if (parameters.has("source_url")) parameters.addProperty("source_url", abs(parameters.get("source_url")));
                if (parameters.has("thumb_path")) parameters.addProperty("thumb_path", abs(parameters.get("thumb_path")));
            }
        }
        return out;
    }

    private static JsonObject child(JsonArray items, String id) {
        for (JsonElement item : items) {
            if (id.equals(item.getAsJsonObject().get("id").getAsString())) return item.getAsJsonObject();
        }
        return null;
    }

    // ---------------------------------------------------------------- envelopes and bodies

    private static JsonArray page(List<JsonElement> items, int limit, int offset) {
        JsonArray out = new JsonArray();
        for (int i = Math.max(offset, 0); i < items.size() && i < offset + limit; i++) out.add(items.get(i));
        return out;
    }

    private static JsonArray page(JsonArray items, int limit, int offset) {
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement item : items) list.add(item);
        return page(list, limit, offset);
    }

    private static JsonObject pagination(int limit, int offset, int total) {
        JsonObject pagination = new JsonObject();
        pagination.addProperty("limit", limit);
        pagination.addProperty("offset", offset);
        pagination.addProperty("total_count", total);
        return pagination;
    }

    private static JsonObject related(JsonArray users) {
        JsonObject related = new JsonObject();
        related.add("users", users);
        return related;
    }

    private static int query(HttpUrl url, String name, int fallback) {
        String value = url.queryParameter(name);
        return value == null ? fallback : parseInt(value);
    }

    private static int parseInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static MockResponse single(JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        return json(200, reply);
    }

    private static MockResponse array(List<JsonObject> items) {
        JsonArray data = new JsonArray();
        for (JsonObject item : items) data.add(item);
        return array(data);
    }

    private static MockResponse array(JsonArray data) {
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        return json(200, reply);
    }

    private static MockResponse error(int status, String title, String detail) {
        JsonObject error = new JsonObject();
        error.addProperty("status", status);
        error.addProperty("title", title);
        error.addProperty("detail", detail);
        JsonArray errors = new JsonArray();
        errors.add(error);
        JsonObject reply = new JsonObject();
        reply.addProperty("message", title);
        reply.add("errors", errors);
        return json(status, reply);
    }

    private static MockResponse json(int status, JsonElement body) {
        return new MockResponse().setResponseCode(status)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(new Gson().toJson(body));
    }

    private static JsonObject body(RecordedRequest request) {
        String text = request.getBody().readUtf8();
        return text.isEmpty() ? new JsonObject() : new JsonParser().parse(text).getAsJsonObject();
    }

    private static Map<String, String> form(RecordedRequest request) {
        Map<String, String> form = new HashMap<>();
        for (String pair : request.getBody().readUtf8().split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            try {
                form.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return form;
    }
}
