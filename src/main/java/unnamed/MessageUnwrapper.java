/*
 * A stateless shared Func1 that returns a SingleResponse's data; ChatRepository applies it to a
 * posted-message reply, and any other input fails the cast.
 */
package unnamed;

import rx.functions.Func1;

import xyz.dranotra.model.common.network.response.SingleResponse;

final class MessageUnwrapper implements Func1 {

    private static final MessageUnwrapper INSTANCE = new MessageUnwrapper();

    private MessageUnwrapper() {}

    public static Func1 get() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        return ((SingleResponse)response).getData();
    }
}
