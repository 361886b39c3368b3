package unnamed;


import xyz.dranotra.app.module.flexchange.FAEventEmitter;

/**
 * Runnable that defers a call to the emitter's sendEventOnMainThread, passing the event name and
 * payload captured when create was called.
 */
public final class SendEventTask implements Runnable {
    private final FAEventEmitter emitter;
    private final String eventName;
    private final String payload;
    private SendEventTask(FAEventEmitter emitter, String eventName, String payload) {
        this.emitter = emitter;
        this.eventName = eventName;
        this.payload = payload;
    }

    public static Runnable create(FAEventEmitter emitter, String eventName, String payload) {
        return new SendEventTask(emitter, eventName, payload);
    }

    @Override
    public void run() {
        this.emitter.sendEventOnMainThread(this.eventName, this.payload);
    }
}
