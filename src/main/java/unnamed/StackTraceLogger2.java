/*
 * Shared, stateless error action that prints each received Throwable's stack trace;
 * ConversationCacheImpl uses it for failed last-message saves.
 */
package unnamed;

import rx.functions.Action1;

final class StackTraceLogger2 implements Action1 {
    
    private static final StackTraceLogger2 instance;
    
    private StackTraceLogger2() {
    }
    
    public static Action1 getInstance() {
        return StackTraceLogger2.instance;
    }
    
    @Override
    public void call(final Object o) {
        ((Throwable) o).printStackTrace();
    }
    
    static {
        instance = new StackTraceLogger2();
    }
}
