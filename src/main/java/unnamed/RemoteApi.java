package unnamed;

import rx.Observable;
import rx.Subscriber;

import xyz.dranotra.model.common.entity.Organisation;
import xyz.dranotra.model.common.network.response.ArrayResponse;
import xyz.dranotra.model.common.network.response.SingleResponse;
import xyz.dranotra.model.timeline.entity.NotificationResponse;
import xyz.dranotra.model.user.entity.Network;
import xyz.dranotra.model.user.entity.User;

/**
 * Calls of the start, onboarding and notification screens that also keep their results: the
 * chosen network goes into the session, the user and organisation into the session stores and the
 * notifications into the data store.
 */
public class RemoteApi {

    private final ApiService api;
    private final SessionDataStore store;
    private final Session session;
    private final AppPreferences preferences;
    private final SessionStore users;
    private final InMemoryAcademyStore academy;

    public RemoteApi(ApiService api, SessionDataStore store, Session session, AppPreferences preferences,
                     SessionStore users, InMemoryAcademyStore academy) {
        this.api = api;
        this.store = store;
        this.session = session;
        this.preferences = preferences;
        this.users = users;
        this.academy = academy;
    }

    /**
     * Emits the network stored in the session when the user still belongs to it, else the first
     * one, or null when the user has no network.
     */
    public Observable<Network> fetchNetworks() {
        return api.getNetworks().map(ArrayResponseCallback.create(this, session.getNetworkId()));
    }

    static Object handleArrayResponse(RemoteApi service, Integer networkId, ArrayResponse<?> response) {
        Network selected = null;
        if (response.getItems() != null) {
            for (Object item : response.getItems()) {
                Network network = (Network) item;
                if (selected == null || network.getId() == networkId) selected = network;
            }
        }
        if (selected != null) {
            service.session.setNetworkId(selected.getId());
            service.session.setNetworkName(selected.getName());
            service.session.setOrganisationId(selected.getOrganisationId());
            service.store.saveNetwork(selected).subscribe();
        }
        return selected;
    }

    /**
     * Loads the current user and keeps it in both user stores, and the user's teams of the network.
     */
    public Observable<User> fetchCurrentUser() {
        return api.getCurrentUser()
                .map(SingleResponseUnwrapper2.getInstance())
                .flatMap(UserSessionSaver.create(users))
                .flatMap(UserStorageSaver.create(store))
                // The user's teams give the rosters and shifts their team names.
                .flatMap(user -> api.getTeams(session.getNetworkId(), ((User) user).id)
                        .flatMap(teams -> store.saveTeams(teams.getItems())).map(saved -> user));
    }

    /**
     * The first page of an organisation's notifications; they are stored before the reply is
     * emitted.
     */
    public Observable<NotificationResponse> getNotifications(String organisationId, int limit, int offset) {
        return Observable.create(ParamCallback.create(this, limit, organisationId, offset));
    }

    void fetch(int limit, String organisationId, int offset, Subscriber emitter) {
        api.getNotifications(organisationId, limit, offset).subscribe(
                response -> store.saveNotifications(response.getNotifications()).subscribe(
                        saved -> {
                            emitter.onNext(response);
                            emitter.onCompleted();
                        }, error -> emitter.onError(error)),
                error -> emitter.onError(error));
    }

    /**
     * Marks every notification of the organisation read; emits true when the server accepted it.
     */
    public Observable<Boolean> markNotificationsRead(String organisationId) {
        return Observable.create(StringCallback.create(this, organisationId));
    }

    static void fetchByKey(RemoteApi service, String organisationId, Subscriber emitter) {
        service.api.clearNotifications(organisationId).subscribe(
                response -> {
                    emitter.onNext(true);
                    emitter.onCompleted();
                }, error -> emitter.onError(error));
    }

    /**
     * The organisation of the current network, kept in the data store once loaded. The network is
     * looked up first, as right after log-in the session holds no organisation yet.
     */
    public Observable<Organisation> loadOrganisation() {
        return Observable.create(ServiceLoadCallback.create(this));
    }

    void load(Subscriber emitter) {
        fetchNetworks().flatMap(network -> api.getOrganisation(network.getOrganisationId())).subscribe(
                response -> {
                    Organisation organisation = response.getData();
                    store.saveOrganisation(organisation).subscribe(
                            saved -> {
                                emitter.onNext(organisation);
                                emitter.onCompleted();
                            }, error -> emitter.onError(error));
                }, error -> emitter.onError(error));
    }
}
