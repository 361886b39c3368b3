/*
 * A stateless Func1 kept as one shared instance that casts a SingleResponse and returns its data;
 * ChatRepository uses it to emit a created conversation.
 */
package unnamed;

import rx.functions.Func1;

import xyz.dranotra.model.common.network.response.SingleResponse;

final class ConversationUnwrapper implements Func1 {

    private static final ConversationUnwrapper INSTANCE = new ConversationUnwrapper();

    private ConversationUnwrapper() {}

    public static Func1 get() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        return ((SingleResponse)response).getData();
    }
}
