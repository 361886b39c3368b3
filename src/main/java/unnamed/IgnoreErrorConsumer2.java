/*
 * Shared, stateless error action that casts each error to Throwable and passes it to
 * ConversationRepository.ignoreError, which drops it; getObject uses it so that failures leave the
 * default result.
 */
package unnamed;

import rx.functions.Action1;

final class IgnoreErrorConsumer2 implements Action1 {
    
    private static final IgnoreErrorConsumer2 instance;
    
    private IgnoreErrorConsumer2() {
    }
    
    public static Action1 getInstance() {
        return IgnoreErrorConsumer2.instance;
    }
    
    @Override
    public void call(final Object o) {
        ConversationRepository.ignoreError((Throwable) o);
    }
    
    static {
        instance = new IgnoreErrorConsumer2();
    }
}
