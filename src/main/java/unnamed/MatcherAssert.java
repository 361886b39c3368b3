package unnamed;

import org.hamcrest.Description;

public class MatcherAssert {

    /**
     * 断言实际值是否满足给定的Matcher。Asserts that the actual value satisfies the given Matcher.
     *
     * @param actual    实际值。The actual value.
     * @param matcher   需要匹配的参数 Matcher for the type T. the one to be checked against.
     * @param reason 断言失败时抛出的异常提示。The exception message to be thrown on assertion failure.
     * @throws AssertionError 实际值不匹配时抛出。 Thrown when the actual value does not match.
     */
    public static <T> void assertThat(String reason, T actual,
                                      Matcher2<? super T> matcher) {
        // The message is built only on failure, so passing assertions do no string work.
        if (!matcher.matches(actual)) {
            Description description = new StringDescription();
            description.appendText(reason)
                    .appendText("\nExpected: ")
                    .appendDescriptionOf(matcher)
                    .appendText("\n     but: ");

            // The mismatch text follows "but: ", so the message reads reason, then Expected with
            // the matcher's description, then the mismatch.
            matcher.describeMismatch(actual, description);
            throw new AssertionError(description.toString());
        }
    }

}
