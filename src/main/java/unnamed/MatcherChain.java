/*
 * Wraps one matcher as a TypedMatcher, forwarding matching, mismatch text and description to it.
 * wrapFirst and wrapSecond put a matcher into the FirstChain or SecondChain holder classes, which
 * only store it.
 */
package unnamed;

import org.hamcrest.Description;

public class MatcherChain<T> extends TypedMatcher<T> {
    private Matcher2<? super T> matcher;

    public MatcherChain(Matcher2<? super T> matcher) {
        this.matcher = matcher;
    }

    @Override
    protected boolean matchesSafely(T item, Description mismatch) {
        // TypedMatcher has already rejected null before this runs. The wrapped matcher is asked to
        // match first, and only on failure is it asked to write its mismatch into the description
        // passed in.
        if (!matcher.matches(item)) {
            matcher.describeMismatch(item, mismatch);
            return false;
        }
        return true;
    }

    @Override
    public void describeTo(Description description) {
        description.appendDescriptionOf(matcher);
    }

    public static <LHS> FirstChain<LHS> wrapFirst(Matcher2<? super LHS> matcher) {
        return new FirstChain<>(matcher);
    }

    public static <LHS> SecondChain<LHS> wrapSecond(Matcher2<? super LHS> matcher) {
        return new SecondChain<>(matcher);
    }

    /**
     * A final holder that keeps the matcher passed to wrapSecond and offers no operations beyond
     * construction; FirstChain below is built the same way for wrapFirst.
     */
    public static final class SecondChain<X> {
        private final Matcher2<? super X> matcher;

        public SecondChain(Matcher2<? super X> matcher) {
            this.matcher = matcher;
        }

    }

    public static final class FirstChain<X> {
        private final Matcher2<? super X> matcher;

        public FirstChain(Matcher2<? super X> matcher) {
            this.matcher = matcher;
        }

    }
}
