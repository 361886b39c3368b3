/*
 * A stateless shared Func1 that casts an ArrayResponse and returns its items; ChatRepository maps
 * conversation listings through it, and a wrong type fails inside map.
 */
package unnamed;

import rx.functions.Func1;

import xyz.dranotra.model.common.network.response.ArrayResponse;

final class ConversationsUnwrapper implements Func1 {

    private static final ConversationsUnwrapper INSTANCE = new ConversationsUnwrapper();

    private ConversationsUnwrapper() {}

    public static Func1 get() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        return ((ArrayResponse)response).getItems();
    }
}
