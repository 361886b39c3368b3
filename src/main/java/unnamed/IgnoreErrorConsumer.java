/*
 * Shared Rx error callback that passes each Throwable to SwitchCommunityPresenter.ignoreError. It
 * holds no state, so a single instance serves every subscriber.
 */
package unnamed;

import rx.functions.Action1;

final class IgnoreErrorConsumer implements Action1 {
    private static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

    private IgnoreErrorConsumer() {
    }

    public static Action1 instance() {
        return INSTANCE;
    }

    @Override
    public void call(Object obj) {
        SwitchCommunityPresenter.ignoreError((Throwable) obj);
    }
}
