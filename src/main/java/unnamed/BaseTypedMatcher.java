package unnamed;

import org.hamcrest.BaseMatcher;
import org.hamcrest.Description;

/**
 * 通过单个诊断方法同时完成匹配与不匹配描述的抽象基类。
 * Abstract base class whose single diagnosing method both matches and describes mismatches.
 *
 * @param <T> 期望的类型。The type of the expected value.
 */
public abstract class BaseTypedMatcher<T> extends BaseMatcher<T> implements Matcher2<T> {

    /**
     * 使用不记录任何内容的描述进行匹配。Matches using a description that discards its output.
     *
     * @see Matcher2#matches(Object)
     */
    @Override
    public final boolean matches(Object arg) {
        // Description.NONE keeps a plain match from building text, so matchesSafely must return
        // the same result whichever description it gets.
        return matchesSafely(arg, Description.NONE);
    }

    /**
     * 再次执行匹配，把不匹配的原因写入给定描述。Runs the match again, writing the mismatch into
     * the given description.
     *
     * @see Matcher2#describeMismatch(Object, Description)
     */
    @Override
    public final void describeMismatch(Object item, Description mismatchDescription) {
        // Runs the whole match a second time and drops the boolean, so matchesSafely must have no
        // effects beyond writing the description.
        matchesSafely(item, mismatchDescription);
    }

    /**
     * 如果给定对象匹配则返回true，否则将不匹配的原因写入mismatchDescription。
     * Returns true if the given object matches, otherwise fills the mismatchDescription
     * with a description of why it does not.
     *
     * @param arg              任意对象，可能是错误的类型。Anything, may be of a wrong type.
     * @param mismatchDescription 是记述不匹配的值。Is filled in with a description of why the value is wrong.
     */
    protected abstract boolean matchesSafely(Object arg, Description mismatchDescription);
}
