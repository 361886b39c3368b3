/*
 * Rx success callback that casts the emitted value to a List and passes it to
 * NewChatPresenter.applyUsers, which replaces the user list and refreshes the view.
 */
package unnamed;

import rx.functions.Action1;

import java.util.List;

final class NewChatUsersLoadedCallback implements Action1 {
    private final NewChatPresenter presenter;

    private NewChatUsersLoadedCallback(NewChatPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 of(NewChatPresenter presenter) {
        return new NewChatUsersLoadedCallback(presenter);
    }

    @Override
    public void call(Object obj) {
        presenter.applyUsers((List) obj);
    }
}
