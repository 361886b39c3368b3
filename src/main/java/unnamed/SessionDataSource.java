package unnamed;

import java.util.List;

import xyz.dranotra.model.common.entity.Organisation;
import xyz.dranotra.model.notification.entity.Notification;
import xyz.dranotra.model.user.entity.Network;
import xyz.dranotra.model.user.entity.Teams;
import xyz.dranotra.model.user.entity.User;

/**
 * Session cache. Saves and network reads are asynchronous through Deferred, while the clear
 * methods act immediately.
 */
public interface SessionDataSource {

    Deferred<List<User>> saveUsers(List<User> users);

    Deferred<Boolean> saveOrganisation(Organisation organisation);

    Deferred<Boolean> saveNetwork(Network network);

    Deferred<User> saveUser(User user);

    Deferred<Boolean> saveTeams(List<Teams> teams);

    Deferred<Boolean> saveNotifications(List<Notification> notifications);

    Deferred<Network> fetchNetwork();

    /**
     * Clears only the network, users and teams. Notifications have their own clear method.
     */
    void clear();

    void clearNotifications();

}
