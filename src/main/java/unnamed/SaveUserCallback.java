package unnamed;

import xyz.dranotra.model.user.entity.User;

/**
 * Deferred action that stores one user through the static bridge. The emitter receives that same
 * user.
 */
final class SaveUserCallback implements Deferred.Action {
    private final SessionDataStore store;
    private final User user;

    private SaveUserCallback(final SessionDataStore store, final User user) {
        this.store = store;
        this.user = user;
    }

    public static Deferred.Action create(final SessionDataStore store, final User user) {
        return new SaveUserCallback(store, user);
    }

    @Override
    public void run(final Object emitter) {
        SessionDataStore.callStoreUser(store, user, (Emitter<User>)emitter);
    }
}
