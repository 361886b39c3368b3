package unnamed;

import rx.functions.Action1;

/**
 * Lambda class forwarding a Boolean result to TimelineRepository.ignoreBoolean()
 */
final class BooleanForwarder implements Action1 {

    /**
     * The class holds no state, so one shared instance serves every caller.
     */
    private static final BooleanForwarder instance = new BooleanForwarder();

    private BooleanForwarder() {
    }

    /**
     * Returns the shared instance
     *
     * @return Singleton Instance to pass
     */
    public static Action1 getInstance() {

        return instance;
    }

    /**
     * Hands the boolean result to the repository
     *
     * @param p0 The boolean result
     */
    @Override
    public void call(Object p0) {

        // A value that is not a Boolean fails the cast here.
        TimelineRepository.ignoreBoolean((Boolean) p0);
    }
}
