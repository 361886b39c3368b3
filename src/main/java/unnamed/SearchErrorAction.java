/*
 * Error callback for search that sends the cast Throwable to onSearchError, which refreshes the
 * timeline the same way a successful search does.
 */
package unnamed;

import rx.functions.Action1;

final class SearchErrorAction implements Action1 {
    private final TimelinePresenter presenter;

    private SearchErrorAction(TimelinePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(TimelinePresenter presenter) {
        return new SearchErrorAction(presenter);
    }

    @Override
    public void call(Object p1) {
        presenter.onSearchError((Throwable) p1);
    }
}
