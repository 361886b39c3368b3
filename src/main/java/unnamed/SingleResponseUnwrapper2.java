package unnamed;

import rx.functions.Func1;

import xyz.dranotra.model.common.network.response.SingleResponse;

/**
 * Lambda class unwrapping a SingleResponse
 */
final class SingleResponseUnwrapper2 implements Func1 {

    /**
     * The mapper has no fields, so one shared instance serves every caller.
     */
    private static final SingleResponseUnwrapper2 instance = new SingleResponseUnwrapper2();

    private SingleResponseUnwrapper2() {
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
     * Get the content of the response
     *
     * @param argument SingleResponse
     * @return The wrapped content
     */
    @Override
    public Object call(Object argument) {

        // getData() is passed on unchanged, a null data value included.
        return ((SingleResponse) argument).getData();
    }
}
