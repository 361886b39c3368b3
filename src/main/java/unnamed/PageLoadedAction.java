package unnamed;

import xyz.dranotra.model.timeline.entity.PaginationResponse;

/**
 * Success callback for fetchPage. onPageLoaded ignores the response and calls refresh.
 */
final class PageLoadedAction implements ResultConsumer {
    private final TimelinePresenter presenter;

    private PageLoadedAction(TimelinePresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultConsumer create(TimelinePresenter presenter) {
        return new PageLoadedAction(presenter);
    }

    @Override
    public void accept(Object p1) {
        presenter.onPageLoaded((PaginationResponse) p1);
    }
}
