/*
 * Collects Hamcrest description text into an Appendable, a new StringBuilder by default, and
 * returns it through toString. describe and toDescription are one-call shortcuts that render a
 * SelfDescribing to a String.
 */
package unnamed;

import org.hamcrest.BaseDescription;

import java.io.IOException;

public class StringDescription extends BaseDescription {
    private final Appendable buffer;

    /**
     * 构建一个字符串描述
     * Constructs an object to build a String description.
     */
    public StringDescription() {
        this(new StringBuilder());
    }

    /**
     * 将描述写入给定的Appendable实例
     */
    public StringDescription(Appendable buffer) {
        this.buffer = buffer;
    }

    /**
     * 静态方法，返回给定对象的描述文本
     */
    public static String describe(SelfDescribing selfDescribing) {
        return new StringDescription().appendDescriptionOf(selfDescribing).toString();
    }

    /**
     * 静态方法,返回描述
     */
    public static String toDescription(SelfDescribing operator) {
        return describe(operator);
    }

    @Override
    protected void append(String string) {
        // Appendable.append declares IOException but this override cannot, so the failure is
        // rethrown unchecked. The default StringBuilder buffer never reaches the catch.
        try {
            buffer.append(string);
        } catch (IOException e) {
            throw new RuntimeException("Could not write description", e);
        }
    }

    @Override
    protected void append(char c) {
        try {
            buffer.append(c);
        } catch (IOException e) {
            throw new RuntimeException("Could not write description", e);
        }
    }

    @Override
    public String toString() {
        // For the default StringBuilder this is the accumulated text; with a caller-supplied
        // Appendable, it is whatever that object's toString returns.
        return buffer.toString();
    }
}
