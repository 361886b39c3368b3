package xyz.dranotra.model.chat.network.request;

import java.util.List;

import unnamed.BaseRequest;
import unnamed.JsonField;

/**
 * One request carries text, file references and optionally a poll question with its options.
 */
public class PostMessageRequest extends BaseRequest {
    @JsonField(value = "text")
    public String message;
    @JsonField(value = "files")
    public List<String> files;
    @JsonField(value = "poll_options")
    public List<String> pollOptions;
    @JsonField(value = "poll_question")
    public String pollQuestion;
}
