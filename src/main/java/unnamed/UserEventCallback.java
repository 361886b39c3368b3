package unnamed;

import xyz.dranotra.model.user.entity.User;

/**
 * Passes the refetched User to postUserEvent; any other value throws ClassCastException.
 */
final class UserEventCallback implements Consumer2 {
    private final ProfilePresenter owner;

    private UserEventCallback(ProfilePresenter owner) {
        this.owner = owner;
    }

    public static Consumer2 create(ProfilePresenter owner) {
        return new UserEventCallback(owner);
    }

    @Override
    public void accept(Object object) {
        this.owner.postUserEvent((User)object);
    }
}
