package unnamed;

/**
 * Asks the schedules to reload.
 */
public class SyncEvent {
}
