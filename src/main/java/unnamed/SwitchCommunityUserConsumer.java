package unnamed;

import xyz.dranotra.model.user.entity.User;

/**
 * Success handler for observeCurrentUser. It casts each emitted value to User and passes it to
 * buildSections.
 */
final class SwitchCommunityUserConsumer implements Consumer2 {
    private final SwitchCommunityPresenter presenter;

    private SwitchCommunityUserConsumer(SwitchCommunityPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer2 of(SwitchCommunityPresenter presenter) {
        return new SwitchCommunityUserConsumer(presenter);
    }

    @Override
    public void accept(Object obj) {
        presenter.buildSections((User) obj);
    }
}
