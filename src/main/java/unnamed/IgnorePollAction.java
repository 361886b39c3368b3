package unnamed;

import rx.functions.Action1;

import xyz.dranotra.model.chat.entity.PollObject;

/**
 * Single shared success callback for vote. The poll response is cast and then discarded.
 */
final class IgnorePollAction implements Action1 {
    private static final IgnorePollAction INSTANCE = new IgnorePollAction();

    private IgnorePollAction() {
    }

    public static Action1 create() {
        return INSTANCE;
    }

    @Override
    public void call(Object p1) {
        TimelinePresenter.ignorePoll((PollObject) p1);
    }
}
