package xyz.dranotra.model.common.network.response;

/**
 * Single object response.
 */
public class SingleResponse<T> extends BaseResponse {

    /**
     * Payload typed by T; null when the data key is absent.
     */
    @unnamed.JsonField(value = "data")
    T data;

    public T getData() {
        return data;
    }

}
