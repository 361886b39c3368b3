// Stands in for the app's API server: its data. The in-memory store behind ApiStandIn, seeded from
// stubs/standin/seed.json; every write of the API changes it and later reads show the change.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public class ApiStore {

    public final Map<String, JsonObject> organisations = new LinkedHashMap<>();
    public final Map<Integer, JsonObject> networks = new LinkedHashMap<>();
    public final Map<String, JsonObject> teams = new LinkedHashMap<>();
    public final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    /** Feed messages, newest last; each holds its comments, like_user_ids, attachments and poll. */
    public final Map<String, JsonObject> feed = new LinkedHashMap<>();
    public final Map<Integer, JsonObject> exchanges = new LinkedHashMap<>();
    public final Map<String, JsonObject> conversations = new LinkedHashMap<>();
    public final Map<String, JsonObject> schedules = new LinkedHashMap<>();
    public final List<JsonObject> shifts = new ArrayList<>();
    public final Map<String, JsonObject> modules = new LinkedHashMap<>();
    public final List<JsonObject> notifications = new ArrayList<>();
    /** Uploaded attachments by id, not yet or already attached to a message. */
    public final Map<String, JsonObject> attachments = new HashMap<>();
    /** Uploaded file contents by path (e.g. "files/upload-5.jpg"). */
    public final Map<String, byte[]> files = new HashMap<>();
    /** Object ids each user has seen. */
    public final Map<Integer, Set<String>> seen = new HashMap<>();
    /** "userId:screenId" of finished academy screens. */
    public final Set<String> finishedScreens = new HashSet<>();
    public final Map<String, Integer> accessTokens = new HashMap<>();
    public final Map<String, Integer> refreshTokens = new HashMap<>();
    public JsonObject status;

    private final AtomicInteger ids = new AtomicInteger(5000);

    public static ApiStore load(Path seed) throws IOException {
        try (Reader reader = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
            return new ApiStore(new JsonParser().parse(reader).getAsJsonObject());
        }
    }

    public ApiStore(JsonObject seed) {
        for (JsonElement e : seed.getAsJsonArray("organisations")) organisations.put(str(e, "id"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("networks")) networks.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("teams")) teams.put(str(e, "id"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("users")) users.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("feed")) feed.put(str(e, "id"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("exchanges")) exchanges.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("conversations")) conversations.put(str(e, "id"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("schedules")) schedules.put(str(e, "id"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("shifts")) shifts.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("academy_modules")) modules.put(str(e, "id"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("notifications")) notifications.add(e.getAsJsonObject());
        status = seed.getAsJsonObject("status");
    }

    static String str(JsonElement e, String key) {
        JsonElement v = e.getAsJsonObject().get(key);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    synchronized String nextId() {
        return String.valueOf(ids.incrementAndGet());
    }

    static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    // ---- accounts and tokens

    synchronized JsonObject userByEmail(String email) {
        for (JsonObject user : users.values()) {
            if (user.get("email").getAsString().equalsIgnoreCase(email)) return user;
        }
        return null;
    }

    /** The user the access token was issued to, or null. */
    public synchronized Integer userOfToken(String token) {
        return token == null ? null : accessTokens.get(token);
    }

    /** Issues a fresh access/refresh token pair for the user. */
    synchronized String[] issueTokens(int userId) {
        String access = "at-" + UUID.randomUUID();
        String refresh = "rt-" + UUID.randomUUID();
        accessTokens.put(access, userId);
        refreshTokens.put(refresh, userId);
        return new String[] {access, refresh};
    }

    /** Trades a refresh token for a new pair; the old refresh token is used up. Null if unknown. */
    synchronized String[] refresh(String refreshToken) {
        Integer userId = refreshToken == null ? null : refreshTokens.remove(refreshToken);
        return userId == null ? null : issueTokens(userId);
    }

    boolean inNetwork(JsonObject user, int networkId) {
        for (JsonElement id : user.getAsJsonArray("network_ids")) {
            if (id.getAsInt() == networkId) return true;
        }
        return false;
    }

    List<JsonObject> teamsOf(int userId, Integer networkId) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject team : teams.values()) {
            if (networkId != null && team.get("network_id").getAsInt() != networkId) continue;
            for (JsonElement member : team.getAsJsonArray("member_ids")) {
                if (member.getAsInt() == userId) result.add(team);
            }
        }
        return result;
    }

    // ---- feed

    /** Whether the message is posted in the channel (networks/1, teams/10, organisations/org-1). */
    boolean inChannel(JsonObject message, String channelType, String channelId) {
        String type = message.get("parent_type").getAsString();
        return channelType.equals(type + "s") && channelId.equals(message.get("parent_id").getAsString());
    }

    synchronized JsonObject postFeedMessage(int userId, String channelType, String channelId, JsonObject body) {
        JsonObject message = new JsonObject();
        String id = nextId();
        message.addProperty("id", id);
        message.addProperty("parent_type", channelType.replaceAll("s$", ""));
        message.addProperty("parent_id", channelId);
        message.addProperty("user_id", String.valueOf(userId));
        message.addProperty("text", body.has("text") ? body.get("text").getAsString() : "");
        message.addProperty("created_at", now());
        message.add("like_user_ids", new JsonArray());
        message.add("comments", new JsonArray());
        message.add("attachments", takeAttachments(body));
        if (body.has("poll_question") && !body.get("poll_question").isJsonNull()) {
            JsonObject poll = new JsonObject();
            poll.addProperty("id", nextId());
            poll.addProperty("question", body.get("poll_question").getAsString());
            JsonArray options = new JsonArray();
            if (body.has("poll_options")) {
                for (JsonElement text : body.getAsJsonArray("poll_options")) {
                    JsonObject option = new JsonObject();
                    option.addProperty("id", nextId());
                    option.addProperty("text", text.getAsString());
                    options.add(option);
                }
            }
            poll.add("options", options);
            poll.add("votes", new JsonObject());
            message.add("poll", poll);
        } else {
            message.add("poll", com.google.gson.JsonNull.INSTANCE);
        }
        feed.put(id, message);
        return message;
    }

    /** The uploaded attachments named in the body's "files", taken out of the upload pool. */
    private JsonArray takeAttachments(JsonObject body) {
        JsonArray result = new JsonArray();
        if (body.has("files") && body.get("files").isJsonArray()) {
            for (JsonElement id : body.getAsJsonArray("files")) {
                JsonObject attachment = attachments.get(id.getAsString());
                if (attachment != null) result.add(attachment);
            }
        }
        return result;
    }

    synchronized JsonObject addComment(int userId, String messageId, String text) {
        JsonObject comment = new JsonObject();
        comment.addProperty("id", nextId());
        comment.addProperty("user_id", String.valueOf(userId));
        comment.addProperty("text", text);
        comment.addProperty("created_at", now());
        feed.get(messageId).getAsJsonArray("comments").add(comment);
        return comment;
    }

    /** Likes the message, or takes the like back when the user already liked it. */
    synchronized boolean toggleLike(int userId, String messageId) {
        JsonArray likes = feed.get(messageId).getAsJsonArray("like_user_ids");
        for (int i = 0; i < likes.size(); i++) {
            if (likes.get(i).getAsInt() == userId) {
                likes.remove(i);
                return false;
            }
        }
        likes.add(userId);
        return true;
    }

    synchronized JsonObject pollById(String pollId) {
        for (JsonObject message : feed.values()) {
            JsonElement poll = message.get("poll");
            if (poll != null && poll.isJsonObject() && pollId.equals(str(poll, "id"))) return poll.getAsJsonObject();
        }
        return null;
    }

    // ---- chat

    synchronized JsonObject conversationBetween(int userId, int otherId) {
        for (JsonObject conversation : conversations.values()) {
            JsonArray ids = conversation.getAsJsonArray("participant_ids");
            if (ids.size() == 2 && hasMember(ids, userId) && hasMember(ids, otherId)) return conversation;
        }
        JsonObject conversation = new JsonObject();
        String id = nextId();
        conversation.addProperty("id", id);
        JsonArray ids = new JsonArray();
        ids.add(userId);
        ids.add(otherId);
        conversation.add("participant_ids", ids);
        conversation.addProperty("created_by", String.valueOf(userId));
        conversation.add("messages", new JsonArray());
        conversations.put(id, conversation);
        return conversation;
    }

    static boolean hasMember(JsonArray ids, int userId) {
        for (JsonElement id : ids) {
            if (id.getAsInt() == userId) return true;
        }
        return false;
    }

    synchronized JsonObject addChatMessage(int userId, String conversationId, JsonObject body) {
        JsonObject message = new JsonObject();
        message.addProperty("id", nextId());
        message.addProperty("user_id", String.valueOf(userId));
        message.addProperty("text", body.has("text") ? body.get("text").getAsString() : "");
        message.addProperty("created_at", now());
        message.add("attachments", takeAttachments(body));
        conversations.get(conversationId).getAsJsonArray("messages").add(message);
        return message;
    }

    // ---- uploads

    synchronized JsonObject storeUpload(String fileName, byte[] content, String messageId) {
        String id = nextId();
        String extension = fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')) : "";
        String path = "files/upload-" + id + extension;
        files.put(path, content);
        JsonObject attachment = new JsonObject();
        attachment.addProperty("id", id);
        attachment.addProperty("file_name", fileName);
        attachment.addProperty("file_type", extension.equalsIgnoreCase(".pdf") ? "pdf" : extension.equalsIgnoreCase(".mp4") ? "video" : "image");
        attachment.addProperty("file", path);
        attachment.addProperty("created_at", now());
        if (messageId != null) attachment.addProperty("message_id", messageId);
        attachments.put(id, attachment);
        return attachment;
    }
}
