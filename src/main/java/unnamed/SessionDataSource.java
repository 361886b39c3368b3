/*
 * SessionDataStore implements it in memory.
 */
package unnamed;

import rx.Observable;

import java.util.List;

import xyz.dranotra.model.common.entity.Organisation;
import xyz.dranotra.model.notification.entity.Notification;
import xyz.dranotra.model.user.entity.Network;
import xyz.dranotra.model.user.entity.Teams;
import xyz.dranotra.model.user.entity.User;

/**
 * Session cache. Saves and network reads are asynchronous through Observable, while the clear
 * methods act immediately.
 */
public interface SessionDataSource {

    /**
     * In SessionDataStore the Observable emits the list it was given, not the whole cache.
     */
    Observable<List<User>> saveUsers(List<User> users);

    Observable<Boolean> saveOrganisation(Organisation organisation);

    Observable<Boolean> saveNetwork(Network network);

    /**
     * Emits the saved user back.
     */
    Observable<User> saveUser(User user);

    Observable<Boolean> saveTeams(List<Teams> teams);

    Observable<Boolean> saveNotifications(List<Notification> notifications);

    Observable<Network> fetchNetwork();

    /**
     * In SessionDataStore this resets network, users and teams but keeps notifications, which
     * clearNotifications handles.
     */
    void clear();

    void clearNotifications();

}
