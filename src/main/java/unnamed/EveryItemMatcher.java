/*
 * Matches an Iterable when every element satisfies one element matcher. TypedMatcher rejects null
 * and non-Iterable items before matchesSafely runs, so the loop only ever sees a real Iterable.
 */
package unnamed;

import org.hamcrest.Description;

/**
 * 确保列表中的所有项与给定项匹配
 */
public class EveryItemMatcher<T> extends TypedMatcher<Iterable<T>> {

    private final Matcher2<? super T> elementMatcher;

    public EveryItemMatcher(Matcher2<? super T> elementMatcher) {
        this.elementMatcher = elementMatcher;
    }

    /**
     * 如果{@link java.lang.Iterable}的每个项都与给定的匹配器匹配，则返回true。
     */
    @Override
    public boolean matchesSafely(Iterable<T> list, Description mismatch) {
        // Stops at the first failing element and writes "an item " followed by that element's
        // mismatch, so later elements are never examined. An empty Iterable passes.
        for (T item : list) {
            if (!elementMatcher.matches(item)) {
                mismatch.appendText("an item ");
                elementMatcher.describeMismatch(item, mismatch);
                return false;
            }
        }
        return true;
    }

    @Override
    public void describeTo(Description description) {
        description.appendText("every item is ").appendDescriptionOf(elementMatcher);
    }

    /**
     * 构建一个{@link EveryItemMatcher} 实例
     */
    public static <U> Matcher2<Iterable<U>> everyItem(Matcher2<U> itemMatcher) {
        return new EveryItemMatcher<>(itemMatcher);
    }
}
