/*
 * Adapts a SessionDataSource to an RxJava Func1: create builds it, and each call casts its
 * argument to a raw List and returns whatever saveUsers returns for that list.
 */
package unnamed;

import java.util.List;

import rx.functions.Func1;

/**
 * Lambda class for UserRepository.fetchUsersByTeam(): saves the fetched users
 */
final class UsersStorageSaver implements Func1 {

    private final SessionDataSource userStorage;

    private UsersStorageSaver(SessionDataSource userStorage) {
        this.userStorage = userStorage;
    }

    public static Func1 create(SessionDataSource userStorage) {
        return new UsersStorageSaver(userStorage);
    }

    @Override
    public Object call(Object p0) {
        return userStorage.saveUsers((List) p0);
    }
}
