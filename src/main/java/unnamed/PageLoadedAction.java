/*
 * Success callback for a page fetch; the PaginationResponse is cast and handed to onPageLoaded,
 * which discards it and calls refresh, so the list is rebuilt from fetchObjects.
 */
package unnamed;

import rx.functions.Action1;

import xyz.dranotra.model.timeline.entity.PaginationResponse;

final class PageLoadedAction implements Action1 {
    private final TimelinePresenter presenter;

    private PageLoadedAction(TimelinePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(TimelinePresenter presenter) {
        return new PageLoadedAction(presenter);
    }

    @Override
    public void call(Object p1) {
        presenter.onPageLoaded((PaginationResponse) p1);
    }
}
