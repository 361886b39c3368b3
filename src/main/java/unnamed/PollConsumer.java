package unnamed;

import java.lang.invoke.LambdaForm$Hidden;

import xyz.dranotra.model.chat.entity.PollObject;

final class PollConsumer implements Consumer {
    /**
     * Stateless, so one instance is shared; each value goes to the static handlePoll.
     */
    private static final Consumer INSTANCE = new PollConsumer();

    private PollConsumer() {
    }

    public static Consumer create() {
        return INSTANCE;
    }

    @Override
    @LambdaForm$Hidden
    public void accept(Object obj) {
        TimelineMessagePresenter.handlePoll((PollObject) obj);
    }
}
