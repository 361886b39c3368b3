package unnamed;

/**
 * Tells schedule screens that the schedules were synchronised.
 */
public class SyncEvent {
}
