/*
 * Success callback for an avatar upload: passes the emitted User to
 * ProfilePresenter.reloadProfile; any other value throws ClassCastException.
 */
package unnamed;

import rx.functions.Action1;

import xyz.dranotra.model.user.entity.User;

final class ReloadProfileCallback implements Action1 {
    private final ProfilePresenter owner;

    private ReloadProfileCallback(ProfilePresenter owner) {
        this.owner = owner;
    }

    public static Action1 create(ProfilePresenter owner) {
        return new ReloadProfileCallback(owner);
    }

    @Override
    public void call(Object object) {
        this.owner.reloadProfile((User)object);
    }
}
