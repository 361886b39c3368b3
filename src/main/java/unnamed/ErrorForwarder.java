package unnamed;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Passes a failure from sending to the presenter's onSendError; the value must be a Throwable.
 */
final class ErrorForwarder implements Consumer {
    private final TimelineMessagePresenter presenter;

    private ErrorForwarder(TimelineMessagePresenter timelineMessagePresenter) {
        this.presenter = timelineMessagePresenter;
    }

    public static Consumer create(TimelineMessagePresenter timelineMessagePresenter) {
        return new ErrorForwarder(timelineMessagePresenter);
    }

    @Override
    @LambdaForm$Hidden
    public void accept(Object obj) {
        this.presenter.onSendError((Throwable) obj);
    }
}
