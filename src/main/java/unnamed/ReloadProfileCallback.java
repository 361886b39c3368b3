package unnamed;

import xyz.dranotra.model.user.entity.User;

/**
 * Passes the User from an avatar upload to reloadProfile; any other value throws
 * ClassCastException.
 */
final class ReloadProfileCallback implements Consumer2 {
    private final ProfilePresenter owner;

    private ReloadProfileCallback(ProfilePresenter owner) {
        this.owner = owner;
    }

    public static Consumer2 create(ProfilePresenter owner) {
        return new ReloadProfileCallback(owner);
    }

    @Override
    public void accept(Object object) {
        this.owner.reloadProfile((User)object);
    }
}
