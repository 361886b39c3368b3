package unnamed;

import rx.Subscriber;
import rx.functions.Action1;

import java.util.List;

import xyz.dranotra.model.timeline.entity.PaginationResponse;

/**
 * Lambda class for TimelineRepository.storePage()
 */
final class PagedListForwarder implements Action1 {

    /**
     * The page is captured when the forwarder is created, so it travels with whichever list
     * arrives later.
     */
    private final Subscriber subscriber;
    private final PaginationResponse response;

    private PagedListForwarder(Subscriber subscriber, PaginationResponse response) {

        this.subscriber = subscriber;
        this.response = response;
    }

    /**
     * Creates the forwarder for a subscriber and page
     *
     * @param subscriber The subscriber to finish
     * @param response The page the list belongs to
     * @return New Action1 Instance to pass
     */
    public static Action1 create(Subscriber subscriber, PaginationResponse response) {

        return new PagedListForwarder(subscriber, response);
    }

    /**
     * Finishes the page with the list result
     *
     * @param p0 The list result
     */
    @Override
    public void call(Object p0) {

        // finishPage gets the page and the list loaded for it together; the cast fails on a
        // non-List value.
        TimelineRepository.finishPage(subscriber, response, (List) p0);
    }
}
