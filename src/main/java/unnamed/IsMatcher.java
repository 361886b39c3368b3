/*
 * Decorates another matcher. Matching and mismatch text are delegated unchanged, and only the
 * expected-side description gains the "is " prefix. isValue wraps an equality matcher this way.
 */
package unnamed;

import org.hamcrest.BaseMatcher;
import org.hamcrest.Description;

/**
 * 包装另一个匹配器，并在其描述前加上"is "
 */
public class IsMatcher<T> extends BaseMatcher<T> implements Matcher2<T> {
    private final Matcher2<T> matcher;

    public IsMatcher(Matcher2<T> matcher) {
        this.matcher = matcher;
    }

    @Override
    public boolean matches(Object arg) {
        return matcher.matches(arg);
    }

    @Override
    public void describeTo(Description description) {
        description.appendText("is ").appendDescriptionOf(matcher);
    }

    @Override
    public void describeMismatch(Object item, Description mismatchDescription) {
        // No "is " prefix is added here, so a failed isValue(5) reads "Expected: is <5>" followed
        // by the inner matcher's own mismatch text.
        matcher.describeMismatch(item, mismatchDescription);
    }

    /**
     * 构建一个IsMatcher 包裹的{@link Matcher2}
     */
    public static <T> Matcher2<T> is(Matcher2<T> matcher) {
        return new IsMatcher<>(matcher);
    }

    /**
     * 构建一个包裹相等匹配器的IsMatcher
     */
    public static <T> Matcher2<T> isValue(T value) {
        return is(EqualityMatcher.equalTo(value));
    }
}
