package unnamed;

import rx.Observable;

import xyz.dranotra.model.user.entity.User;

/**
 * User calls the onboarding screens make: setting the new password and loading the current user.
 */
public interface UserService {

    Observable<User> updatePassword(String password);

    Observable<User> fetchCurrentUser();
}
