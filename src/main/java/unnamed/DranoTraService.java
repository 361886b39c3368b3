/*
 * Declares the HTTP endpoints Retrofit turns into a client in both repositories; each method maps
 * to one request whose path, query, form fields or JSON body come from its annotations and
 * arguments. Every path starts with "/", so Retrofit resolves it against the host of the base URL
 * and drops any path the base URL carries. Through the RxJava adapter each call returns a cold
 * Observable that sends the request on subscription and emits the parsed body; a non-2xx reply
 * arrives as an error. Bodies are parsed with whichever Gson the building repository configured.
 */
package unnamed;

import rx.Observable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import okhttp3.MultipartBody;

import xyz.dranotra.model.academy.entity.AcademyModule;
import xyz.dranotra.model.analytics.requests.PostObjectSeenRequest;
import xyz.dranotra.model.chat.entity.ConversationObject;
import xyz.dranotra.model.chat.entity.PollObject;
import xyz.dranotra.model.chat.network.request.CreateNewConversationRequest;
import xyz.dranotra.model.chat.network.request.PostMessageRequest;
import xyz.dranotra.model.chat.network.request.PostPollOptionRequest;
import xyz.dranotra.model.common.entity.Organisation;
import xyz.dranotra.model.common.entity.Status;
import xyz.dranotra.model.common.network.response.ArrayResponse;
import xyz.dranotra.model.common.network.response.SingleResponse;
import xyz.dranotra.model.common.requests.PostClearNotificationsRequest;
import xyz.dranotra.model.flexchange.Exchange;
import xyz.dranotra.model.login.entity.Authorize;
import xyz.dranotra.model.schedules.entity.IntegrationSchedule;
import xyz.dranotra.model.schedules.entity.Schedule;
import xyz.dranotra.model.timeline.entity.Attachments;
import xyz.dranotra.model.timeline.entity.CommentResponse;
import xyz.dranotra.model.timeline.entity.Comments;
import xyz.dranotra.model.timeline.entity.Likes;
import xyz.dranotra.model.timeline.entity.NotificationResponse;
import xyz.dranotra.model.timeline.entity.PaginationResponse;
import xyz.dranotra.model.user.entity.Network;
import xyz.dranotra.model.user.entity.Teams;
import xyz.dranotra.model.user.entity.User;

public interface DranoTraService {

    @GET("/v2/users/me/networks")
    Observable<ArrayResponse<Network>> getNetworks();

    @GET("/v2/networks/{id}/users/me")
    Observable<SingleResponse<User>> getMyNetworkUser(@Path("id") int id);

    /**
     * A fixed query can sit in the path string; only path segments take substitutions.
     */
    @GET("/v1/networks/{networkId}/users/{id}?include=teams")
    Observable<SingleResponse<User>> getNetworkUser(@Path("networkId") int networkId,
                                                      @Path("id") int id);

    /**
     * Sent form-encoded, with the network id in the path and the credentials as username and
     * password fields, like authenticate below.
     */
    @FormUrlEncoded
    @POST("/v2/networks/{id}/integration_auth")
    Observable<SingleResponse<Authorize>> integrationAuthorize(@Path("id") int id,
                                                                         @Field("username") String username,
                                                                         @Field("password") String password);

    /**
     * Retrofit omits a null query value, so a null token sends the request with no refresh_token
     * at all.
     */
    @GET("/v2/delegate")
    Observable<SingleResponse<Authorize>> refreshAuthorization(@Query("refresh_token") String token);

    /**
     * limit and offset page through the activity list and are passed through unchanged from
     * AccountRepository.
     */
    @GET("/v2/organisations/{organisation_id}/activities")
    Observable<NotificationResponse> getActivities(@Path("organisation_id") String organisationId,
                                                                 @Query("limit") int l,
                                                                 @Query("offset") int off);

    /**
     * action is a form field while the two Integer arguments fill the path; AccountRepository
     * passes "accept" or "decline". A null path argument makes Retrofit throw instead of sending.
     */
    @FormUrlEncoded
    @PATCH("/v2/networks/{network_id}/exchanges/{id}")
    Observable<SingleResponse<Exchange>> updateExchange(@Field("action") String action,
                                                                  @Path("network_id") Integer id,
                                                                  @Path("id") Integer e);

    @FormUrlEncoded
    @POST("/v2/authenticate")
    Observable<SingleResponse<Authorize>> authenticate(@Field("username") String username,
                                                          @Field("password") String password);

    /**
     * The first argument fills channel_type and the second fills channel_id; getNews below has the
     * same shape.
     */
    @GET("/v3/{channel_type}/{channel_id}/feed")
    Observable<PaginationResponse> getFeed(@Path("channel_type") String organisation,
                                                               @Path("channel_id") String organisationId,
                                                               @Query("limit") int limit,
                                                               @Query("offset") int offset);

    /**
     * Retrofit leaves out null form fields, so a null argument sends no value for that field;
     * updatePassword and updatePlayerId PUT the same path with other fields.
     */
    @FormUrlEncoded
    @PUT("/v1/users/me")
    Observable<SingleResponse<User>> updateProfile(@Field("first_name") String firstName,
                                                 @Field("last_name") String lastName,
                                                 @Field("phone_num") String phoneNum);

    /**
     * Arguments bind by annotation name, not by position, so finished comes first although the
     * path lists organisation, module and then screen.
     */
    @FormUrlEncoded
    @PATCH("/v2/organisations/{organisation_id}/academy/modules/{module_id}/screens/{screen_id}")
    Observable<SingleResponse<String>> finishScreen(@Field("finished") String finished,
                                                       @Path("screen_id") String screenId,
                                                       @Path("module_id") String moduleId,
                                                       @Path("organisation_id") String organisationId);

    @Multipart
    @POST("/v2/{channel_type}/{channel_id}/files")
    Observable<SingleResponse<Attachments>> uploadFile(@Path("channel_type") String channelType,
                                                     @Path("channel_id") String channelId,
                                                     @Part MultipartBody.Part file);

    /**
     * The request object is written as JSON by the Gson converter.
     */
    @POST("/v3/{channel_type}/{channel_id}/feed")
    Observable<SingleResponse<xyz.dranotra.model.common.entity.Object>> postFeedMessage(@Path("channel_type") String channelType,
                                                             @Path("channel_id") String channelId,
                                                             @Body PostMessageRequest request);

    /**
     * String ids fill both path segments; the chosen option travels in the JSON body.
     */
    @POST("/v2/networks/{network_id}/polls/{poll_id}/vote")
    Observable<SingleResponse<PollObject>> votePoll(@Path("network_id") String networkId,
                                                          @Path("poll_id") String pollId,
                                                          @Body PostPollOptionRequest request);


    /**
     * Used by ChatRepository.createObject; the body holds the text and the attachment list.
     */
    @POST("/v2/conversations/{id}/messages")
    Observable<SingleResponse<xyz.dranotra.model.common.entity.Object>> postMessage(@Path("id") String id,
                                                         @Body PostMessageRequest message);

    @POST("/v2/organisations/{organisation_id}/activities/seen-all")
    Observable<SingleResponse<String>> clearNotifications(@Path("organisation_id") String organisationId,
                                                                 @Body PostClearNotificationsRequest request);

    /**
     * Multipart like uploadFile, but with no channel in the path.
     */
    @Multipart
    @POST("/v1/users/me/picture")
    Observable<SingleResponse<User>> uploadPicture(@Part MultipartBody.Part file);

    @POST("/v2/seen_objects")
    Observable<ArrayResponse<String>> markObjectsSeen(@Body PostObjectSeenRequest request);

    @POST("/v2/conversations")
    Observable<SingleResponse<ConversationObject>> createConversation(@Body CreateNewConversationRequest request);

    @GET("/v2/users/me")
    Observable<SingleResponse<User>> getUser();

    @GET("/v2/networks/{networkId}/teams")
    Observable<ArrayResponse<Teams>> getTeams(@Path("networkId") int networkId);

    @GET("/v1/networks/{networkId}/users/{id}/teams")
    Observable<ArrayResponse<Teams>> getUserTeams(@Path("networkId") int networkId,
                                                                  @Path("id") int id);

    /**
     * Form-encoded email only; the reply parses into SingleResponse<TokenResponse>.
     */
    @FormUrlEncoded @POST("/v1/password/reset")
    Observable<SingleResponse<TokenResponse>> resetPassword(@Field("email") String email);

    @FormUrlEncoded @POST("/v2/messages/{id}/comments")
    Observable<SingleResponse<Comments>> postComment(@Path("id") String id, @Field("text") String message);

    @GET("/v3/{channel_type}/{channel_id}/news")
    Observable<PaginationResponse> getNews(@Path("channel_type") String organisation,
                                                               @Path("channel_id") String organisationId,
                                                               @Query("limit") int limit,
                                                               @Query("offset") int offset);

    /**
     * Paging is fixed in the path: the first 20 conversations, with participants included.
     */
    @GET("/v2/users/me/conversations?include=participants&limit=20&offset=0")
    Observable<ArrayResponse<ConversationObject>> getConversations();

    @GET("/v1/networks/{id}/users")
    Observable<ArrayResponse<User>> getNetworkUsers(@Path("id") int id);

    @FormUrlEncoded
    @PUT("/v1/users/me")
    Observable<SingleResponse<User>> updatePassword(@Field("password") String password);

    @FormUrlEncoded
    @PUT("/v1/messages/{id}/like")
    Observable<SingleResponse<Likes>> likeMessage(@Field("message") String message,
                                                          @Path("id") String id);

    @GET("/v2/status")
    Observable<Status> getStatus();

    @GET("/v1/networks/{id}/schedules")
    Observable<ArrayResponse<Schedule>> getSchedules(@Path("id") int networkId);

    /**
     * Paging is fixed in the path: the first 50 messages.
     */
    @GET("/v2/conversations/{id}/messages?limit=50&offset=0")
    Observable<ArrayResponse<xyz.dranotra.model.common.entity.Object>> getMessages(@Path("id") String id);

    /**
     * The new text is sent as a form field to the v3 message path.
     */
    @FormUrlEncoded @PUT("/v3/messages/{id}")
    Observable<SingleResponse<xyz.dranotra.model.common.entity.Object>> editMessage(@Field("text") String message,
                                                         @Path("id")  String id);

    @GET("/v2/networks/{id}/users/me/shifts")
    Observable<ArrayResponse<IntegrationSchedule>> getShifts(@Path("id") int networkId);

    /**
     * The include query asks for comments and likes in the same reply.
     */
    @GET("/v2/messages/{id}?include=comments,likes")
    Observable<SingleResponse<xyz.dranotra.model.common.entity.Object>> getMessage(@Path("id") String messageId);

    @GET("/v2/messages/{id}/likes")
    Observable<ArrayResponse<Likes>> getLikes(@Path("id") String id);

    @GET("/v2/messages/{id}/comments?include=users")
    Observable<CommentResponse> getComments(@Path("id") String id);

    /**
     * The reply parses directly into TokenResponse, not into a wrapped response.
     */
    @DELETE("/v1/messages/{id}")
    Observable<TokenResponse> deleteMessage(@Path("id") String messageId);

    @GET("/v2/organisations/{organisation_id}")
    Observable<SingleResponse<Organisation>> getOrganisation(@Path("organisation_id") String id);


    @GET("/v2/networks/{network_id}/users/me/academy/modules")
    Observable<ArrayResponse<AcademyModule>> getAcademyModules(@Path("network_id") String networkId);

    @FormUrlEncoded
    @PUT("/v1/users/me")
    Observable<SingleResponse<User>> updatePlayerId(@Field("player_id") String userName);

}
