/*
 * Rx success callback for the team fetch. It carries the option lists and the section list made in
 * SwitchCommunityPresenter.buildSections, so onTeamsLoaded can complete them once the teams
 * arrive. It holds the lists by reference, so onTeamsLoaded adds to teams and sections directly.
 */
package unnamed;

import rx.functions.Action1;

import java.util.List;

import xyz.dranotra.model.common.network.response.ArrayResponse;

final class TeamsLoadedCallback implements Action1 {
    private final SwitchCommunityPresenter presenter;
    /**
     * The list types are raw; onTeamsLoaded expects lists of ParentOption, and sections is a list
     * of ParentSection.
     */
    private final List teams;
    private final List sections;
    private final List networks;
    private final List organisations;

    private TeamsLoadedCallback(SwitchCommunityPresenter presenter, List teams, List sections, List networks, List organisations) {
        this.presenter = presenter;
        this.teams = teams;
        this.sections = sections;
        this.networks = networks;
        this.organisations = organisations;
    }

    public static Action1 of(SwitchCommunityPresenter presenter, List teams, List sections, List networks, List organisations) {
        return new TeamsLoadedCallback(presenter, teams, sections, networks, organisations);
    }

    @Override
    public void call(Object obj) {
        presenter.onTeamsLoaded(teams, sections, networks, organisations,
                (ArrayResponse) obj);
    }
}
