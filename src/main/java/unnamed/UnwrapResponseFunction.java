/*
 * Shared, stateless map function that casts its input to SingleResponse and returns getData().
 * ConversationRepository.uploadAttachment uses it to turn upload responses into the bare
 * Attachments value.
 */
package unnamed;

import rx.functions.Func1;

import xyz.dranotra.model.common.network.response.SingleResponse;

final class UnwrapResponseFunction implements Func1 {
    
    private static final UnwrapResponseFunction instance;
    
    private UnwrapResponseFunction() {
    }
    
    public static Func1 getInstance() {
        return UnwrapResponseFunction.instance;
    }
    
    @Override
    public Object call(final Object o) {
        return ((SingleResponse) o).getData();
    }
    
    static {
        instance = new UnwrapResponseFunction();
    }
}
