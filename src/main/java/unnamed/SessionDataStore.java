package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xyz.dranotra.model.common.entity.Organisation;
import xyz.dranotra.model.notification.entity.Notification;
import xyz.dranotra.model.user.entity.Network;
import xyz.dranotra.model.user.entity.Teams;
import xyz.dranotra.model.user.entity.User;

/**
 * In-memory session cache. Each operation completes synchronously through its emitter by calling
 * onSuccess and then onComplete.
 */
public class SessionDataStore implements SessionDataSource {

    /**
     * Users are keyed by id, so saving a user whose id already exists replaces the earlier entry.
     */
    private final HashMap<Integer, User> usersById = new HashMap<>();
    private final List<Teams> teams = new ArrayList<>();
    private final List<Notification> notifications = new ArrayList<>();

    private Network network;

    private Organisation organisation;

    @Override
    public Deferred<List<User>> saveUsers(List<User> users) {
        return Deferred.create(SaveUsersCallback.create(this, users));
    }

    /**
     * When ids repeat within the list, the later user wins. The emitter receives the input list
     * exactly as passed in.
     */
    final void storeUsers(final List users, final Emitter dispatcher) {
        for (Object user : users) {
            usersById.put(((User)user).getId(), (User)user);
        }

        dispatcher.onSuccess(users);
        dispatcher.onComplete();
    }

    @Override
    public Deferred<User> saveUser(User user) {
        return Deferred.create(SaveUserCallback.create(this, user));
    }

    private void storeUser(final User user, final Emitter dispatcher) {
        usersById.put(user.getId(), user);

        dispatcher.onSuccess(user);
        dispatcher.onComplete();
    }

    public Deferred<List<User>> getUsers() {
        return Deferred.create(LoadUsersCallback.create(this));
    }

    /**
     * Output order follows HashMap iteration order, not the order of insertion.
     */
    private void loadUsers(final Emitter dispatcher) {
        List<User> users = new ArrayList<>();
        for (Map.Entry<Integer, User> entry : usersById.entrySet()) {
            users.add(entry.getValue());
        }
        dispatcher.onSuccess(users);
        dispatcher.onComplete();
    }

    public User getUser(int userId) {
        return usersById.get(userId);
    }

    /**
     * Throws NumberFormatException if the id is not numeric.
     */
    public User getUser(String id) {
        return getUser(Integer.parseInt(id));
    }

    public Network getNetwork() {
        return network;
    }

    @Override
    public Deferred<Boolean> saveOrganisation(Organisation organisation) {
        return Deferred.create(SaveOrganisationCallback.create(this, organisation));
    }

    private void storeOrganisation(final Organisation organisation, final Emitter emitter) {
        this.organisation = organisation;

        emitter.onSuccess(true);
        emitter.onComplete();
    }

    public Organisation getOrganisation() {
        return organisation;
    }

    @Override
    public Deferred<Boolean> saveTeams(List<Teams> teams) {
        return Deferred.create(SaveTeamsCallback.create(this, teams));
    }

    /**
     * Appends without checking for duplicates, so saving the same team twice stores it twice.
     */
    final void storeTeams(final List teamList, final Emitter emitter) {
        for (final Object team : teamList) {
            this.teams.add((Teams)team);
        }

        emitter.onSuccess(true);
        emitter.onComplete();
    }

    /**
     * Returns the first team with this id, or null. Fails if a stored team has a null id.
     */
    public Teams getTeam(String id) {
        for (final Teams teams : this.teams) {
            if (teams.getId().equals(id)) return teams;
        }
        return null;
    }

    @Override
    public Deferred<Boolean> saveNetwork(Network network) {
        return Deferred.create(SaveNetworkCallback.create(this, network));
    }

    private void storeNetwork(final Network network, final Emitter emitter) {
        this.network = network;

        emitter.onSuccess(true);
        emitter.onComplete();
    }

    @Override
    public Deferred<Network> fetchNetwork() {
        return Deferred.create(LoadNetworkCallback.create(this));
    }

    private void loadNetwork(final Emitter emitter) {
        emitter.onSuccess(network);
        emitter.onComplete();
    }

    @Override
    public Deferred<Boolean> saveNotifications(List<Notification> notifications) {
        return Deferred.create(SaveNotificationsCallback.create(this, notifications));
    }

    /**
     * Skips any id that is already stored. Because entries are added as the loop runs, repeats
     * within the same list are dropped too. The cost is a linear scan per item.
     */
    private void storeNotifications(final List notifications, final Emitter emitter) {
        for (final Object notification : notifications) {
            if (!hasNotification((Notification)notification)) this.notifications.add((Notification)notification);
        }

        emitter.onSuccess(true);
        emitter.onComplete();
    }

    public Deferred<List<Notification>> fetchNotifications() {
        return Deferred.create(LoadNotificationsCallback.create(this));
    }

    /**
     * Emits the internal list itself, so later saves and clears show up to whoever holds it.
     */
    private void loadNotifications(final Emitter emitter) {
        emitter.onSuccess(notifications);
        emitter.onComplete();
    }

    public boolean hasNotification(Notification notification) {
        for (final Notification n : notifications) {
            if (n.getId().equals(notification.getId())) return true;
        }
        return false;
    }

    /**
     * Keeps the organisation and the notifications. Notifications are cleared by
     * clearNotifications.
     */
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
    static void callLoadUsers(SessionDataStore store, Emitter emitter) {
        store.loadUsers(emitter);
    }

    static void callStoreOrganisation(SessionDataStore store, Organisation organisation, Emitter emitter) {
        store.storeOrganisation(organisation, emitter);
    }

    static void callStoreNetwork(SessionDataStore store, Network network, Emitter emitter) {
        store.storeNetwork(network, emitter);
    }

    static void callStoreUser(SessionDataStore store, User user, Emitter emitter) {
        store.storeUser(user, emitter);
    }

    static void callLoadNetwork(SessionDataStore store, Emitter emitter) {
        store.loadNetwork(emitter);
    }

    static void callLoadNotifications(SessionDataStore store, Emitter emitter) {
        store.loadNotifications(emitter);
    }

    static void callStoreNotifications(SessionDataStore store, List notifications, Emitter emitter) {
        store.storeNotifications(notifications, emitter);
    }
}
