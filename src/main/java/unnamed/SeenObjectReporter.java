package unnamed;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import android.os.Handler;

import java.util.ArrayList;

import xyz.dranotra.model.common.network.response.ArrayResponse;

/**
 * Collects viewed object ids and reports them in batches. Nothing is sent until scheduleResume
 * starts the loop.
 */
public class SeenObjectReporter {

    private ArrayList<String> pendingIds = new ArrayList<>();
    private ArrayList<String> sentIds = new ArrayList<>();
    private boolean flushing = false;

    /**
     * Bound to the looper of the constructing thread, so construct it on a looper thread.
     */
    private final Handler handler = new Handler();
    private TimelineService service;

    public SeenObjectReporter(Bus eventBus, TimelineService service) {
        this.service = service;
        eventBus.register(this);
    }

    @Subscribe
    public void onEvent(MessageViewedEvent event) {
        // Null ids are ignored, and each id is queued at most once.
        if (event.objectId != null && !pendingIds.contains(event.objectId)) {
            pendingIds.add(event.objectId);
        }
    }

    private void scheduleFlush() {
        handler.postDelayed(FlushReporterTask.create(this), 500);
    }

    final void flush() {
        flushing = true;
        if (pendingIds != null && !pendingIds.isEmpty()) {
            // A copy of the queued ids is sent, and only those are removed on success: ids queued
            // meanwhile wait for the next cycle, and after an error the ids are retried.
            sentIds = new ArrayList<>(pendingIds);
            service.markObjectsSeen(sentIds).subscribe(SeenResponseConsumer.create(this), ErrorPrinter.getInstance());
        }
    }

    final void onFlushed(ArrayResponse response) {
        pendingIds.removeAll(sentIds);
    }

    public void scheduleResume() {
        handler.postDelayed(ResumeReporterTask.create(this), 500);
    }

    // Reschedules itself, so a flush is attempted every 500 ms
    final void resume() {
        flushing = false;
        scheduleFlush();
        scheduleResume();
    }

}
