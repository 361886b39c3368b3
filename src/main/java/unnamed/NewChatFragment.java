/*
 * Screen that lists users to start a chat with. It builds a NewChatPresenter once the activity
 * exists, attaches to it from onStart to onStop, and implements NewChatView so the presenter can
 * push the list, the loading state and the action-bar title. Taps, pull-to-refresh on either the
 * list or the empty view, and search-text changes reach package-private methods here through small
 * listener objects, and those methods forward to the presenter. The binding lives from
 * onCreateView to onDestroyView; setRefreshing checks it for null because it runs later, from a
 * posted Runnable.
 */
package unnamed;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.support.v4.view.MenuItemCompat;

import java.util.List;

import xyz.dranotra.app.legacy.activity.MainActivity;
import xyz.dranotra.app.module.chat.UserViewModel;

public class NewChatFragment
        extends AppFragment
        implements SearchView.OnQueryTextListener, NewChatPresenter.NewChatView
{
    private FragmentChatListBinding binding;
    private NewChatUserAdapter userAdapter;
    private NewChatPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called, and that is where the search view gets
        // wired.
        setHasOptionsMenu(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The repositories are built from the AppComponent here, so the presenter already exists
        // when onStart uses it.
        SessionPrefs sessionPrefs = new SessionPrefs(getComponent().getSettings());
        ChatRepository chat = new ChatRepository(getComponent().getSettings(), getComponent().getUserStore(), sessionPrefs);
        presenter = new NewChatPresenter(
                getComponent(),
                getPresenter(),
                new ConversationRepository(getComponent().getConversationCache(), chat),
                new UserRepository(getComponent().getApiService(), getComponent().getSessionUserStore(), getComponent().getConfigHolder()));
    }

    @Override
    public void onDestroy() {
        presenter = null;
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the list layout by its numeric resource id and keeps the binding for as long as
        // the view lives.
        binding = (FragmentChatListBinding) ViewBinder.inflate(inflater, 2130968680, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        userAdapter = new NewChatUserAdapter();
        // Row taps arrive as positions, and the presenter maps each one to the full list or the
        // filtered list.
        userAdapter.setOnItemClickListener(NewChatItemClickListener.of(this));
        binding.recyclerView.setAdapter(userAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.refreshLayout.setOnRefreshListener(NewChatUsersRefreshListener.of(this));
        // The empty view has its own SwipeRefreshLayout, so refresh still works when the list has
        // no rows; both refresh paths end up calling loadUsers.
        binding.emptyView.refreshLayout.setOnRefreshListener(NewChatGroupsRefreshListener.of(this));

        binding.addButton.setVisibility(View.GONE);
        // The RecyclerView shows the empty view when it has no rows; that view's progress bar is
        // hidden and its texts are set to the no-people messages.
        binding.recyclerView.setEmptyView(binding.emptyView.getRoot());
        binding.emptyView.progressBar.setVisibility(View.GONE);
        binding.emptyView.titleText.setText(getString(R.string.message_empty_people_title));
        binding.emptyView.messageText.setText(getString(R.string.message_empty_people));
    }

    final void onUserClick(View view, int position) {
        presenter.openConversation(position);
    }

    final void onUsersRefresh() {
        presenter.loadUsers();
    }

    /**
     * Does the same as onUsersRefresh: both reload the users.
     */
    final void onGroupsRefresh() {
        presenter.loadUsers();
    }

    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The view is attached before loading, so loadUsers finds a view to receive
        // setLoading(true).
        presenter.attachView(this);
        presenter.loadUsers();
    }

    @Override
    public void onStop() {
        presenter.detachView();
        super.onStop();
    }

    @Override
    public void showUsers(List<UserViewModel> users) {
        // Both refresh indicators are stopped, because either one may have started the load.
        userAdapter.setItems(users);
        binding.refreshLayout.setRefreshing(false);
        binding.emptyView.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // findItem returns null for an id that is absent, so the menu passed in must contain each
        // id used here.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.menu_overflow));
        searchView.setOnQueryTextListener(this);

        // Only the search item stays visible on this screen.
        menu.findItem(R.id.menu_refresh).setVisible(false);
        menu.findItem(R.id.menu_available).setVisible(false);
        menu.findItem(R.id.menu_info).setVisible(false);
        menu.findItem(R.id.menu_overflow).setVisible(true);
        menu.findItem(R.id.menu_switch).setVisible(false);
        menu.findItem(R.id.menu_settings).setVisible(false);
    }

    @Override
    public boolean onQueryTextChange(String query) {
        presenter.filterUsers(query);
        // Returning true marks the change as handled, and each keystroke filters the list again.
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to the SearchView's default behaviour, since filtering
        // already runs on every change.
        return false;
    }

    /**
     * Shows the message as the action-bar title; the hosting activity must be a MainActivity, or
     * the cast throws.
     */
    @Override
    public void showMessage(int resId) {
        ((MainActivity)getActivity()).getSupportActionBar().setTitle(getString(resId));
    }

    @Override
    public void setLoading(Boolean loading) {
        // The refresh indicator is set through a Runnable posted to the view, so it changes on a
        // later pass of the view's queue, while the list's loading flag changes at once.
        binding.refreshLayout.post(NewChatLoadingRunnable.of(this, loading));
        binding.recyclerView.setIsLoading(loading);
    }

    void setRefreshing(Boolean refreshing) {
        // The posted Runnable may run after onDestroyView has set binding to null, so both
        // references are checked.
        if (binding != null && binding.refreshLayout != null) {
            binding.refreshLayout.setRefreshing(refreshing);
        }
    }
}
