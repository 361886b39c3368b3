package unnamed;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Passes a screen-loading failure for any module to the emitter of the whole list.
 */
final class ScreensErrorHandler implements Consumer {
    private final Emitter emitter;

    private ScreensErrorHandler(Emitter emitter) {
        this.emitter = emitter;
    }

    public static Consumer create(Emitter emitter) {
        return new ScreensErrorHandler(emitter);
    }

    @Override
    @LambdaForm$Hidden
    public void accept(Object obj) {
        this.emitter.onError((Throwable) obj);
    }
}
