package unnamed;

import xyz.dranotra.app.Application;
import xyz.dranotra.model.common.network.response.SingleResponse;

/**
 * Stateless, so one shared instance serves every caller; each response goes straight to
 * Application.reauthorize.
 */
public final class ResponseHandler implements Consumer2<SingleResponse> {
    private static final ResponseHandler instance = new ResponseHandler();

    private ResponseHandler() {
    }

    public static Consumer2 getInstance() {
        return instance;
    }

    @Override
    public void accept(SingleResponse singleResponse) {
        Application.reauthorize(singleResponse);
    }
}
