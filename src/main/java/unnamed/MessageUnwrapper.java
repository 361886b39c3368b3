package unnamed;

import xyz.dranotra.model.common.network.response.SingleResponse;

/**
 * Stateless singleton. b returns the data of a SingleResponse; any other type throws
 * ClassCastException.
 */
final class MessageUnwrapper implements cek {

    private static final MessageUnwrapper INSTANCE = new MessageUnwrapper();

    private MessageUnwrapper() {}

    public static cek get() {
        return INSTANCE;
    }

    @Override
    public Object b(Object response) {
        return ((SingleResponse)response).getData();
    }
}
