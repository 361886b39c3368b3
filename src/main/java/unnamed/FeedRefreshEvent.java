package unnamed;

/**
 * Asks the timeline to reload its first page.
 */
public class FeedRefreshEvent {
}
