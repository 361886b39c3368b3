package unnamed;

/**
 * Tells the academy screens that the modules changed.
 */
public class AcademyUpdatedEvent {
}
