/*
 * Pull-to-refresh listener for the main user list. It calls NewChatFragment.onUsersRefresh, which
 * asks the presenter to load the users again.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

final class NewChatUsersRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final NewChatFragment fragment;

    private NewChatUsersRefreshListener(NewChatFragment fragment) {
        this.fragment = fragment;
    }

    public static SwipeRefreshLayout.OnRefreshListener of(NewChatFragment fragment) {
        return new NewChatUsersRefreshListener(fragment);
    }

    @Override
    public void onRefresh() {
        fragment.onUsersRefresh();
    }
}
