/*
 * Deferred append of a captured team list to a SessionDataStore, performed on each subscription.
 */
package unnamed;

import rx.Observable;
import rx.Subscriber;

import java.util.List;

/**
 * Observable action that calls the package-private storeTeams directly. Teams are appended, not
 * merged.
 */
final class SaveTeamsCallback implements Observable.OnSubscribe {
    private final SessionDataStore store;
    private final List teams;

    private SaveTeamsCallback(final SessionDataStore store, final List teams) {
        this.store = store;
        this.teams = teams;
    }

    public static Observable.OnSubscribe create(final SessionDataStore store, final List teams) {
        return new SaveTeamsCallback(store, teams);
    }

    @Override
    public void call(final Object emitter) {
        // Subscribing twice appends the same teams twice, since storeTeams does not check ids;
        // getTeam then finds the first copy.
        store.storeTeams(teams, (Subscriber<Boolean>)emitter);
    }
}
