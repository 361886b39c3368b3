/*
 * Receives events from the user's private channel and hands each one to the client's handler. Once
 * the handler runs it, the event is posted to the event bus as a PrivateMessageEvent with the
 * event name and raw data. Subscription success and authentication failure are only logged.
 */
package unnamed;

import android.util.Log;
import com.pusher.client.channel.PrivateChannelEventListener;

class SocketListener implements PrivateChannelEventListener {

    final SocketClient client;

    SocketListener(final SocketClient client) {
        this.client = client;
    }

    void postSocketEvent(final String eventName, final String data) {
        this.client.eventBus.post(new PrivateMessageEvent(eventName, data));
    }

    @Override
    public void onEvent(String channel, String eventName, String data) {
        // Posting through the handler moves delivery off the calling thread and onto the thread
        // the client's Handler belongs to.
        this.client.handler.post(SocketEventRunnable.create(this, eventName, data));
    }

    @Override
    public void onSubscriptionSucceeded(String channel) {
        Log.d(this.client.tag, "Subscribed success");
    }

    @Override
    public void onAuthenticationFailure(String message, Exception exception) {
        Log.d(this.client.tag, String.format("Authentication failure due to [%s], exception was [%s]", message, exception));
    }

}
