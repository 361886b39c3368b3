/*
 * An Action1 that takes a Throwable and reports it through the captured presenter's onSendError
 * callback.
 */
package unnamed;

import rx.functions.Action1;


final class ErrorForwarder implements Action1 {
    private final TimelineMessagePresenter presenter;

    private ErrorForwarder(TimelineMessagePresenter timelineMessagePresenter) {
        this.presenter = timelineMessagePresenter;
    }

    public static Action1 create(TimelineMessagePresenter timelineMessagePresenter) {
        return new ErrorForwarder(timelineMessagePresenter);
    }

    @Override
    public void call(Object obj) {
        // The value has to be a Throwable; anything else fails the cast.
        this.presenter.onSendError((Throwable) obj);
    }
}
