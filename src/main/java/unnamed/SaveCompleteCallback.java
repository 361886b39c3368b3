package unnamed;

import xyz.dranotra.model.user.entity.User;

/**
 * Passes a saved User to ProfilePresenter.onSaveComplete; any other value throws
 * ClassCastException.
 */
final class SaveCompleteCallback implements Consumer2 {
    private final ProfilePresenter owner;

    private SaveCompleteCallback(ProfilePresenter owner) {
        this.owner = owner;
    }

    public static Consumer2 create(ProfilePresenter owner) {
        return new SaveCompleteCallback(owner);
    }

    @Override
    public void accept(Object object) {
        this.owner.onSaveComplete((User)object);
    }
}
