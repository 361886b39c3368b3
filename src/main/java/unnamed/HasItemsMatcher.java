/*
 * Matches an Iterable that contains at least one element satisfying a matcher, after TypedMatcher
 * has filtered out null and non-Iterable items. hasItems builds one such matcher per argument and
 * joins them with AllMatchers, so every argument must be found, though a single element may
 * satisfy several.
 */
package unnamed;

import org.hamcrest.Description;

import java.util.ArrayList;
import java.util.List;

public class HasItemsMatcher<T> extends TypedMatcher<Iterable<? super T>> {
    private final Matcher2<? super T> matcher;

    public HasItemsMatcher(Matcher2<? super T> matcher) {
        this.matcher = matcher;
    }

    /**
     * 如果{@link java.lang.Iterable}中任意一项与匹配器匹配，则返回true。
     */
    @Override
    protected boolean matchesSafely(Iterable<? super T> iterable, Description mismatch) {
        // Records whether a mismatch has already been written, so that each failing element's text
        // is joined to the previous one with ", ".
        boolean started = false;

        for (Object aIterable : iterable) {
            if (matcher.matches(aIterable)) {
                return true;
            }

            if (started) {
                mismatch.appendText(", ");
            }

            matcher.describeMismatch(aIterable, mismatch);
            started = true;
        }
        // An empty Iterable also ends here: it never matches and leaves the description empty.
        return false;
    }

    @Override
    public void describeTo(Description description) {
        description.appendText("a collection containing ").appendDescriptionOf(matcher);
    }

    public static <T> Matcher2<Iterable<? super T>> hasItem(Matcher2<? super T> itemMatcher) {
        return new HasItemsMatcher<>(itemMatcher);
    }

    public static <T> Matcher2<Iterable<? super T>> hasItem(T item) {
        return new HasItemsMatcher<>(EqualityMatcher.equalTo(item));
    }

    /**
     * With no matchers, the AllMatchers list is empty and its loop returns true, so hasItems()
     * matches anything. The raw cast lets a HasItemsMatcher typed over Iterable<? super T> go into
     * a list of Matcher2<? super Iterable<T>>.
     */
    public static <T> Matcher2<Iterable<T>> hasItems(Matcher2<? super T>... matchers) {
        List<Matcher2<? super Iterable<T>>> all = new ArrayList<>(matchers.length);
        for (Matcher2<? super T> matcher : matchers) {
            all.add((Matcher2) new HasItemsMatcher(matcher));
        }
        return AllMatchers.allOf(all);
    }

    public static <T> Matcher2<Iterable<T>> hasItems(T... items) {
        List<Matcher2<? super Iterable<T>>> all = new ArrayList<>(items.length);
        for (T item : items) {
            all.add(hasItem(item));
        }
        return AllMatchers.allOf(all);
    }
}
