package unnamed;

import rx.functions.Action1;

import xyz.dranotra.model.user.entity.User;

/**
 * Rx success callback that casts the emitted value to User and passes it to subscribeUser, which
 * subscribes to that user's private channel.
 */
final class UserCallback implements Action1 {

    private final SocketClient client;

    private UserCallback(final SocketClient client) {
        this.client = client;
    }

    public static Action1 create(final SocketClient client) {
        return new UserCallback(client);
    }

    @Override
    public void call(final Object value) {
        this.client.subscribeUser((User) value);
    }

}
