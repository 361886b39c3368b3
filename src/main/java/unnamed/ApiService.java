package unnamed;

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
 * Remote calls. Each one returns a Deferred and does no work of its own here.
 */
public interface ApiService {

    Deferred<SingleResponse<Authorize>> getAuthorization();

    Deferred<SingleResponse<User>> getUser(int id);

    Deferred<SingleResponse<User>> getUserInNetwork(int networkId, int userId);

    Deferred<SingleResponse<Authorize>> authorizeNetwork(int networkId, String username, String password);

    Deferred<SingleResponse<User>> updateUserPicture(File file, String fileName);

    Deferred<SingleResponse<TokenResponse>> getTokenStatus(String status);

    /**
     * The user id is a String here, while getUser and getUserInNetwork take an int.
     */
    Deferred<NotificationResponse> getNotifications(String userId, int page, int limit);

    Deferred<SingleResponse<Authorize>> login(String identifier, String password);

    Deferred<SingleResponse<User>> createUser(String organisation, String email, String password);

    Deferred<ArrayResponse<Network>> getNetworks();

    Deferred<ArrayResponse<User>> getUsers(int networkId);

    Deferred<ArrayResponse<Teams>> getTeams(int networkId, int id);

    Deferred<SingleResponse<Organisation>> getOrganisation(String id);

    /**
     * The new password and its confirmation are sent as two separate arguments. No matching check
     * happens on this side.
     */
    Deferred<SingleResponse<String>> changePassword(String oldPassword, String newPassword, String confirmPassword);

    Deferred<SingleResponse<User>> getCurrentUser();

    Deferred<ArrayResponse<Schedule>> getSchedules(int networkId);

    Deferred<SingleResponse<Exchange>> getExchange(int networkId, int exchangeId);

    Deferred<SingleResponse<User>> findUser(String query);

    Deferred<Status> getStatus();

    Deferred<ArrayResponse<IntegrationSchedule>> getIntegrationSchedules(int networkId);

    Deferred<SingleResponse<Exchange>> getExchangeStatus(int networkId, int exchangeId);

    Deferred<SingleResponse<User>> getUserByUsername(String username);

    Deferred<ArrayResponse<Teams>> getTeamsForUser(int userId);

    Deferred<ArrayResponse<AcademyModule>> getAcademyModules(String lang);

    Deferred<SingleResponse<String>> resetPassword(String body);
}
