/*
 * Exposes chat calls as Observables over its own Retrofit client. Response envelopes are unwrapped
 * with the shared Func1 classes, so subscribers receive bare lists or objects, except for uploads,
 * which get the full response. Requests run on a worker thread and results arrive on the Android
 * main thread. None of the calls retry, so the first error reaches the subscriber.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import xyz.dranotra.model.chat.entity.ConversationObject;
import xyz.dranotra.model.chat.network.request.CreateNewConversationRequest;
import xyz.dranotra.model.chat.network.request.PostMessageRequest;
import xyz.dranotra.model.common.ParentType;
import xyz.dranotra.model.common.network.response.SingleResponse;
import xyz.dranotra.model.timeline.entity.Attachments;

public class ChatRepository implements ChatApi {

    private final DranoTraService service;

    public ChatRepository(AppEnvironment appEnvironment, TokenStore tokenStore, Session session) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new AuthInterceptor(tokenStore))
                .addInterceptor(loggingInterceptor).build();
        // Date fields go through DateDeserializer rather than the fixed pattern AccountRepository
        // sets; Object and its subclasses go through ObjectDeserializer.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(Date.class, new DateDeserializer())
                .registerTypeHierarchyAdapter(xyz.dranotra.model.common.entity.Object.class, new ObjectDeserializer())
                .create();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(appEnvironment.getUserAgent())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client).build();
        service = retrofit.create(DranoTraService.class);
    }

    @Override
    public Observable<List<ConversationObject>> fetchConversations() {
        // The endpoint's query fixes limit=20 and offset=0, so only that first page is requested;
        // ConversationsUnwrapper passes on the items list.
        return service.getConversations()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(ConversationsUnwrapper.get())
                .unsubscribeOn(Schedulers.newThread());
    }

    @Override
    public Observable<List<xyz.dranotra.model.common.entity.Object>> fetchObjects(String chatId) {
        // Limit 50 and offset 0 are fixed in the endpoint path; MessagesUnwrapper emits the items
        // list.
        return service.getMessages(chatId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(MessagesUnwrapper.get())
                .unsubscribeOn(Schedulers.newThread());
    }

    @Override
    public Observable<xyz.dranotra.model.common.entity.Object> createObject(String id, final String text,
                                                   List<String> attachments) {
        // The attachment strings go into files as given, and the data object of the reply is
        // emitted.
        PostMessageRequest request = new PostMessageRequest();
        request.message = text;
        request.files = attachments;

        // Runs on the io scheduler, which reuses pooled threads, unlike the newThread used by the
        // rest of this class.
        return service.postMessage(id, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(MessageUnwrapper.get())
                .unsubscribeOn(Schedulers.io());
    }

    @Override
    public Observable<ConversationObject> fetchConversation(final int userId) {
        // This POSTs a new conversation of type "private" whose user list holds only userId as a
        // string (e.g. 42 becomes ["42"]), then emits the reply's data.
        CreateNewConversationRequest request =
                new CreateNewConversationRequest();
        ArrayList<String> list = new ArrayList<>();
        list.add(String.valueOf(userId));
        request.users = list;
        request.type = "private";
        return service.createConversation(request)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(ConversationUnwrapper.get())
                .unsubscribeOn(Schedulers.newThread());
    }

    @Override
    public Observable<SingleResponse<Attachments>> uploadAttachment(String organisationId,
                                                                  ParentType parentType,
                                                                  UploadRequest request) {
        // The part is labelled image/jpeg for any file and named "file"; parentType.getPath()
        // fills the channel type and organisationId the channel id of the upload path.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), request.file);
        MultipartBody.Part multiPart = MultipartBody.Part.createFormData("file",
                request.file.getName(), requestBody);
        return service.uploadFile(parentType.getPath(), organisationId, multiPart)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.newThread());
    }
}
