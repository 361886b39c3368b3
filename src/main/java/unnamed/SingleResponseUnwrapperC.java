package unnamed;

import rx.functions.Func1;

import xyz.dranotra.model.common.network.response.SingleResponse;

/**
 * Lambda class for UserRepository.updatePlayerId()
 */
final class SingleResponseUnwrapperC implements Func1 {

    /**
     * The class holds no state, so one shared instance serves every caller.
     */
    private static final SingleResponseUnwrapperC instance = new SingleResponseUnwrapperC();

    private SingleResponseUnwrapperC() {
    }

    /**
     * Converts SingleResponse to its inner type
     *
     * @return Singleton Instance to pass
     */
    public static Func1 getInstance() {

        return instance;
    }

    /**
     * Get the User from the Success Result
     *
     * @param p0 SingleResponse
     * @return User
     */
    @Override
    public Object call(Object p0) {

        // getData() is returned unchanged, so a missing user comes through as null.
        return ((SingleResponse) p0).getData();
    }
}
