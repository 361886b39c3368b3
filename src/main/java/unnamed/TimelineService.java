/*
 * Implements TimelineApi on top of a Retrofit service built once in the constructor. Requests go
 * through an OkHttp client that adds an AuthInterceptor built from the TokenStore and logs at
 * BASIC level. Responses are parsed by Gson with custom Date and Object deserializers. Every
 * endpoint method builds its request body if one is needed and calls one DranoTraService method.
 * It returns an Observable that subscribes on a new thread and delivers on the Android main
 * thread, and the HTTP call runs only when the caller subscribes.
 */
package unnamed;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import xyz.dranotra.model.analytics.requests.PostObjectSeenRequest;
import xyz.dranotra.model.chat.entity.PollObject;
import xyz.dranotra.model.chat.network.request.PostMessageRequest;
import xyz.dranotra.model.chat.network.request.PostPollOptionRequest;
import xyz.dranotra.model.common.ParentType;
import xyz.dranotra.model.common.network.response.ArrayResponse;
import xyz.dranotra.model.common.network.response.SingleResponse;
import xyz.dranotra.model.timeline.entity.Attachments;
import xyz.dranotra.model.timeline.entity.CommentResponse;
import xyz.dranotra.model.timeline.entity.Comments;
import xyz.dranotra.model.timeline.entity.Likes;
import xyz.dranotra.model.timeline.entity.PaginationResponse;

public class TimelineService implements TimelineApi {

    private final DranoTraService api;

    public TimelineService(AppEnvironment appEnvironment, TokenStore tokenStore, Session session) {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // BASIC logs only the request and response lines, without headers or bodies.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        // Interceptors run in the order they are added: the auth interceptor first, then the
        // logger.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new AuthInterceptor(tokenStore))
                .addInterceptor(httpLoggingInterceptor)
                .build();

        // registerTypeHierarchyAdapter makes ObjectDeserializer handle the Object entity and every
        // subclass of it. registerTypeAdapter, used for Date, matches only that exact type.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(Date.class, new DateDeserializer())
                .registerTypeHierarchyAdapter(xyz.dranotra.model.common.entity.Object.class, new ObjectDeserializer())
                .create();

        String baseUrl = appEnvironment.getUserAgent();

        // The service proxy is created once; every method shares it and its client.
        api = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build()
                .create(DranoTraService.class);
    }

    @Override
    public Observable<PaginationResponse> fetchTimeline(String parentId, ParentType parentType, int offset, int limit) {
        final Observable<PaginationResponse> variable;
        // Organisation parents are read from getNews and every other parent type from getFeed.
        // Both calls get the type's path, the parent id, the offset and the limit.
        if (parentType == ParentType.Organisation) {
            // Unlike the methods below, no unsubscribeOn is set here, so unsubscribing runs on
            // whichever thread does it.
            variable = api.getNews(parentType.getPath(), parentId, offset, limit)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            variable = api.getFeed(parentType.getPath(), parentId, offset, limit)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        return variable;
    }

    @Override
    public Observable<SingleResponse<xyz.dranotra.model.common.entity.Object>> fetchObject(String messageId) {
        // subscribeOn starts the request on a fresh thread, observeOn delivers results on the main
        // thread, and unsubscribeOn moves cancelling the call onto another new thread. The methods
        // below use the same three steps.
        return api.getMessage(messageId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.newThread());
    }

    @Override
    public Observable<ArrayResponse<Likes>> fetchLikes(String messageId) {
        return api.getLikes(messageId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.newThread());
    }

    @Override
    public Observable<CommentResponse> fetchCommentReplies(String messageId) {
        return api.getComments(messageId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.newThread());
    }

    @Override
    public Observable<TokenResponse> fetchStats(String messageId) {
        return api.deleteMessage(messageId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.newThread());
    }

    @Override
    public Observable<SingleResponse<Attachments>> fetchAttachments(String id, ParentType type, UploadRequest uploadRequest) {
        // The part is always labelled image/jpeg, whatever the file really contains.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), uploadRequest.file);

        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", uploadRequest.file.getName(), requestFile);

        // The target path comes from the parent type and id, so the same upload call serves every
        // parent type.
        return api.uploadFile(type.getPath(), id, body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.newThread());
    }

    @Override
    public Observable<SingleResponse<xyz.dranotra.model.common.entity.Object>> createObject(String parentId, ParentType parentType, String message, List<String> attachments, String pollQuestion, List<String> pollOptions) {
        // The attachments list goes into files as given.
        PostMessageRequest messageRequest = new PostMessageRequest();
        messageRequest.message = message;
        messageRequest.files = attachments;
        // Poll fields are set only when the question is non-null and non-empty; otherwise the
        // options are dropped even if some were supplied. Example: question "" with options [a, b]
        // leaves both poll fields unset.
        if (pollQuestion != null && !pollQuestion.equals("")) {
            messageRequest.pollQuestion = pollQuestion;
            messageRequest.pollOptions = pollOptions;
        }

        return api.postFeedMessage(parentType.getPath(), parentId, messageRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.newThread());
    }

    @Override
    public Observable<SingleResponse<Comments>> fetchComments(String messageId, String text) {
        // The comment text is passed to postComment together with the message id.
        return api.postComment(messageId, text)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.newThread());
    }

    @Override
    public Observable<SingleResponse<Likes>> fetchLike(String messageId) {
        return api.likeMessage("", messageId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.newThread());
    }

    @Override
    public Observable<SingleResponse<xyz.dranotra.model.common.entity.Object>> fetchObjectWith(String text, String objectId) {
        // The arguments reach editMessage as objectId then text, the reverse of this method's
        // parameter order.
        return api.editMessage(objectId, text)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.newThread());
    }

    @Override
    public Observable<SingleResponse<PollObject>> fetchPoll(int pollId, String networkUrl, String optionIds) {
        PostPollOptionRequest pollOptionRequest = new PostPollOptionRequest();
        // The single optionIds string becomes a one-element list, so each call sends exactly one
        // option.
        pollOptionRequest.optionIds = Collections.singletonList(optionIds);

        // pollId is sent as its decimal string; for example, 42 becomes "42".
        return api.votePoll(String.valueOf(pollId), networkUrl, pollOptionRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.newThread());
    }

    /**
     * The id list is assigned to the request by reference, so the list the caller passes is the
     * one that gets serialized. SeenObjectReporter passes in a snapshot of its pending ids.
     */
    public Observable<ArrayResponse<String>> markObjectsSeen(List<String> objectIds) {
        PostObjectSeenRequest markBody = new PostObjectSeenRequest();
        markBody.objectIds = objectIds;

        return api.markObjectsSeen(markBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.newThread());
    }

}
