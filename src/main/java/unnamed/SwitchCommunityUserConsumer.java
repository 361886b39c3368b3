/*
 * Rx success callback for the current-user stream: it casts each emitted value to User and passes
 * it to SwitchCommunityPresenter.buildSections, which builds the switch options again.
 */
package unnamed;

import rx.functions.Action1;

import xyz.dranotra.model.user.entity.User;

final class SwitchCommunityUserConsumer implements Action1 {
    private final SwitchCommunityPresenter presenter;

    private SwitchCommunityUserConsumer(SwitchCommunityPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 of(SwitchCommunityPresenter presenter) {
        return new SwitchCommunityUserConsumer(presenter);
    }

    @Override
    public void call(Object obj) {
        presenter.buildSections((User) obj);
    }
}
