/*
 * A stateless shared Func1 that returns an ArrayResponse's items; ChatRepository applies it to
 * message listings, and a cast failure surfaces as onError through map.
 */
package unnamed;

import rx.functions.Func1;

import xyz.dranotra.model.common.network.response.ArrayResponse;

final class MessagesUnwrapper implements Func1 {

    private static final MessagesUnwrapper INSTANCE = new MessagesUnwrapper();

    private MessagesUnwrapper() {}

    public static Func1 get() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        return ((ArrayResponse)response).getItems();
    }
}
