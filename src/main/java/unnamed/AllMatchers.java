package unnamed;

import org.hamcrest.Description;

/**
 * 测试对象是否满足所有给定的{@link Matcher2}。
 * <p>
 * Tests whether the object satisfies all of the given {@link Matcher2}s.
 *
 * @param <T> 期望的类型。the type of the expected object.
 */
public class AllMatchers<T> extends BaseTypedMatcher<T> {

    private final Iterable<Matcher2<? super T>> matchers;

    /**
     * 构建AllMatchers的实例
     *
     * @param matchers 所有匹配器。All of the matchers used to determine an agreed state of matching.
     */
    public AllMatchers(Iterable<Matcher2<? super T>> matchers) {
        // The iterable is kept as given and iterated again on every match and every description.
        this.matchers = matchers;
    }

    @Override
    public boolean matchesSafely(Object item, Description mismatchDescription) {
        // Stops at the first failing matcher, so only that one is described; an empty iterable
        // matches everything.
        for (Matcher2<? super T> matcher : matchers) {
            if (!matcher.matches(item)) {
                mismatchDescription.appendDescriptionOf(matcher)  //将匹配器填入
                        .appendText(" ");     //加空格
                matcher.describeMismatch(item, mismatchDescription);
                return false;
            }
        }
        return true;
    }

    @Override
    public void describeTo(Description description) {
        // For example, matchers a and b are described as "(a and b)".
        description.appendList("(", " and ", ")", matchers);
    }

    /**
     * 构建一个Matcher类型的 AllMatcher对象
     */
    public static <T> Matcher2<T> allOf(Iterable<Matcher2<? super T>> matchers) {
        return new AllMatchers<>(matchers);
    }
}
