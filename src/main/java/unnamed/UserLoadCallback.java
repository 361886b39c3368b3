package unnamed;

import rx.functions.Action1;

import xyz.dranotra.model.user.entity.User;

/**
 * Passes the loaded User to bindUser, which starts the team fetch; the value must be a User.
 */
final class UserLoadCallback implements Action1 {
    private final ProfilePresenter owner;

    private UserLoadCallback(ProfilePresenter owner) {
        this.owner = owner;
    }

    public static Action1 create(ProfilePresenter owner) {
        return new UserLoadCallback(owner);
    }

    @Override
    public void call(Object object) {
        this.owner.bindUser((User)object);
    }
}
