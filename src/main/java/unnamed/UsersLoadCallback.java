/*
 * Success callback for loadUsers: passes the fetched users, cast to a raw List, to
 * ColleagueListPresenter.bindUsers.
 */
package unnamed;

import rx.functions.Action1;

import java.util.List;

final class UsersLoadCallback implements Action1 {
    private final ColleagueListPresenter owner;

    private UsersLoadCallback(ColleagueListPresenter owner) {
        this.owner = owner;
    }

    public static Action1 create(ColleagueListPresenter owner) {
        return new UsersLoadCallback(owner);
    }

    @Override
    public void call(Object object) {
        this.owner.bindUsers((List)object);
    }
}
