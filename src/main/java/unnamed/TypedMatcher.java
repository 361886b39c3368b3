package unnamed;

import org.hamcrest.BaseMatcher;
import org.hamcrest.Description;
import org.hamcrest.internal.ReflectiveTypeFinder;

/**
 * 带类型检查的匹配器抽象基类：只有非空且类型正确的对象才会交给{@link #matchesSafely}处理。
 * Abstract base class for matchers that only forward non-null items of the expected type
 * to {@link #matchesSafely}.
 *
 * @param <T> 期望的类型。The type of the expected value.
 */
public abstract class TypedMatcher<T> extends BaseMatcher<T> implements Matcher2<T> {
    // 类型查找器
    private static final ReflectiveTypeFinder TYPE_FINDER =
            new ReflectiveTypeFinder("matchesSafely", 2, 0);
    //绑定Class类型
    private final Class<?> expectedType;

    /**
     * 获取给定{@code T} 的类型。Gets the type of the given {@code T}.
     *
     * @param typeFinder 通过反射查找类型的查找器。is the finder used to find the type through reflection.
     */
    protected TypedMatcher(ReflectiveTypeFinder typeFinder) {
        // The expected type is found from getClass(), the runtime subclass, once per instance, so
        // matches does no reflection per call. The shared finder is built with the name
        // matchesSafely, which must keep matching the abstract method below.
        expectedType = typeFinder.findExpectedType(this.getClass());
    }

    /**
     * 确定给定的{@code T}。Determines the type for the given {@code T}.
     */
    protected TypedMatcher() {
        // Uses the shared finder for subclasses that need no lookup of their own.
        this(TYPE_FINDER);
    }

    /**
     * 空值或类型不符时返回false，否则交给{@link #matchesSafely}。
     * Returns false for null or wrongly typed items, otherwise forwards to {@link #matchesSafely}.
     *
     * @see BaseMatcher#matches(Object)
     */
    @Override
    public final boolean matches(Object item) {
        // isInstance() 判断此Class对象所表示的类或接口与指定的Class参数所表示的类或接口是否相同，或者是否是其超类或超接口。
        // 是则返回 true；否则返回 false。
        if (null == item || !expectedType.isInstance(item)) {
            // Null and wrongly typed items never reach matchesSafely, so subclasses need neither a
            // null check nor a type check.
            return false;
        }
        // noinspection unchecked
        return matchesSafely((T) item, new Description.NullDescription());
    }


    /**
     * 空值或类型不符时使用父类的描述，否则交给{@link #matchesSafely}。
     * Uses the parent's description for null or wrongly typed items, otherwise forwards to
     * {@link #matchesSafely}.
     *
     * @see BaseMatcher#describeMismatch(Object, Description)
     */
    @Override
    public final void describeMismatch(Object item, Description mismatchDescription) {
        // Must use the same test as matches so the cast below cannot fail; null and wrong types
        // are described by BaseMatcher instead.
        if (null == item || !expectedType.isInstance(item)) {
            super.describeMismatch(item, mismatchDescription);
        } else {
            // noinspection unchecked
            matchesSafely((T) item, mismatchDescription);
        }
    }

    /**
     * 如果给定对象匹配则返回true，否则将不匹配的原因写入mismatchDescription。
     * Returns true if the given object matches, otherwise fills the mismatchDescription
     * with a description of why it does not.
     *
     * @param item 非空且类型正确的对象。A non-null item of the expected type.
     * @param mismatchDescription 是记述不匹配的值。Is filled in with a description of why the value is wrong.
     */
    protected abstract boolean matchesSafely(T item, Description mismatchDescription);
}
