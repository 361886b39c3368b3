package unnamed;

/**
 * Receives the like status result; the value must be a Boolean or null, or the cast throws.
 */
final class LikeStatusCallback implements Consumer2 {
    private final LikesPresenter presenter;

    private LikeStatusCallback(LikesPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer2 create(LikesPresenter presenter) {
        return new LikeStatusCallback(presenter);
    }

    @Override
    public void accept(Object value) {
        presenter.onLikeStatusLoaded((Boolean) value);
    }
}
