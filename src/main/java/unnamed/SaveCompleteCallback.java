/*
 * Success callback for a profile update: casts the emitted value to User and hands it to
 * onSaveComplete, which shows a message and reloads.
 */
package unnamed;

import rx.functions.Action1;

import xyz.dranotra.model.user.entity.User;

final class SaveCompleteCallback implements Action1 {
    private final ProfilePresenter owner;

    private SaveCompleteCallback(ProfilePresenter owner) {
        this.owner = owner;
    }

    public static Action1 create(ProfilePresenter owner) {
        return new SaveCompleteCallback(owner);
    }

    @Override
    public void call(Object object) {
        this.owner.onSaveComplete((User)object);
    }
}
