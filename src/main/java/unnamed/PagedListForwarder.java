package unnamed;

import java.util.List;

import xyz.dranotra.model.timeline.entity.PaginationResponse;

/**
 * Lambda class for TimelineRepository.storePage()
 */
final class PagedListForwarder implements ceh {

    /**
     * The page is captured when the forwarder is created, so it travels with whichever list
     * arrives later.
     */
    private final cdr subscriber;
    private final PaginationResponse response;

    private PagedListForwarder(cdr subscriber, PaginationResponse response) {

        this.subscriber = subscriber;
        this.response = response;
    }

    /**
     * Creates the forwarder for a subscriber and page
     *
     * @param subscriber The subscriber to finish
     * @param response The page the list belongs to
     * @return New ceh Instance to pass
     */
    public static ceh create(cdr subscriber, PaginationResponse response) {

        return new PagedListForwarder(subscriber, response);
    }

    /**
     * Finishes the page with the list result
     *
     * @param p0 The list result
     */
    @Override
    public void a(Object p0) {

        // finishPage gets the page and the list loaded for it together; the cast fails on a
        // non-List value.
        TimelineRepository.finishPage(subscriber, response, (List) p0);
    }
}
