/*
 * Manages the sign-in session: it clears and stores auth tokens in a TokenStore, mirrors the
 * chosen network and the signed-in user into Session and PreferencesEditor, and tells an optional
 * UserListener when the user changes. login first runs the logout Observable, which wipes tokens
 * and profile data, then calls the API and stores the returned tokens. refreshSession checks the
 * server's authorization, then syncNetworks picks a network, loads a user with the emitted id and
 * reports whether that id is positive. The work runs when the returned Observables are subscribed,
 * except that fetchNetworks reads the stored network id when it is called.
 */
package unnamed;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

import xyz.dranotra.model.common.network.response.ArrayResponse;
import xyz.dranotra.model.common.network.response.SingleResponse;
import xyz.dranotra.model.login.entity.Authorize;
import xyz.dranotra.model.user.entity.Network;
import xyz.dranotra.model.user.entity.User;

public class AccountManager {

    private final TokenStore sessionStore;
    private final Session userPrefs;
    private final ApiService apiService;
    private final PreferencesEditor integrationAuthStore;
    /**
     * Optional and replaced by setListener; each applyUser call passes it the user, or null after
     * a clear, and a null listener means nobody is told.
     */
    private UserListener listener;

    public AccountManager(
            TokenStore sessionStore,
            Session userPrefs,
            ApiService apiService,
            PreferencesEditor integrationAuthStore) {
        this.sessionStore = sessionStore;
        this.userPrefs = userPrefs;
        this.apiService = apiService;
        this.integrationAuthStore = integrationAuthStore;
    }

    public boolean isLoggedIn() {
        // Logged in means only that tokens are stored; their validity is not checked here.
        return sessionStore.getTokens() != null;
    }

    // Clears any previous session before requesting a new authorization.
    public Observable<Authorize> login(String username, String password) {
        // Because performLogout always emits true, loginIfEnabled takes the authorization branch;
        // if that request then fails, the earlier session is already gone.
        return logout().flatMap(enabled -> loginIfEnabled(username, password, enabled));
    }

    /**
     * A false flag yields an Observable that emits a single null instead of calling the API.
     */
    final Observable loginIfEnabled(String username, String password, Boolean enabled) {
        return enabled
                ? requestAuthorization(username, password)
                : Observable.just(null);
    }

    public Observable<Boolean> refreshSession() {
        // Example: a response with both tokens non-empty gives true, so syncNetworks runs;
        // otherwise the result is a single false and no network call follows.
        return fetchAuthStatus().flatMap(authorized -> refreshIfAuthorized(authorized));
    }

    private Observable refreshIfAuthorized(Boolean authorized) {
        return authorized
                ? syncNetworks()
                : Observable.just(false);
    }

    public Observable<Boolean> syncNetworks() {
        // The id from fetchNetworks is passed straight to loadUserIfPositive, so getUser receives
        // the selected network id. Example: stored network 7 present in the list gives 7,
        // getUser(7) returns a user with id 12, and 12 > 0 emits true; an empty network list gives
        // 0, the user call is skipped and false is emitted.
        return fetchNetworks()
                .flatMap(id -> loadUserIfPositive(id))
                .map(id -> isPositive(id));
    }

    private Observable<Integer> loadUserIfPositive(Integer id) {
        return id > 0 ? loadUserById(id) : Observable.just(0);
    }

    private static Boolean isPositive(Integer id) {
        return id > 0;
    }

    /**
     * A null network resets the four network and topic fields but leaves the integration flag in
     * integrationAuthStore untouched. The topic id is the network id prefixed with networks/, for
     * example networks/7.
     */
    private void applyNetwork(Network network) {
        if (network != null) {
            userPrefs.setNetworkId(network.id);
            userPrefs.setNetworkName(network.name);
            userPrefs.setTopicId("networks/" + network.id);
            userPrefs.setTopicName(network.name);
            integrationAuthStore.setNetworkHasIntegration(network.hasIntegration);
        } else {
            userPrefs.setNetworkId(0);
            userPrefs.setNetworkName("");
            userPrefs.setTopicId("");
            userPrefs.setTopicName("");
        }
    }

    /**
     * Admin status comes from the role string and is true only for an exact ADMIN match. A null
     * user resets the profile fields and tells the listener null, while the integration auth and
     * role values stay as they were.
     */
    private void applyUser(User user) {
        if (user != null) {
            userPrefs.setUserId(user.id);
            userPrefs.setFirstName(user.firstName);
            userPrefs.setLastName(user.lastName);
            userPrefs.setFunction(user.function);
            userPrefs.setProfileImage(user.profileImageUrl);
            integrationAuthStore.setUserAuthenticated(user.integrationAuth);
            integrationAuthStore.setUserRole(user.roleType);
            userPrefs.setUserAdmin("ADMIN".equals(user.roleType));
            notifyUserListener(user);
        } else {
            userPrefs.setUserId(0);
            userPrefs.setFirstName("");
            userPrefs.setLastName("");
            userPrefs.setFunction("");
            userPrefs.setProfileImage(null);
            clearUserListener();
        }
    }

    private void clearUserListener() {
        if (listener != null) {
            listener.onUserChanged(null);
        }
    }

    private void notifyUserListener(User user) {
        if (listener != null) {
            listener.onUserChanged(user);
        }
    }

    private Observable<Boolean> logout() {
        // Nothing is cleared until the Observable is subscribed, and each subscription runs
        // performLogout again.
        return Observable.create(emitter -> performLogout(emitter));
    }

    /**
     * Tokens are cleared first, so isLoggedIn is false from here on. The Observable emits exactly
     * one true and then completes.
     */
    private void performLogout(Subscriber emitter) {
        sessionStore.setTokens(null);
        applyNetwork(null);
        userPrefs.clear();
        applyUser(null);
        emitter.onNext(true);
        emitter.onCompleted();
    }

    /**
     * Each authorize response is handed to the ResponseHandler singleton before its tokens are
     * stored, so that handler sees it even when storeAuthorization keeps no tokens.
     */
    private Observable<Authorize> requestAuthorization(String username, String password) {
        // The authorize response also goes to the Application, so pushes are handled from now on.
        return apiService.login(username, password).doOnNext(response -> ResponseHandler.getInstance().call(response)).map(response -> storeAuthorization(response));
    }

    final Authorize storeAuthorization(SingleResponse<Authorize> response) {
        // Tokens are stored only when both are non-empty, yet the data is returned either way;
        // getData() and both token strings must be non-null here because length() is called on
        // them.
        if (response.getData().accessToken.length() > 0 && response.getData().refreshToken.length() > 0) {
            AuthTokens tokens =
                    new AuthTokens(response.getData().accessToken, response.getData().refreshToken);
            sessionStore.setTokens(tokens);
        }
        return response.getData();
    }

    public Observable<TokenResponse> requestPasswordReset(String email) {
        return apiService.requestPasswordReset(email).map(SingleResponse::getData);
    }

    /**
     * Unlike storeAuthorization, hasValidTokens tolerates null data and null tokens, turning them
     * into false.
     */
    private Observable<Boolean> fetchAuthStatus() {
        return apiService.getAuthorization().map(response -> hasValidTokens(response));
    }

    private static Boolean hasValidTokens(SingleResponse<Authorize> response) {
        Authorize authorize = response.getData();
        return authorize != null
                && authorize.accessToken != null
                && authorize.accessToken.length() > 0
                && authorize.refreshToken != null
                && authorize.refreshToken.length() > 0;
    }

    private Observable<Integer> loadUserById(int id) {
        return apiService.getUser(id).map(response -> storeUserAndGetId(response));
    }

    /**
     * applyUser runs before the id is read, so a null user first clears the profile and notifies
     * the listener; reading its id afterwards needs non-null data.
     */
    private Integer storeUserAndGetId(SingleResponse<User> response) {
        applyUser(response.getData());
        return response.getData().id;
    }

    // Keeps the stored network if one is set, otherwise falls back to the first one.
    private Observable<Integer> fetchNetworks() {
        // The stored id is read when fetchNetworks is called, not when the network request
        // answers.
        int networkId = userPrefs.getNetworkId();
        return networkId > 0
                ? apiService.getNetworks().map(response -> selectNetwork(networkId, response))
                : apiService.getNetworks().map(response -> selectFirstNetwork(response));
    }

    /**
     * Every list entry with the stored id is applied, and the stored id is returned whenever the
     * list is non-empty, even if no entry matches. Example: stored 5 with ids [3, 4] gives 5 and
     * leaves preferences unchanged; a null or empty list gives 0.
     */
    private Integer selectNetwork(int networkId, ArrayResponse<Network> response) {
        Integer integer;
        if (response.getData() != null && response.getData().size() > 0) {
            for (Network network : response.getData()) {
                if (network.id == networkId) {
                    applyNetwork(network);
                }
            }
            integer = networkId;
        } else {
            integer = 0;
        }
        return integer;
    }

    /**
     * The first network in the list is applied and its id stored again through getId(); a null or
     * empty list gives 0 and leaves preferences as they were.
     */
    private Integer selectFirstNetwork(ArrayResponse<Network> response) {
        Integer integer;
        if (response.getData() != null && response.getData().size() > 0) {
            Network network = response.getData().get(0);
            applyNetwork(network);
            userPrefs.setNetworkId(network.getId());
            integer = network.id;
        } else {
            integer = 0;
        }
        return integer;
    }

    public void setListener(UserListener listener) {
        this.listener = listener;
    }
}
