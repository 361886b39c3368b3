package unnamed;

import java.util.List;

/**
 * Deferred action that stores its captured list through storeUsers. That method is
 * package-private, so no static entry point is needed.
 */
final class SaveUsersCallback implements Deferred.Action {
    private final SessionDataStore store;
    private final List users;

    private SaveUsersCallback(final SessionDataStore store, final List users) {
        this.store = store;
        this.users = users;
    }

    public static Deferred.Action create(final SessionDataStore store, final List users) {
        return new SaveUsersCallback(store, users);
    }

    @Override
    public void run(final Object emitter) {
        store.storeUsers(users, (Emitter)emitter);
    }
}
