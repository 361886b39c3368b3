package unnamed;

import java.lang.invoke.LambdaForm$Hidden;

final class ErrorLogger implements Consumer {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    private static final Consumer INSTANCE = new ErrorLogger();

    private ErrorLogger() {
    }

    public static Consumer create() {
        return INSTANCE;
    }

    @Override
    @LambdaForm$Hidden
    public void accept(Object obj) {
        TimelineMessagePresenter.logCommentError((Throwable) obj);
    }
}
