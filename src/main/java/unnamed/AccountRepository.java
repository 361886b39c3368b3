/*
 * Wraps the generated DranoTraService client in Observables that run each request on a new thread
 * and deliver results on the Android main thread. The constructor builds one OkHttp client, one
 * Gson and one Retrofit instance, and keeps only the resulting service. Login, integration login
 * and refresh send their replies through a mapper object. The mapper calls back into the matching
 * store method here, so saveAuthorization merges the returned tokens into tokenStore before the
 * subscriber sees the response. getAuthorization reads the stored refresh token, so without an
 * earlier saved pair the refresh request carries no token.
 */
package unnamed;

import java.io.File;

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

import xyz.dranotra.model.academy.entity.AcademyModule;
import xyz.dranotra.model.common.entity.Organisation;
import xyz.dranotra.model.common.entity.Status;
import xyz.dranotra.model.common.network.response.ArrayResponse;
import xyz.dranotra.model.common.network.response.SingleResponse;
import xyz.dranotra.model.common.requests.PostClearNotificationsRequest;
import xyz.dranotra.model.flexchange.Exchange;
import xyz.dranotra.model.login.entity.Authorize;
import xyz.dranotra.model.schedules.entity.IntegrationSchedule;
import xyz.dranotra.model.schedules.entity.Schedule;
import xyz.dranotra.model.timeline.entity.NotificationResponse;
import xyz.dranotra.model.user.entity.Network;
import xyz.dranotra.model.user.entity.Teams;
import xyz.dranotra.model.user.entity.User;

/**
 * DranoTraApi over its own Retrofit instance. Login, integration login and refresh replies also
 * write their tokens into tokenStore through the mapper classes.
 */
public class AccountRepository implements ApiService {

    /**
     * The same instance is passed to AuthInterceptor in the constructor; saveAuthorization writes
     * it and getAuthorization reads it.
     */
    private final TokenStore tokenStore;
    /**
     * Built once in the constructor; every public method goes through it.
     */
    private DranoTraService service;

    public AccountRepository(AppEnvironment appEnvironment,
                             TokenStore tokenStore) {
        this.tokenStore = tokenStore;
        // With level NONE this interceptor logs nothing; change the level to see request and
        // response lines.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        // Application interceptors run in the order they are added, so the logging interceptor
        // sees each request as AuthInterceptor passes it on.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new AuthInterceptor(tokenStore)).addInterceptor(loggingInterceptor).build();
        // Response dates are parsed with this fixed pattern. The hierarchy adapter sends the
        // common Object type and all of its subclasses through ObjectDeserializer.
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .registerTypeHierarchyAdapter(xyz.dranotra.model.common.entity.Object.class, new ObjectDeserializer())
                .create();
        // The base URL comes from appEnvironment.getUserAgent(). RxJavaCallAdapterFactory.create()
        // runs each call on the subscribing thread, so the subscribeOn in each method decides
        // where the request executes.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(appEnvironment.getUserAgent()).addCallAdapterFactory(RxJavaCallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create(gson)).client(client).build();
        this.service = retrofit.create(DranoTraService.class);
    }

    // Stores the returned tokens, falling back to the saved ones for any the response omits.
    private void saveAuthorization(Authorize authorize) {
        // Each token comes from the response if present, else from the stored pair; e.g. a
        // response with access "a2" and refresh null, against stored ("a1", "r1"), saves ("a2",
        // "r1").
        String accessToken = null;
        String refreshToken = null;
        // A null authorize, as from a reply without data, leaves the store untouched.
        if (authorize != null) {
            AuthTokens tokens = tokenStore.getTokens();
            if (authorize.accessToken != null) {
                accessToken = authorize.accessToken;
            } else if (tokens != null) {
                accessToken = tokens.getAccessToken();
            }
            if (authorize.refreshToken != null) {
                refreshToken = authorize.refreshToken;
            } else if (tokens != null) {
                refreshToken = tokens.getRefreshToken();
            }
            // The store is only written when both tokens are known; with no stored pair and a
            // response lacking its refresh token, nothing is saved.
            if (refreshToken != null && accessToken != null) {
                // A new AuthTokens replaces the stored pair as a whole.
                tokens = new AuthTokens(accessToken, refreshToken);
                tokenStore.setTokens(tokens);
            }
        }
    }

    @Override
    public Observable<SingleResponse<Authorize>> login(String username, String password) {
        // Login has no retry, so one failed attempt reaches the subscriber. The mapper runs after
        // observeOn, so tokens are saved on the main thread before the subscriber gets the
        // response; a non-Authorize payload makes the cast fail and arrives as onError.
        return this.service.authenticate(username, password).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).map(LoginResponseMapper.create(this)).unsubscribeOn(Schedulers.newThread());
    }

    /**
     * Called by LoginResponseMapper. It returns the same response, so the chain passes it on
     * unchanged once the tokens are saved; the data must be an Authorize or null.
     */
    SingleResponse storeLoginResponse(SingleResponse response) {
        Authorize authorize = (Authorize) response.getData();
        saveAuthorization(authorize);
        return response;
    }

    @Override
    public Observable<SingleResponse<Authorize>> authorizeNetwork(int networkId, String username, String password) {
        // This chain sets no unsubscribeOn and no retry, so unsubscription runs on whichever
        // thread unsubscribes and the first error reaches the subscriber.
        return service.integrationAuthorize(networkId, username, password)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(IntegrationLoginMapper.create(this));
    }

    /**
     * Called by IntegrationLoginMapper; it does the same token merge as a normal login.
     */
    SingleResponse storeIntegrationLoginResponse(SingleResponse response) {
        Authorize authorize = (Authorize) response.getData();
        saveAuthorization(authorize);
        return response;
    }

    @Override
    public Observable<SingleResponse<Authorize>> getAuthorization() {
        // The token is read when this method is called, not on subscription, so every
        // resubscription, including the retry below, resends this same token. With no stored pair
        // it is null, and Retrofit then leaves the query parameter out.
        AuthTokens tokens = this.tokenStore.getTokens();
        String refreshToken = tokens == null ? null : tokens.getRefreshToken();
        // retry(1) allows one extra attempt, two in all. Because retry sits after map, a failure
        // while storing the reply also repeats the network call.
        return this.service.refreshAuthorization(refreshToken).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).map(RefreshResponseMapper.create(this)).retry(1L).unsubscribeOn(Schedulers.newThread());
    }

    /**
     * Called by RefreshResponseMapper; if the reply lacks one token, the stored one is kept.
     */
    SingleResponse storeRefreshResponse(SingleResponse response) {
        Authorize authorize = (Authorize) response.getData();
        this.saveAuthorization(authorize);
        return response;
    }

    @Override
    public Observable<SingleResponse<TokenResponse>> requestPasswordReset(String email) {
        // retry(2) resubscribes up to twice after an error, so up to three requests are sent; the
        // same holds for every method here that uses retry(2L).
        return this.service.resetPassword(email).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).retry(2L);
    }

    @Override
    public Observable<ArrayResponse<Network>> getNetworks() {
        return this.service.getNetworks().subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).retry(2L);
    }

    @Override
    public Observable<SingleResponse<User>> getUser(int organisationId) {
        // organisationId fills the {id} of /v2/networks/{id}/users/me.
        return this.service.getMyNetworkUser(organisationId).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).retry(2L);
    }

    @Override
    public Observable<SingleResponse<User>> getCurrentUser() {
        return this.service.getUser().subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).retry(2L);
    }

    @Override
    public Observable<SingleResponse<User>> getUserInNetwork(int networkId, int userId) {
        return this.service.getNetworkUser(networkId, userId).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).retry(2L);
    }

    @Override
    public Observable<ArrayResponse<Teams>> getTeams(int networkId, int userId) {
        return this.service.getUserTeams(networkId, userId).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).retry(2L);
    }

    @Override
    public Observable<ArrayResponse<User>> getUsers(int networkId) {
        return this.service.getNetworkUsers(networkId).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).retry(2L);
    }

    @Override
    public Observable<SingleResponse<Organisation>> getOrganisation(String id) {
        return this.service.getOrganisation(id).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).retry(2L);
    }

    @Override
    public Observable<ArrayResponse<Schedule>> getSchedules(int organisationId) {
        // There is no retry here, so the first error reaches the subscriber;
        // getIntegrationSchedules, getTeamsForUser and getAcademyModules behave the same way.
        return this.service.getSchedules(organisationId).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ArrayResponse<IntegrationSchedule>> getIntegrationSchedules(int networkId) {
        return this.service.getShifts(networkId).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<SingleResponse<Exchange>> acceptExchange(int organisationId, int exchangeId) {
        // Sends action "accept" for this exchange; declineExchange sends "decline".
        return this.service.updateExchange("accept", organisationId, exchangeId).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).retry(2L);
    }

    @Override
    public Observable<SingleResponse<Exchange>> declineExchange(int organisationId, int exchangeId) {
        return this.service.updateExchange("decline", organisationId, exchangeId).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).retry(2L);
    }

    @Override
    public Observable<SingleResponse<User>> updateProfile(String firstName, String lastName, String phoneNumber) {
        return this.service.updateProfile(firstName, lastName, phoneNumber).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).retry(2L);
    }

    @Override
    public Observable<SingleResponse<User>> updatePassword(String password) {
        return this.service.updatePassword(password).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).retry(2L);
    }

    @Override
    public Observable<SingleResponse<User>> updateUserPicture(File file, String option) {
        // The part is always labelled image/jpeg, whatever the file holds. OkHttp reads the file
        // when the body is written, so the file must still exist when the request runs and on each
        // retry.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        // Sent as form field "image" under the file's own name.
        MultipartBody.Part multiPart = MultipartBody.Part.createFormData("image", file.getName(), requestBody);
        return this.service.uploadPicture(multiPart).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).retry(2L);
    }

    @Override
    public Observable<ArrayResponse<Teams>> getTeamsForUser(int organisationId) {
        return this.service.getTeams(organisationId).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<SingleResponse<User>> updatePlayerId(String playerId) {
        return this.service.updatePlayerId(playerId).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).retry(2L);
    }

    @Override
    public Observable<ArrayResponse<AcademyModule>> getAcademyModules(String networkId) {
        return this.service.getAcademyModules(networkId).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<SingleResponse<String>> finishScreen(String screenId, String moduleId, String organisationId) {
        // The finished field is always sent as "true".
        return this.service.finishScreen("true", screenId, moduleId, organisationId).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).retry(2L);
    }

    @Override
    public Observable<NotificationResponse> getNotifications(String organisationId, int limit, int offset) {
        return this.service.getActivities(organisationId, limit, offset).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).retry(2L);
    }

    @Override
    public Observable<SingleResponse<String>> clearNotifications(String organisationId) {
        // Each call builds a new PostClearNotificationsRequest as the JSON body.
        return this.service.clearNotifications(organisationId, new PostClearNotificationsRequest()).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).retry(2L);
    }

    @Override
    public Observable<Status> getStatus() {
        return this.service.getStatus().subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).retry(2L);
    }

}
