/*
 * Restates Hamcrest's describeTo under a package-local interface that Matcher2 extends.
 */
package unnamed;

import org.hamcrest.Description;

public interface SelfDescribing extends org.hamcrest.SelfDescribing {
    void describeTo(Description description);
}
