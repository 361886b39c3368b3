/*
 * A shared, stateless Func1 that maps a SingleResponse to its data; markScreenFinished uses it so
 * that callers receive the String data rather than the wrapper.
 */
package unnamed;

import rx.functions.Func1;


import xyz.dranotra.model.common.network.response.SingleResponse;

final class SingleResponseUnwrapper implements Func1 {
    private static final Func1 INSTANCE = new SingleResponseUnwrapper();

    private SingleResponseUnwrapper() {
    }

    public static Func1 create() {
        return INSTANCE;
    }

    @Override
    public Object call(Object obj) {
        return ((SingleResponse) obj).getData();
    }
}
