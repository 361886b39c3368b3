package unnamed;

/**
 * Success callback for search. It casts the result to AuthResult and refreshes through
 * onSearchResult.
 */
final class SearchResultAction implements ResultConsumer {
    private final TimelinePresenter presenter;

    private SearchResultAction(TimelinePresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultConsumer create(TimelinePresenter presenter) {
        return new SearchResultAction(presenter);
    }

    @Override
    public void accept(Object p1) {
        presenter.onSearchResult((AuthResult) p1);
    }
}
