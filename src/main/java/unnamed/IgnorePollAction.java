package unnamed;

import xyz.dranotra.model.chat.entity.PollObject;

/**
 * Single shared success callback for vote. The poll response is cast and then discarded.
 */
final class IgnorePollAction implements ResultConsumer {
    private static final IgnorePollAction INSTANCE = new IgnorePollAction();

    private IgnorePollAction() {
    }

    public static ResultConsumer create() {
        return INSTANCE;
    }

    @Override
    public void accept(Object p1) {
        TimelinePresenter.ignorePoll((PollObject) p1);
    }
}
