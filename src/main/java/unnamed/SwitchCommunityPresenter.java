/*
 * Builds the lists of teams, communities and organisations that the user can switch to, and writes
 * a chosen switch into the session. loadUser observes the current user, and buildSections turns
 * that user's organisations and networks into options. buildSections then fetches teams, and
 * onTeamsLoaded adds the permitted ones, puts together three sections in a fixed order, shows them
 * and clears the loading state. selectOrganisation and switchCommunity store the choice in the
 * session store, and switchCommunity also posts a NetworkSelectedEvent on the bus.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import xyz.dranotra.model.common.ParentType;
import xyz.dranotra.model.common.entity.Organisation;
import xyz.dranotra.model.common.network.response.ArrayResponse;
import xyz.dranotra.model.user.entity.Network;
import xyz.dranotra.model.user.entity.Teams;
import xyz.dranotra.model.user.entity.User;

public class SwitchCommunityPresenter extends DataPresenter<SwitchCommunityPresenter.SwitchCommunityView> {
    private UserRepository api;
    private List<ParentSection> sections = new ArrayList<>();
    /**
     * Set by buildSections and read by selectOrganisation. While it is null, selectOrganisation
     * only stores the organisation id.
     */
    private User currentUser;

    public SwitchCommunityPresenter(AppComponent dep, UriRouter data) {
        super(dep, data);
        this.api = new UserRepository(dep.getApiService(), dep.getSessionUserStore(), dep.getConfigHolder());
    }

    @Override
    protected void onViewAttached() {
        super.onViewAttached();
        if (getView() != null) {
            getView().showSections(sections);
        }
    }

    public void loadUser() {
        if (getView() != null) {
            getView().showLoading(true);
        }

        // Each emitted user reaches buildSections through SwitchCommunityUserConsumer; errors go
        // to PrintStackTraceConsumer, which does not call showLoading(false).
        api.observeCurrentUser().subscribe(
                SwitchCommunityUserConsumer.of(this),
                PrintStackTraceConsumer.instance());
    }

    void buildSections(User user) {
        currentUser = user;
        // This list is filled later, in onTeamsLoaded, so it is passed along with the three option
        // lists.
        List<ParentSection> sections = new ArrayList<>();

        List<ParentOption> teamsOptions = new ArrayList<>();
        List<ParentOption> networksOptions = new ArrayList<>();
        List<ParentOption> organisationOptions = new ArrayList<>();
        for (Organisation item : user.getScope().getOrganisations()) {
            ParentOption option = new ParentOption();
            option.id = item.getId();
            option.name = item.getName();
            option.parentType = ParentType.Organisation;
            // The first letter of the name serves as the placeholder avatar.
            option.avatarUrl = option.name.substring(0, 1);
            organisationOptions.add(option);
        }
        // A network becomes a community option only when its organisationId equals the
        // organisation stored in the session; a network with a null organisationId is skipped.
        for (Network item : user.getScope().getNetworks()) {
            if (item.organisationId != null && item.organisationId.equals(getRepository().getSessionStore().getOrganisationId())) {
                ParentOption option = new ParentOption();
                // The id is converted to a String here, and switchCommunity later parses such ids
                // back with Integer.parseInt.
                option.id = String.valueOf(item.getId());
                option.name = item.getName();
                option.parentType = ParentType.Network;
                option.avatarUrl = option.name.substring(0, 1);
                networksOptions.add(option);
            }
        }

        // If the team fetch fails, onTeamsLoaded runs without teams, so the view still gets the
        // other sections and the loading state is cleared.
        getRepository().getApiService()
                .getTeamsForUser(getRepository().getFeedService().getCount())
                .subscribe(
                        TeamsLoadedCallback.of(this, teamsOptions, sections, networksOptions, organisationOptions),
                        error -> onTeamsLoaded(teamsOptions, sections, networksOptions, organisationOptions, null)
                );
    }

    final void onTeamsLoaded(List<ParentOption> teamsOptions, List<ParentSection> sections, List<ParentOption> networksOptions, List<ParentOption> organisationOptions, ArrayResponse teams) {
        // A null response, which the error path in buildSections passes, is treated as an empty
        // team list.
        for (Teams item : teams == null ? new ArrayList<Teams>() : (List<Teams>) teams.getItems()) {
            // Teams without communication capabilities are skipped, whatever the user's role.
            if (!item.hasCommunicationCapabilities()) {
                continue;
            }
            // Admins see every visible team, other users only the open ones.
            if (getRepository().getPreferences().getUserRole().equals("ADMIN") || item.isMember()) {
                // Reached when the stored role is exactly "ADMIN" or isMember() returns true; as
                // with the other options, the first letter of the team name becomes the avatar.
                ParentOption option = new ParentOption();
                option.id = item.getId();
                option.avatarUrl = item.getName().substring(0, 1);
                option.name = item.getName();
                option.parentType = ParentType.Team;
                teamsOptions.add(option);
            }
        }

        // Three sections are added, always in the order teams, communities, organisations. Their
        // titles are fixed strings, and the teams title ends with the network name stored in the
        // session.
        ParentSection teamsSection = new ParentSection();
        teamsSection.title = "Groepen in " + getRepository().getSessionStore().getNetworkName();
        teamsSection.parentType = ParentType.Team;
        teamsSection.options = teamsOptions;
        sections.add(teamsSection);

        ParentSection communitiesSection = new ParentSection();
        communitiesSection.title = "Communities binnen organisatie";
        communitiesSection.parentType = ParentType.Network;
        communitiesSection.options = networksOptions;
        sections.add(communitiesSection);

        ParentSection organisationsSection = new ParentSection();
        organisationsSection.title = "Organisaties";
        organisationsSection.parentType = ParentType.Organisation;
        organisationsSection.options = organisationOptions;
        sections.add(organisationsSection);

        // The view may have detached while the teams were loading, so it is checked before use.
        if (getView() != null) {
            getView().showSections(sections);
            getView().showLoading(false);
        }
    }

    /**
     * Target of IgnoreErrorConsumer. Errors passed to it end here with no effect.
     */
    static void ignoreError(Throwable error) {

    }

    /**
     * Stores the organisation id at once. For example, with network A in organisation "1", network
     * B in organisation "2" and organisationId "2", only B is switched to. When no network
     * matches, or currentUser is still null, only the id changes.
     */
    public void selectOrganisation(String organisationId, String organisationName) {
        getRepository().getSessionStore().setOrganisationId(organisationId);

        // Switch to the first community that belongs to the chosen organisation.
        if (currentUser != null) {
            for (Network network : currentUser.getScope().getNetworks()) {
                if (network.organisationId != null && network.organisationId.equals(organisationId)) {
                    switchCommunity(String.valueOf(network.id), network.getName());
                    break;
                }
            }
        }
    }

    public void switchCommunity(String networkId, String networkName) {
        // networkId must be an integer string, or parseInt throws NumberFormatException.
        int id = Integer.parseInt(networkId);
        // The session receives the id, the name as both network and topic name, and Network as the
        // parent type, all before the event is posted, so a handler that reads the session finds
        // the new network.
        getRepository().getSessionStore().setNetworkId(id);
        getRepository().getSessionStore().setNetworkName(networkName);
        getRepository().getSessionStore().setTopicName(networkName);
        getRepository().getSessionStore().setParent(ParentType.Network, networkId);
        getRepository().getBus().post(new NetworkSelectedEvent(id, networkName));
    }

    public interface SwitchCommunityView extends DataPresenter.DataView {
        void showLoading(Boolean loading);
        void showSections(List<ParentSection> sections);
    }

}
