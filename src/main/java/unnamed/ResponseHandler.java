/*
 * Stateless singleton RxJava Action1 that passes each SingleResponse it receives to
 * Application.reauthorize; getInstance returns it as a raw Action1 so it fits where an untyped
 * action is expected.
 */
package unnamed;

import rx.functions.Action1;

import xyz.dranotra.app.Application;
import xyz.dranotra.model.common.network.response.SingleResponse;

public final class ResponseHandler implements Action1<SingleResponse> {
    private static final ResponseHandler instance = new ResponseHandler();

    private ResponseHandler() {
    }

    public static Action1 getInstance() {
        return instance;
    }

    @Override
    public void call(SingleResponse singleResponse) {
        Application.reauthorize(singleResponse);
    }
}
