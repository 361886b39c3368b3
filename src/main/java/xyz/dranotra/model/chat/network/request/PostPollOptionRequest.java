package xyz.dranotra.model.chat.network.request;

import java.util.List;

import unnamed.BaseRequest;
import unnamed.JsonField;

/**
 * Sends the chosen poll option ids under "option_ids".
 */
public class PostPollOptionRequest extends BaseRequest {
    @JsonField(value = "option_ids")
    public List<String> optionIds;
}
