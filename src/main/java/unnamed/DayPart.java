/*
 * Names three parts of a day, in the order morning, day, night.
 */
package unnamed;

public enum DayPart {
    MORNING,
    DAY,
    NIGHT
}
