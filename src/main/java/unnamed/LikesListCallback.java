package unnamed;

import java.util.List;

/**
 * Receives the likes result. The value must be a List or null, or the cast throws.
 */
final class LikesListCallback implements Consumer2 {
    private final LikesPresenter presenter;

    private LikesListCallback(LikesPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer2 create(LikesPresenter presenter) {
        return new LikesListCallback(presenter);
    }

    @Override
    public void accept(Object value) {
        presenter.onLikesLoaded((List) value);
    }
}
