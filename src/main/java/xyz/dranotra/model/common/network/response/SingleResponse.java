/*
 * Response body whose data key holds one object of type T, beside the inherited message and
 * errors.
 */
package xyz.dranotra.model.common.network.response;

import com.google.gson.annotations.SerializedName;

/**
 * Single object response.
 */
public class SingleResponse<T> extends BaseResponse {

    @SerializedName("data")
    T data;

    public T getData() {
        return data;
    }

}
