/*
 * Success callback for search; it casts the emitted value to TokenResponse and calls
 * onSearchResult, which ignores the response and refreshes the timeline.
 */
package unnamed;

import rx.functions.Action1;

final class SearchResultAction implements Action1 {
    private final TimelinePresenter presenter;

    private SearchResultAction(TimelinePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(TimelinePresenter presenter) {
        return new SearchResultAction(presenter);
    }

    @Override
    public void call(Object p1) {
        presenter.onSearchResult((TokenResponse) p1);
    }
}
