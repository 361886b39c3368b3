/*
 * Success callback for the team fetch started in bindUser; casts the emitted value to a raw List
 * and passes it to bindTeams.
 */
package unnamed;

import rx.functions.Action1;

import java.util.List;

final class TeamsLoadCallback implements Action1 {
    private final ProfilePresenter owner;

    private TeamsLoadCallback(ProfilePresenter owner) {
        this.owner = owner;
    }

    public static Action1 create(ProfilePresenter owner) {
        return new TeamsLoadCallback(owner);
    }

    @Override
    public void call(Object object) {
        this.owner.bindTeams((List)object);
    }
}
