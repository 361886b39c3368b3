/*
 * Request body for posting a chat message. Besides the text, it can carry a list of file strings
 * and a poll question with its option texts.
 */
package xyz.dranotra.model.chat.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import unnamed.BaseRequest;

public class PostMessageRequest extends BaseRequest {
    @SerializedName("text")
    public String message;
    @SerializedName("files")
    public List<String> files;
    @SerializedName("poll_options")
    public List<String> pollOptions;
    @SerializedName("poll_question")
    public String pollQuestion;
}
