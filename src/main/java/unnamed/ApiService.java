/*
 * Declares the remote calls the app makes. They cover authorization and login, the current user
 * and profile, networks with their users, teams and schedules, exchanges, notifications,
 * organisations and academy modules. Most calls wrap their result in SingleResponse for one item
 * or ArrayResponse for a list, while getNotifications and getStatus return their own types
 * directly. Network ids are ints, while organisation ids and the user id of getNotifications are
 * Strings, so id types differ from call to call.
 */
package unnamed;

import rx.Observable;

import java.io.File;

import xyz.dranotra.model.academy.entity.AcademyModule;
import xyz.dranotra.model.common.entity.Organisation;
import xyz.dranotra.model.common.entity.Status;
import xyz.dranotra.model.common.network.response.ArrayResponse;
import xyz.dranotra.model.common.network.response.SingleResponse;
import xyz.dranotra.model.flexchange.Exchange;
import xyz.dranotra.model.login.entity.Authorize;
import xyz.dranotra.model.schedules.entity.IntegrationSchedule;
import xyz.dranotra.model.schedules.entity.Schedule;
import xyz.dranotra.model.timeline.entity.NotificationResponse;
import xyz.dranotra.model.user.entity.Network;
import xyz.dranotra.model.user.entity.Teams;
import xyz.dranotra.model.user.entity.User;

/**
 * Remote calls. Each one returns a Observable and does no work of its own here.
 */
public interface ApiService {

    Observable<SingleResponse<Authorize>> getAuthorization();

    Observable<SingleResponse<User>> getUser(int id);

    Observable<SingleResponse<User>> getUserInNetwork(int networkId, int userId);

    Observable<SingleResponse<Authorize>> authorizeNetwork(int networkId, String username, String password);

    Observable<SingleResponse<User>> updateUserPicture(File file, String fileName);

    Observable<SingleResponse<TokenResponse>> requestPasswordReset(String email);

    /**
     * Takes the user id as a String, while getUser and getTeamsForUser take an int.
     */
    Observable<NotificationResponse> getNotifications(String userId, int page, int limit);

    Observable<SingleResponse<Authorize>> login(String identifier, String password);

    Observable<SingleResponse<User>> updateProfile(String firstName, String lastName, String phoneNumber);

    Observable<ArrayResponse<Network>> getNetworks();

    Observable<ArrayResponse<User>> getUsers(int networkId);

    Observable<ArrayResponse<Teams>> getTeams(int networkId, int id);

    Observable<SingleResponse<Organisation>> getOrganisation(String id);

    Observable<SingleResponse<String>> finishScreen(String screenId, String moduleId, String organisationId);

    Observable<SingleResponse<User>> getCurrentUser();

    Observable<ArrayResponse<Schedule>> getSchedules(int networkId);

    Observable<SingleResponse<Exchange>> acceptExchange(int networkId, int exchangeId);

    Observable<SingleResponse<User>> updatePassword(String password);

    Observable<Status> getStatus();

    Observable<ArrayResponse<IntegrationSchedule>> getIntegrationSchedules(int networkId);

    Observable<SingleResponse<Exchange>> declineExchange(int networkId, int exchangeId);

    Observable<SingleResponse<User>> updatePlayerId(String playerId);

    Observable<ArrayResponse<Teams>> getTeamsForUser(int userId);

    Observable<ArrayResponse<AcademyModule>> getAcademyModules(String lang);

    Observable<SingleResponse<String>> clearNotifications(String organisationId);
}
