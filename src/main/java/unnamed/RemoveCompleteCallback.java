package unnamed;

import rx.functions.Action1;

import xyz.dranotra.model.user.entity.User;

/**
 * Passes the User from a team removal to onRemoveComplete; any other value throws
 * ClassCastException.
 */
final class RemoveCompleteCallback implements Action1 {
    private final ProfilePresenter owner;

    private RemoveCompleteCallback(ProfilePresenter owner) {
        this.owner = owner;
    }

    public static Action1 create(ProfilePresenter owner) {
        return new RemoveCompleteCallback(owner);
    }

    @Override
    public void call(Object object) {
        this.owner.onRemoveComplete((User)object);
    }
}
