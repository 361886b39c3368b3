/*
 * Shared Action1 that casts the value to Throwable and passes it to ComposerPresenter.ignoreError.
 * That method's body is empty, so the error is dropped.
 */
package unnamed;

import rx.functions.Action1;


final class IgnoreErrorCallback implements Action1 {
    private static final IgnoreErrorCallback INSTANCE = new IgnoreErrorCallback();

    private IgnoreErrorCallback() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object value) {
        ComposerPresenter.ignoreError((Throwable) value);
    }
}
