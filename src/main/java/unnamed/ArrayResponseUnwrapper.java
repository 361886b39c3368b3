package unnamed;

import rx.functions.Func1;

import xyz.dranotra.model.common.network.response.ArrayResponse;

/**
 * Lambda class unwrapping an ArrayResponse
 */
final class ArrayResponseUnwrapper implements Func1 {

    /**
     * The class holds no state, so one shared instance is reused.
     */
    private static final ArrayResponseUnwrapper instance = new ArrayResponseUnwrapper();

    private ArrayResponseUnwrapper() {

    }

    /**
     * Returns the shared instance
     *
     * @return Singleton object
     */
    public static Func1 getInstance() {

        return instance;
    }

    /**
     * Takes an ArrayResponse and returns Its List
     *
     * @param p0 The object to get the array content from
     * @return The wrapped List
     */
    @Override
    public Object call(Object p0) {

        // The wrapped list is returned as is, with no copy and no null check.
        return ((ArrayResponse) p0).getItems();
    }
}
