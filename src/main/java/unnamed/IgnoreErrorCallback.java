package unnamed;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Shared handler that discards team-loading errors, leaving only the root network option.
 */
final class IgnoreErrorCallback implements ceh {
    private static final IgnoreErrorCallback INSTANCE = new IgnoreErrorCallback();

    private IgnoreErrorCallback() {
    }

    public static ceh getInstance() {
        return INSTANCE;
    }

    @Override
    @LambdaForm$Hidden
    public void a(Object value) {
        ComposerPresenter.ignoreError((Throwable) value);
    }
}
