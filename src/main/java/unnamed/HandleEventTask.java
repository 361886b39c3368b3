package unnamed;

import com.facebook.react.bridge.WritableNativeMap;


import xyz.dranotra.app.module.flexchange.FAEventEmitter;

/**
 * Runnable that passes the captured event and map to the emitter's handleEventOnMainThread when run;
 * all three references are fixed at construction.
 */
public final class HandleEventTask implements Runnable {
    private final FAEventEmitter emitter;
    private final ReactEvent event;
    private final WritableNativeMap map;
    private HandleEventTask(FAEventEmitter emitter, ReactEvent event, WritableNativeMap map) {
        this.emitter = emitter;
        this.event = event;
        this.map = map;
    }

    public static Runnable create(FAEventEmitter emitter, ReactEvent event, WritableNativeMap map) {
        return new HandleEventTask(emitter, event, map);
    }

    @Override
    public void run() {
        this.emitter.handleEventOnMainThread(this.event, this.map);
    }
}
