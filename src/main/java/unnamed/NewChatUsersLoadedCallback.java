package unnamed;

import java.util.List;

/**
 * Success handler for fetchUsersByTeam. It casts the result to a list of users.
 */
final class NewChatUsersLoadedCallback implements Consumer2 {
    private final NewChatPresenter presenter;

    private NewChatUsersLoadedCallback(NewChatPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer2 of(NewChatPresenter presenter) {
        return new NewChatUsersLoadedCallback(presenter);
    }

    @Override
    public void accept(Object obj) {
        presenter.applyUsers((List) obj);
    }
}
