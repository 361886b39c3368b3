package unnamed;

import java.lang.invoke.LambdaForm$Hidden;

import xyz.dranotra.model.common.network.response.ArrayResponse;

/**
 * Success handler for getTeams; the value must be an ArrayResponse whose data holds Teams entries.
 */
final class ComposerTeamsCallback implements ceh {
    private final ComposerPresenter presenter;

    private ComposerTeamsCallback(ComposerPresenter presenter) {
        this.presenter = presenter;
    }

    public static ceh create(ComposerPresenter presenter) {
        return new ComposerTeamsCallback(presenter);
    }

    @Override
    @LambdaForm$Hidden
    public void a(Object value) {
        presenter.onTeamsLoaded((ArrayResponse) value);
    }
}
