package xyz.dranotra.model.common.network.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * List payload read from the data key; items is null when data is absent.
 */
public class ArrayResponse<T> extends BaseResponse {

    public void setItems(List<T> items) {
        this.items = items;
    }

    /**
     * The items which are received on the last call.
     */
    @SerializedName("data")
    List<T> items;

    public List<T> getItems() {
        return items;
    }

    public List<T> getData() {
        return items;
    }
}
