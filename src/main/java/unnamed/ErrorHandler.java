/*
 * An Action1 that casts its argument to Throwable and passes it to the onLoadFailed callback of
 * the presenter captured at creation.
 */
package unnamed;

import rx.functions.Action1;


final class ErrorHandler implements Action1 {
    private final TimelineMessagePresenter presenter;

    private ErrorHandler(TimelineMessagePresenter timelineMessagePresenter) {
        this.presenter = timelineMessagePresenter;
    }

    public static Action1 create(TimelineMessagePresenter timelineMessagePresenter) {
        return new ErrorHandler(timelineMessagePresenter);
    }

    @Override
    public void call(Object obj) {
        // An argument that is not a Throwable fails the cast with ClassCastException.
        this.presenter.onLoadFailed((Throwable) obj);
    }
}
