/*
 * Names which card corners get rounded; DEFAULT leaves all corners square.
 */
package unnamed;

public enum CornerShape {
  ROUNDED_LEFT, ROUNDED_RIGHT, ROUNDED_TOP, ROUNDED_BOTTOM, ALL, DEFAULT
}
