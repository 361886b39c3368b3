package unnamed;

public interface SelfDescribing {
    /**
     * Appends to the given description rather than returning text, so descriptions can nest.
     */
    void describeTo(Description description);
}
