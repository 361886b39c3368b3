/*
 * Holds the session in memory: users keyed by id, a team list, a notification list, and one
 * network and organisation. Each save or fetch wraps a callback in Observable.create, so the read
 * or write runs only when subscribed, and it emits one item and completes. Those callbacks reach
 * the private handlers through the static call methods, while storeUsers and storeTeams are
 * package-private and called directly. Plain getters return the current state at once.
 */
package unnamed;

import rx.Observable;
import rx.Subscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xyz.dranotra.model.common.entity.Organisation;
import xyz.dranotra.model.notification.entity.Notification;
import xyz.dranotra.model.user.entity.Network;
import xyz.dranotra.model.user.entity.Teams;
import xyz.dranotra.model.user.entity.User;

public class SessionDataStore implements SessionDataSource {

    /**
     * Keyed by getId, so saving a user whose id is already present replaces the earlier one;
     * lookups of unknown ids return null.
     */
    private final HashMap<Integer, User> usersById = new HashMap<>();
    /**
     * Appended to with no id check, so duplicates are kept.
     */
    private final List<Teams> teams = new ArrayList<>();
    /**
     * storeNotifications keeps this list free of repeated ids.
     */
    private final List<Notification> notifications = new ArrayList<>();

    /**
     * Null until saveNetwork is subscribed, and null again after clear.
     */
    private Network network;

    /**
     * Not reset by clear.
     */
    private Organisation organisation;

    @Override
    public Observable<List<User>> saveUsers(List<User> users) {
        return Observable.create(SaveUsersCallback.create(this, users));
    }

    /**
     * Emits the list it was given, not the full cache.
     */
    final void storeUsers(final List users, final Subscriber dispatcher) {
        for (Object user : users) {
            usersById.put(((User)user).getId(), (User)user);
        }

        dispatcher.onNext(users);
        dispatcher.onCompleted();
    }

    @Override
    public Observable<User> saveUser(User user) {
        return Observable.create(SaveUserCallback.create(this, user));
    }

    private void storeUser(final User user, final Subscriber dispatcher) {
        usersById.put(user.getId(), user);

        dispatcher.onNext(user);
        dispatcher.onCompleted();
    }

    public Observable<List<User>> getUsers() {
        return Observable.create(LoadUsersCallback.create(this));
    }

    private void loadUsers(final Subscriber dispatcher) {
        // A fresh list, so later saves do not change what a subscriber received; its order follows
        // HashMap iteration, not insertion.
        List<User> users = new ArrayList<>();
        for (Map.Entry<Integer, User> entry : usersById.entrySet()) {
            users.add(entry.getValue());
        }
        dispatcher.onNext(users);
        dispatcher.onCompleted();
    }

    public User getUser(int userId) {
        return usersById.get(userId);
    }

    public User getUser(String id) {
        // Parses the id first: "42" looks up 42, and a non-numeric string throws
        // NumberFormatException.
        return getUser(Integer.parseInt(id));
    }

    public Network getNetwork() {
        // Synchronous read of the same field that fetchNetwork emits.
        return network;
    }

    @Override
    public Observable<Boolean> saveOrganisation(Organisation organisation) {
        return Observable.create(SaveOrganisationCallback.create(this, organisation));
    }

    private void storeOrganisation(final Organisation organisation, final Subscriber emitter) {
        this.organisation = organisation;

        emitter.onNext(true);
        emitter.onCompleted();
    }

    public Organisation getOrganisation() {
        return organisation;
    }

    /**
     * The organisation, whose integration settings the schedule screens read.
     */
    public Organisation getConfig() {
        return getOrganisation();
    }

    @Override
    public Observable<Boolean> saveTeams(List<Teams> teams) {
        return Observable.create(SaveTeamsCallback.create(this, teams));
    }

    /**
     * Appends only: saving [A, B] twice leaves four entries.
     */
    final void storeTeams(final List teamList, final Subscriber emitter) {
        for (final Object team : teamList) {
            this.teams.add((Teams)team);
        }

        emitter.onNext(true);
        emitter.onCompleted();
    }

    public Teams getTeam(String id) {
        // Linear scan comparing getId with equals; the first match wins, and null means no team
        // has that id.
        for (final Teams teams : this.teams) {
            if (teams.getId().equals(id)) return teams;
        }
        return null;
    }

    @Override
    public Observable<Boolean> saveNetwork(Network network) {
        return Observable.create(SaveNetworkCallback.create(this, network));
    }

    private void storeNetwork(final Network network, final Subscriber emitter) {
        this.network = network;

        emitter.onNext(true);
        emitter.onCompleted();
    }

    @Override
    public Observable<Network> fetchNetwork() {
        return Observable.create(LoadNetworkCallback.create(this));
    }

    private void loadNetwork(final Subscriber emitter) {
        // Emits the field as it is, null included.
        emitter.onNext(network);
        emitter.onCompleted();
    }

    @Override
    public Observable<Boolean> saveNotifications(List<Notification> notifications) {
        return Observable.create(SaveNotificationsCallback.create(this, notifications));
    }

    /**
     * Checks each item against the list as it grows, so repeats inside one batch are skipped too:
     * with id 5 stored, [5, 6, 6] adds a single 6.
     */
    private void storeNotifications(final List notifications, final Subscriber emitter) {
        for (final Object notification : notifications) {
            if (!hasNotification((Notification)notification)) this.notifications.add((Notification)notification);
        }

        emitter.onNext(true);
        emitter.onCompleted();
    }

    public Observable<List<Notification>> fetchNotifications() {
        return Observable.create(LoadNotificationsCallback.create(this));
    }

    public Observable<List<Notification>> getNotifications() {
        // Delegates to fetchNotifications.
        return fetchNotifications();
    }

    private void loadNotifications(final Subscriber emitter) {
        // Emits the live list rather than a copy, so later saves or clearNotifications change what
        // a subscriber holds.
        emitter.onNext(notifications);
        emitter.onCompleted();
    }

    public boolean hasNotification(Notification notification) {
        // Linear scan comparing ids with equals, so each saved item costs one pass over the stored
        // notifications.
        for (final Notification n : notifications) {
            if (n.getId().equals(notification.getId())) return true;
        }
        return false;
    }

    @Override
    public void clear() {
        network = null;
        usersById.clear();
        teams.clear();
    }

    @Override
    public void clearNotifications() {
        notifications.clear();
    }

    // Entry points through which the callback classes reach the private handlers above.
    static void callLoadUsers(SessionDataStore store, Subscriber emitter) {
        store.loadUsers(emitter);
    }

    static void callStoreOrganisation(SessionDataStore store, Organisation organisation, Subscriber emitter) {
        store.storeOrganisation(organisation, emitter);
    }

    static void callStoreNetwork(SessionDataStore store, Network network, Subscriber emitter) {
        store.storeNetwork(network, emitter);
    }

    static void callStoreUser(SessionDataStore store, User user, Subscriber emitter) {
        store.storeUser(user, emitter);
    }

    static void callLoadNetwork(SessionDataStore store, Subscriber emitter) {
        store.loadNetwork(emitter);
    }

    static void callLoadNotifications(SessionDataStore store, Subscriber emitter) {
        store.loadNotifications(emitter);
    }

    static void callStoreNotifications(SessionDataStore store, List notifications, Subscriber emitter) {
        store.storeNotifications(notifications, emitter);
    }
}
