/*
 * Keeps a Pusher socket for the logged-in user and relays the user's private-channel events to the
 * event bus. connect needs stored tokens and replaces any previous socket. It points the socket at
 * a host and key from resources and authenticates private channels at the API's "pusher/auth"
 * endpoint, sending the API token as a header. Each time the connection reaches CONNECTED, the
 * current user is loaded from the session store and UserCallback calls subscribeUser. Failures to
 * load the user go through NoopErrorCallback to handleLoadError. Incoming events pass from
 * SocketListener through the handler to the bus.
 */
package unnamed;

import com.squareup.otto.Bus;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.crashlytics.android.Crashlytics;

import java.util.HashMap;

import xyz.dranotra.model.user.entity.User;
import com.pusher.client.Pusher;
import com.pusher.client.PusherOptions;
import com.pusher.client.channel.PrivateChannel;
import com.pusher.client.connection.ConnectionEventListener;
import com.pusher.client.connection.ConnectionState;
import com.pusher.client.connection.ConnectionStateChange;
import com.pusher.client.util.HttpAuthorizer;

public class SocketClient {

	private final Context context;
	private final TokenStore userSession;
	private Pusher socket = null;
	private PrivateChannel subscription = null;
	final Bus eventBus;
	/**
	 * new Handler() binds to the looper of the thread that builds this client, so socket events
	 * are posted to the bus on that thread.
	 */
	final Handler handler;
	String tag = "SOCKET_CLIENT";
    private final SessionStore repository;

    public SocketClient(final Context context, final TokenStore userSession,
            final Bus eventBus, final SessionStore repository) {
        this.context = context;
        this.userSession = userSession;
        this.eventBus = eventBus;
        this.handler = new Handler();
        this.repository = repository;
    }

    public void connect() {
        Log.d(this.tag, "Logging in into socket now");

        // Without tokens, or with an empty session token, nothing is connected and any existing
        // socket is left as it is.
        if (this.userSession.getTokens() == null || this.userSession.getTokens().getSessionToken().equals("")) {
            return; // Not logged in
        }
        if (this.socket != null) {
            this.socket.disconnect(); // A new log-in replaces the previous session's connection.
        }

        // Private channel subscriptions get their signatures from this endpoint. The X-Api-Token
        // header identifies the user there.
        final HttpAuthorizer authorizer = new HttpAuthorizer(this.context.getString(R.string.api_v3_base_url) + "pusher/auth");
        final HashMap<String, String> authHeaderData = new HashMap<>();
        authHeaderData.put("X-Api-Token", this.userSession.getTokens().getApiToken());
        authorizer.setHeaders(authHeaderData);

        final PusherOptions options = new PusherOptions();
        options.setHost(this.context.getString(2131362109));
        options.setAuthorizer(authorizer);

        // Bind to socket
        this.socket = new Pusher(this.context.getString(R.string.pusher_key), options);
        // Bound to CONNECTED, so this runs again after a reconnect and loads and subscribes the
        // user again.
        this.socket.getConnection().bind(ConnectionState.CONNECTED, new ConnectionEventListener() {
            @Override
            public void onConnectionStateChange(ConnectionStateChange change) {
                // Now subscribe to the user's private channel
                Log.d(SocketClient.this.tag, "Socket connected");
                loadCurrentUser();
            }

            @Override
            public void onError(String message, String code, Exception e) {
                // Errors that come without an exception are ignored here.
                if (e != null) {
                    Crashlytics.logException(e);
                    e.printStackTrace();
                }
            }
        });

        // Logs every connection state change. Errors are handled the same way as in the CONNECTED
        // listener.
        this.socket.getConnection().bind(ConnectionState.ALL, new ConnectionEventListener() {
            /**
             * This is called whenever a socket connection event occurs
             * @param change The connection state change which occurred
             */
            @Override
            public void onConnectionStateChange(ConnectionStateChange change) {
                Log.d(SocketClient.this.tag, change.getCurrentState().toString());
            }

            @Override
            public void onError(String message, String code, Exception e) {
                if (e != null) {
                    Crashlytics.logException(e);
                    e.printStackTrace();
                }
            }
        });

        // The connection opens in the background. The listeners above report when it succeeds or
        // fails.
        this.socket.connect(); // Establish connection
    }

	/**
	 * Errors from loading the user are reported; no channel is subscribed for that attempt.
	 */
	private void loadCurrentUser() {
        this.repository.getCurrentUser().subscribe(UserCallback.create(this), NoopErrorCallback.getInstance());
	}

    final void subscribeUser(final User user) {
        // Pusher treats channels with the "private-" prefix as private and authenticates them
        // through the authorizer. A user id of 7 gives "private-user-7".
        final String channelName = "private-user-" + user.id;
        Log.d(this.tag, channelName);

        // Only these three event names are bound, and each is delivered to the same
        // SocketListener.
        this.subscription = this.socket.subscribePrivate(
            channelName, new SocketListener(this),
            EventType.NOTIFICATION_CREATED.toString(),
            EventType.PRIVATE_MESSAGE_CREATED.toString(),
            EventType.FEED_MESSAGE_CREATED.toString()
        );
        Log.d("SOCKET_CLIENT", EventType.NOTIFICATION_CREATED.toString());
    }

    /**
     * Reports the error.
     */
    static void handleLoadError(final Throwable throwable) {
        // Static, so the shared NoopErrorCallback can call it without a client instance.
        Log.e("SOCKET_CLIENT", "Failed to load current user", throwable);
        Crashlytics.logException(throwable);
    }

}
