/*
 * Row-click listener for the adapter. It passes the tapped view and position to
 * NewChatFragment.onUserClick, where the presenter opens a conversation for that position.
 */
package unnamed;

import android.view.View;

final class NewChatItemClickListener implements SingleTypeAdapter.SingleItemClickListener {
    private final NewChatFragment fragment;

    private NewChatItemClickListener(NewChatFragment fragment) {
        this.fragment = fragment;
    }

    public static SingleTypeAdapter.SingleItemClickListener of(NewChatFragment fragment) {
        return new NewChatItemClickListener(fragment);
    }

    @Override
    public void onItemClick(View view, int position) {
        fragment.onUserClick(view, position);
    }
}
