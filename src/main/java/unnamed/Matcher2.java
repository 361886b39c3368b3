package unnamed;

public interface Matcher2<T> extends SelfDescribing {
    /**
     * Takes Object rather than T, so any value, including null, can be tested.
     */
    boolean matches(Object item);

    void describeMismatch(Object item, Description mismatchDescription);
}
