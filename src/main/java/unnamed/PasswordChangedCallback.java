package unnamed;

import rx.functions.Action1;

import xyz.dranotra.model.user.entity.User;

/**
 * Passes the User from a password change to onPasswordChanged; any other value throws
 * ClassCastException.
 */
final class PasswordChangedCallback implements Action1 {
    private final ProfilePresenter owner;

    private PasswordChangedCallback(ProfilePresenter owner) {
        this.owner = owner;
    }

    public static Action1 create(ProfilePresenter owner) {
        return new PasswordChangedCallback(owner);
    }

    @Override
    public void call(Object object) {
        this.owner.onPasswordChanged((User)object);
    }
}
