/*
 * Matches an item against one stored expected value. Null matches only null, arrays are compared
 * by length and then element by element using the same rule recursively, and anything else uses
 * the actual value's equals. equalTo is the factory, and describeTo prints the expected value.
 */
package unnamed;

import org.hamcrest.BaseMatcher;
import org.hamcrest.Description;

import java.lang.reflect.Array;

/**
 * 当项目等于指定的期望值时匹配
 * 数组按元素逐一比较。
 */
public class EqualityMatcher<T> extends BaseMatcher<T> implements Matcher2<T> {
    private final Object expectedValue;

    public EqualityMatcher(T expectedValue) {
        this.expectedValue = expectedValue;
    }

    @Override
    public boolean matches(Object actualValue) {
        return areEqual(actualValue, expectedValue);
    }

    @Override
    public void describeTo(Description description) {
        description.appendValue(expectedValue);
    }

    private static boolean areEqual(Object actual, Object expected) {
        if (actual == null) {
            return expected == null;
        }
        // When expected is null and actual is not, this falls through to actual.equals(null). An
        // array actual against a non-array expected returns false: for example, new int[]{1}
        // against the Integer 1 is false.
        if (expected != null && isArray(actual)) {
            return isArray(expected) && arraysDeepEqual(actual, expected);
        } else {
            return actual.equals(expected);
        }
    }

    private static boolean arraysDeepEqual(Object actual, Object expected) {
        // Length is checked first because elementsEqual reads expected at every index of actual,
        // so a shorter expected would make Array.get throw ArrayIndexOutOfBoundsException.
        // Example: {1, {2, 3}} against {1, {2, 3}} compares 1 to 1, then recurses into the inner
        // arrays, and returns true.
        return sameLength(actual, expected) && elementsEqual(actual, expected);
    }

    private static boolean sameLength(Object actual, Object expected) {
        return Array.getLength(actual) == Array.getLength(expected);
    }

    private static boolean elementsEqual(Object actual, Object expected) {
        for (int i = 0; i < Array.getLength(actual); i++) {
            if (!(areEqual(Array.get(actual, i), Array.get(expected, i)))) {
                return false;
            }
        }
        return true;
    }

    private static boolean isArray(Object object) {
        return object.getClass().isArray();
    }

    public static <T> Matcher2<T> equalTo(T operand) {
        return new EqualityMatcher<>(operand);
    }

}
