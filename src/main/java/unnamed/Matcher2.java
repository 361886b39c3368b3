/*
 * Joins the package's SelfDescribing with Hamcrest's Matcher, the one type every matcher in these
 * files implements.
 */
package unnamed;

import org.hamcrest.Description;

public interface Matcher2<T> extends SelfDescribing, org.hamcrest.Matcher<T> {
    boolean matches(Object item);

    void describeMismatch(Object item, Description mismatchDescription);
}
