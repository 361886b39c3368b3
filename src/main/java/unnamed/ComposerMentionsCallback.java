package unnamed;

import java.lang.invoke.LambdaForm$Hidden;
import java.util.List;

/**
 * Passes the loaded list to onMentionsLoaded, which reads every element as a User.
 */
final class ComposerMentionsCallback implements ceh {
    private final ComposerPresenter presenter;

    private ComposerMentionsCallback(ComposerPresenter presenter) {
        this.presenter = presenter;
    }

    public static ceh create(ComposerPresenter presenter) {
        return new ComposerMentionsCallback(presenter);
    }

    @Override
    @LambdaForm$Hidden
    public void a(Object value) {
        presenter.onMentionsLoaded((List) value);
    }
}
