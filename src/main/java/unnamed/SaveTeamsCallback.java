package unnamed;

import java.util.List;

/**
 * Deferred action that calls the package-private storeTeams directly. Teams are appended, not
 * merged.
 */
final class SaveTeamsCallback implements Deferred.Action {
    private final SessionDataStore store;
    private final List teams;

    private SaveTeamsCallback(final SessionDataStore store, final List teams) {
        this.store = store;
        this.teams = teams;
    }

    public static Deferred.Action create(final SessionDataStore store, final List teams) {
        return new SaveTeamsCallback(store, teams);
    }

    @Override
    public void run(final Object emitter) {
        store.storeTeams(teams, (Emitter<Boolean>)emitter);
    }
}
