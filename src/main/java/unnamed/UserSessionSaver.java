package unnamed;

import rx.functions.Func1;

import xyz.dranotra.model.user.entity.User;

/**
 * Lambda class for UserRepository.fetchCurrentUser()
 */
final class UserSessionSaver implements Func1 {

    /**
     * The session store is captured when the saver is created and used for every user passed in.
     */
    private final SessionStore sessionStore;

    private UserSessionSaver(SessionStore sessionStore) {

        this.sessionStore = sessionStore;
    }

    /**
     * Saves the user to the session
     *
     * @see SessionStore#saveUser
     * @return New Func1 Instance to pass
     */
    public static Func1 create(SessionStore sessionStore) {

        return new UserSessionSaver(sessionStore);
    }

    /**
     * Gets the user to save it into the session
     *
     * @param p0 User
     * @return The result of saving the user
     */
    @Override
    public Object call(Object p0) {

        // Returns whatever saveUser returns, so the next step receives that result, which may not
        // be the user.
        return sessionStore.saveUser((User) p0);
    }
}
