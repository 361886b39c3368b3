package xyz.dranotra.model.chat.network.request;

import java.util.List;

import unnamed.BaseRequest;
import unnamed.JsonField;

public class CreateNewConversationRequest extends BaseRequest {
    @JsonField(value = "type")
    public String type;
    /**
     * Key is camelCase "participantIds", unlike the snake_case keys elsewhere.
     */
    @JsonField(value = "participantIds")
    public List<String> users;
}
