/*
 * A shared, stateless Action1 that casts each emitted value to PollObject and passes it to the
 * static TimelineMessagePresenter.handlePoll.
 */
package unnamed;

import rx.functions.Action1;


import xyz.dranotra.model.chat.entity.PollObject;

final class PollConsumer implements Action1 {
    private static final Action1 INSTANCE = new PollConsumer();

    private PollConsumer() {
    }

    public static Action1 create() {
        return INSTANCE;
    }

    @Override
    public void call(Object obj) {
        TimelineMessagePresenter.handlePoll((PollObject) obj);
    }
}
