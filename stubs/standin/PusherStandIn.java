// Stands in for the Pusher realtime service: the Pusher web socket protocol (connection_established,
// subscribe to private channels checked against the auth signature, ping/pong, channel events) over
// wss on this machine, with the self-signed certificate in stubs/standin/pusher-standin.p12.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.channels.ByteChannel;
import java.nio.channels.SelectionKey;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;

import com.pusher.java_websocket.SSLSocketChannel2;
import com.pusher.java_websocket.WebSocket;
import com.pusher.java_websocket.handshake.ClientHandshake;
import com.pusher.java_websocket.server.DefaultSSLWebSocketServerFactory;
import com.pusher.java_websocket.server.WebSocketServer;

public class PusherStandIn extends WebSocketServer {

    /** The key store with the stand-in's certificate; the run trusts it as javax.net.ssl.trustStore. */
    public static final String KEY_STORE = "stubs/standin/pusher-standin.p12";
    public static final String KEY_STORE_PASSWORD = "standin";
    /** Shared with the API stand-in, which signs private-channel subscriptions with it. */
    public static final String SECRET = "standin-pusher-secret";

    private final String key;
    private final String secret;
    private final Map<WebSocket, String> socketIds = new ConcurrentHashMap<>();
    private final Map<String, Set<WebSocket>> channels = new ConcurrentHashMap<>();

    public PusherStandIn(String host, int port, String key, String secret, SSLContext ssl) {
        super(new InetSocketAddress(host, port));
        this.key = key;
        this.secret = secret;
        setWebSocketFactory(new DefaultSSLWebSocketServerFactory(ssl) {
            @Override
            public ByteChannel wrapChannel(SocketChannel channel, SelectionKey key) throws IOException {
                // This library's TLS channel predates TLS 1.3, so the server speaks TLS 1.2.
                SSLEngine engine = sslcontext.createSSLEngine();
                engine.setUseClientMode(false);
                engine.setEnabledProtocols(new String[] {"TLSv1.2"});
                return new SSLSocketChannel2(channel, engine, exec, key);
            }
        });
    }

    /** Starts a stand-in on wss://host:port with the certificate in KEY_STORE. */
    public static PusherStandIn start(String host, int port, String key) throws Exception {
        PusherStandIn standIn = new PusherStandIn(host, port, key, SECRET, sslContext(new File(KEY_STORE)));
        standIn.start();
        // The server binds on its own thread. A probe connection would not do to wait for it: a
        // connection dropped during the TLS set-up closes this library's server.
        Field channel = WebSocketServer.class.getDeclaredField("server");
        channel.setAccessible(true);
        for (int i = 0; i < 100; i++) {
            ServerSocketChannel bound = (ServerSocketChannel) channel.get(standIn);
            if (bound != null && bound.socket().isBound()) {
                return standIn;
            }
            Thread.sleep(50);
        }
        throw new IOException("Pusher stand-in did not start on " + host + ":" + port);
    }

    public static SSLContext sslContext(File keyStore) throws Exception {
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore)) {
            store.load(in, KEY_STORE_PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(store, KEY_STORE_PASSWORD.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        return ssl;
    }

    /** The auth string a private subscription must carry: "key:hex(HMAC-SHA256(secret, socketId:channel))". */
    public static String sign(String key, String secret, String socketId, String channel) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] digest = mac.doFinal((socketId + ":" + channel).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(key).append(':');
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sends an event with its data (a string, as Pusher sends it) to every subscriber of the channel. */
    public int trigger(String channel, String event, String data) {
        Set<WebSocket> subscribers = channels.get(channel);
        if (subscribers == null) {
            return 0;
        }
        String frame = frame(event, channel, data);
        int sent = 0;
        for (WebSocket socket : subscribers) {
            if (socket.isOpen()) {
                socket.send(frame);
                sent++;
            }
        }
        return sent;
    }

    /**
     * Pushes every chat message the API stand-in stores, as private_message:created with the data
     * {"data": message}, to the private channels of the conversation's other participants.
     */
    public void relay(ApiStandIn api) {
        api.addMessageListener((conversationId, participantIds, message) -> {
            String sender = message.has("user_id") ? message.get("user_id").getAsString() : "";
            JsonObject data = new JsonObject();
            data.add("data", message);
            for (Integer id : participantIds) {
                if (!String.valueOf(id).equals(sender)) {
                    trigger("private-user-" + id, "private_message:created", data.toString());
                }
            }
        });
    }

    /** Whether a client is subscribed to the channel now. */
    public boolean isSubscribed(String channel) {
        Set<WebSocket> subscribers = channels.get(channel);
        return subscribers != null && !subscribers.isEmpty();
    }

    @Override
    public void onOpen(WebSocket socket, ClientHandshake handshake) {
        String socketId = Math.abs(UUID.randomUUID().getLeastSignificantBits() % 100000) + "."
                + Math.abs(UUID.randomUUID().getMostSignificantBits() % 100000);
        socketIds.put(socket, socketId);
        JsonObject data = new JsonObject();
        data.addProperty("socket_id", socketId);
        data.addProperty("activity_timeout", 120);
        socket.send(frame("pusher:connection_established", null, data.toString()));
    }

    @Override
    public void onMessage(WebSocket socket, String message) {
        JsonObject frame = new JsonParser().parse(message).getAsJsonObject();
        String event = frame.has("event") ? frame.get("event").getAsString() : "";
        // Client events (names starting "client-") fall to the default case and are dropped here,
        // whereas Pusher, where the app enables client events, forwards them to the channel's
        // other subscribers.
        switch (event) {
            case "pusher:ping":
                socket.send(frame("pusher:pong", null, "{}"));
                break;
            case "pusher:subscribe":
                subscribe(socket, dataOf(frame));
                break;
            case "pusher:unsubscribe":
                Set<WebSocket> subscribers = channels.get(dataOf(frame).get("channel").getAsString());
                if (subscribers != null) {
                    subscribers.remove(socket);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClose(WebSocket socket, int code, String reason, boolean remote) {
        forget(socket);
    }

    @Override
    public void onError(WebSocket socket, Exception e) {
        if (socket != null) {
            forget(socket);
        }
    }

    private void subscribe(WebSocket socket, JsonObject data) {
        String channel = data.get("channel").getAsString();
        // Only "private-" channels are checked here, so "presence-" channels subscribe with no
        // signature and the success frame carries no member list; the Pusher service requires a
        // signature with channel_data for presence channels and sends their members on success.
        if (channel.startsWith("private-")) {
            String auth = data.has("auth") ? data.get("auth").getAsString() : "";
            if (!auth.equals(sign(key, secret, socketIds.get(socket), channel))) {
                JsonObject error = new JsonObject();
                error.addProperty("code", 4009);
                error.addProperty("message", "Invalid signature for " + channel);
                socket.send(frame("pusher:error", null, error.toString()));
                return;
            }
        }
        channels.computeIfAbsent(channel, c -> ConcurrentHashMap.newKeySet()).add(socket);
        socket.send(frame("pusher_internal:subscription_succeeded", channel, "{}"));
    }

    private void forget(WebSocket socket) {
        socketIds.remove(socket);
        for (Set<WebSocket> subscribers : channels.values()) {
            subscribers.remove(socket);
        }
    }

    private static JsonObject dataOf(JsonObject frame) {
        if (frame.get("data").isJsonPrimitive()) {
            return new JsonParser().parse(frame.get("data").getAsString()).getAsJsonObject();
        }
        return frame.getAsJsonObject("data");
    }

    private static String frame(String event, String channel, String data) {
        JsonObject frame = new JsonObject();
        frame.addProperty("event", event);
        if (channel != null) {
            frame.addProperty("channel", channel);
        }
        frame.addProperty("data", data);
        return new Gson().toJson(frame);
    }
}
