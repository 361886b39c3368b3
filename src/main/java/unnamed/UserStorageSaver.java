package unnamed;

import rx.functions.Func1;

import xyz.dranotra.model.user.entity.User;

/**
 * Lambda class for UserRepository.fetchCurrentUser()
 */
final class UserStorageSaver implements Func1 {

    /**
     * The storage is captured when the saver is created and used for every user passed in.
     */
    private final SessionDataSource userStorage;

    private UserStorageSaver(SessionDataSource userStorage) {

        this.userStorage = userStorage;
    }

    /**
     * Saves the user to the user storage
     *
     * @see SessionDataSource#saveUser
     * @return New Func1 Instance to pass
     */
    public static Func1 create(SessionDataSource userStorage) {

        return new UserStorageSaver(userStorage);
    }

    /**
     * Gets the user to save it into the user storage
     *
     * @param p0 User
     * @return The result of saving the user
     */
    @Override
    public Object call(Object p0) {

        // Returns whatever saveUser returns, so the next step receives that result, which may not
        // be the user.
        return userStorage.saveUser((User) p0);
    }
}
