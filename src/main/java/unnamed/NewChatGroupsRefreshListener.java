/*
 * Pull-to-refresh listener for the empty view. It holds the fragment and calls its
 * onGroupsRefresh, which reloads the users.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

final class NewChatGroupsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final NewChatFragment fragment;

    private NewChatGroupsRefreshListener(NewChatFragment fragment) {
        this.fragment = fragment;
    }

    public static SwipeRefreshLayout.OnRefreshListener of(NewChatFragment fragment) {
        return new NewChatGroupsRefreshListener(fragment);
    }

    @Override
    public void onRefresh() {
        fragment.onGroupsRefresh();
    }
}
