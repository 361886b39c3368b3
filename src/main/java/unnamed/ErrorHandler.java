package unnamed;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Routes a load failure to onLoadFailed on the presenter this instance was created with.
 */
final class ErrorHandler implements Consumer {
    private final TimelineMessagePresenter presenter;

    private ErrorHandler(TimelineMessagePresenter timelineMessagePresenter) {
        this.presenter = timelineMessagePresenter;
    }

    public static Consumer create(TimelineMessagePresenter timelineMessagePresenter) {
        return new ErrorHandler(timelineMessagePresenter);
    }

    @Override
    @LambdaForm$Hidden
    public void accept(Object obj) {
        this.presenter.onLoadFailed((Throwable) obj);
    }
}
