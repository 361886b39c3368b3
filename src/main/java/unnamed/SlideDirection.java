/*
 * Two horizontal slide directions; declaration order fixes ordinal() at 0 and 1.
 */
package unnamed;

public enum SlideDirection {
    LEFT_TO_RIGHT,
    RIGHT_TO_LEFT
}
