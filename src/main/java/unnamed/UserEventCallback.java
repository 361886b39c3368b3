/*
 * Final step after an avatar upload: the freshly fetched current User goes to postUserEvent, which
 * posts it on the bus as a UserUpdatedEvent.
 */
package unnamed;

import rx.functions.Action1;

import xyz.dranotra.model.user.entity.User;

final class UserEventCallback implements Action1 {
    private final ProfilePresenter owner;

    private UserEventCallback(ProfilePresenter owner) {
        this.owner = owner;
    }

    public static Action1 create(ProfilePresenter owner) {
        return new UserEventCallback(owner);
    }

    @Override
    public void call(Object object) {
        this.owner.postUserEvent((User)object);
    }
}
