/*
 * Shared, stateless success action that casts the value to Boolean and passes it to
 * ConversationCacheImpl.ignoreResult, which discards it; used when saving each conversation's last
 * message.
 */
package unnamed;

import rx.functions.Action1;

final class IgnoreResultConsumer implements Action1 {
    
    private static final IgnoreResultConsumer instance;
    
    private IgnoreResultConsumer() {
    }
    
    public static Action1 getInstance() {
        return IgnoreResultConsumer.instance;
    }
    
    @Override
    public void call(final Object o) {
        ConversationCacheImpl.ignoreResult((Boolean) o);
    }
    
    static {
        instance = new IgnoreResultConsumer();
    }
}
