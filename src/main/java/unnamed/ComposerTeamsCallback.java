/*
 * Action1 that passes the emitted ArrayResponse of teams to onTeamsLoaded, which adds the eligible
 * teams to the parent choices and refreshes the view.
 */
package unnamed;

import rx.functions.Action1;


import xyz.dranotra.model.common.network.response.ArrayResponse;

final class ComposerTeamsCallback implements Action1 {
    private final ComposerPresenter presenter;

    private ComposerTeamsCallback(ComposerPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(ComposerPresenter presenter) {
        return new ComposerTeamsCallback(presenter);
    }

    @Override
    public void call(Object value) {
        presenter.onTeamsLoaded((ArrayResponse) value);
    }
}
