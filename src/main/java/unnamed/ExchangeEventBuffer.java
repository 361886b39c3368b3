/*
 * Collects OPEN_EXCHANGE, ADD_EXCHANGE and TOKEN_CHANGED events from the Otto bus and posts them
 * again later. scheduleFlush posts a flush after 1000 ms and a resume after 1500 ms. Between those
 * two calls, paused stays true.
 */
package unnamed;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import android.os.Handler;

import java.util.ArrayList;

public class ExchangeEventBuffer {
    public boolean paused = false;
    public ArrayList<ReactEvent> pendingEvents = new ArrayList<>();

    private Bus eventBus;

    public ExchangeEventBuffer(Bus eventBus) {
        this.eventBus = eventBus;
        this.eventBus.register(this);
    }

    @Subscribe
    public void onEvent(ReactEvent event) {
        // Events are held only while the buffer is not paused; any other event name is ignored.
        if ((event.eventName.equals("OPEN_EXCHANGE") || event.eventName.equals("ADD_EXCHANGE") || event.eventName.equals("TOKEN_CHANGED")) && !paused) {
            pendingEvents.add(event);
        }
    }

    public void scheduleFlush() {
        // new Handler() binds to the calling thread's looper, so scheduleFlush must be called on a
        // thread that has one.
        Handler handler = new Handler();
        handler.postDelayed(FlushBufferTask.create(this), 1000);
        handler.postDelayed(ResumeBufferTask.create(this), 1500);
    }

    // paused keeps the re-posted events from being buffered again
    final void flush() {
        paused = true;
        for (ReactEvent event : pendingEvents) {
            // Each post is guarded on its own, so one failing subscriber doesn't stop the rest of
            // the buffer from being delivered.
            try {
                eventBus.post(event);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        pendingEvents.clear();
    }

    final void resume() {
        paused = false;
    }
}
