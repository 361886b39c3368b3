/*
 * Shows the user's conversations in a list with pull-to-refresh and an empty state, and hands all
 * loading and navigation to a ChatListPresenter. The presenter is built in onActivityCreated,
 * attached and asked to load in onStart, and detached in onStop. It calls back showConversations
 * and setLoading, which write into the view binding that exists only between onCreateView and
 * onDestroyView. Row clicks, the add button, the empty-state button and the available menu item
 * all become presenter calls.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import java.util.List;

import xyz.dranotra.app.legacy.activity.MainActivity;

public class ChatListFragment extends AppFragment implements ChatListPresenter.ChatListView {
    private FragmentChatListBinding binding;
    private ConversationAdapter adapter;
    private ChatListPresenter presenter;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Builds the data chain from the shared component: settings and session prefs feed a
        // ChatRepository, which a ConversationRepository wraps together with the conversation
        // cache. The presenter gets that repository plus the result of getPresenter() as its
        // router.
        SessionPrefs sessionPrefs = new SessionPrefs(getComponent().getSettings());
        ChatRepository chatRepository = new ChatRepository(getComponent().getSettings(), getComponent().getUserStore(), sessionPrefs);
        ConversationRepository conversationRepository = new ConversationRepository(getComponent().getConversationCache(), chatRepository);
        presenter = new ChatListPresenter(getComponent(), getPresenter(), conversationRepository);
    }

    @Override
    public void onDestroy() {
        presenter = null;
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ViewBinder.inflate(inflater, R.layout.fragment_chat_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adapter = new ConversationAdapter();
        adapter.setOnItemClickListener(this::onItemClick);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.refreshLayout.setOnRefreshListener(this::refreshChats);
        binding.emptyView.refreshLayout.setOnRefreshListener(this::refreshChatsOnSwipe);
        // Starts in the refreshing state; showConversations or setLoading(false) turns it off once
        // the presenter responds.
        binding.refreshLayout.setRefreshing(true);
        binding.addButton.setOnClickListener(this::onCreateChatClick);
        // When the adapter has no rows, the recycler view shows the empty-state layout instead.
        // That layout has its own refresh layout and button, which are wired below.
        binding.recyclerView.setEmptyView(binding.emptyView.getRoot());
        binding.emptyView.button.setText(getString(R.string.empty_chats_button));
        binding.emptyView.button.setOnClickListener(this::onEmptyStateClick);
        binding.emptyView.titleText.setText(getString(R.string.empty_chats_title));
        binding.emptyView.messageText.setText(getString(R.string.empty_chats_message));
        binding.refreshLayout.setOnRefreshListener(this::refreshChatsOnEmpty);
    }

    final void onItemClick(final View view, final int index) {
        // Passes the adapter position on unchanged; the presenter decides what to open for it.
        presenter.openConversation(index);
    }

    final void refreshChats() {
        presenter.loadConversations();
    }
    final void refreshChatsOnSwipe() {
        presenter.loadConversations();
    }
    private void onCreateChatClick(final View view) {
        presenter.openNewConversation();
    }

    private void onEmptyStateClick(final View view) {
        presenter.openNewConversation();
    }


    final void refreshChatsOnEmpty() {
        presenter.loadConversations();
    }

    @Override
    public void onDestroyView() {
        // Cleared so the fragment holds no views after they are destroyed; applyRefreshing checks
        // for this null.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Attaching before loading lets the presenter deliver results to this view. After that, a
        // RefreshEvent of type ChatUnread with an empty key is posted on the bus.
        presenter.attachView(this);
        presenter.loadConversations();
        getComponent().getBus().post(new RefreshEvent(RefreshType.ChatUnread, ""));
    }

    @Override
    public void onStop() {
        presenter.detachView();
        // Hides the soft keyboard through the focused view's window token; with no focused view
        // there is nothing to hide.
        View currentFocus = getActivity().getCurrentFocus();
        if (currentFocus != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
        super.onStop();
    }

    @Override
    public void showConversations(List<SwitchItem> conversations) {
        adapter.setItems(conversations);
        // Both refresh spinners are stopped, whichever of the list or the empty state was pulled.
        binding.refreshLayout.setRefreshing(false);
        binding.emptyView.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.findItem(R.id.menu_refresh).setVisible(false);
        menu.findItem(R.id.menu_available).setVisible(false);
        menu.findItem(R.id.menu_info).setVisible(false);
        menu.findItem(R.id.menu_switch).setVisible(false);
        menu.findItem(R.id.menu_settings).setVisible(false);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_available:
                presenter.openNewConversation();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Casts the host activity to MainActivity, so this fragment must be hosted there; the string
     * resource id becomes the action bar title.
     */
    @Override
    public void showMessage(int id) {
        (((MainActivity) getActivity()).getSupportActionBar()).setTitle(getString(id));
    }

    @Override
    public void setLoading(final Boolean visible) {
        // The refreshing change is posted to the refresh layout's queue and runs later, while the
        // recycler view's loading flag is set immediately.
        binding.refreshLayout.post(() -> applyRefreshing(visible));
        binding.recyclerView.setIsLoading(visible);
    }

    private void applyRefreshing(final Boolean visible) {
        // By the time the posted call runs, the view may be gone and binding null, and then it
        // does nothing. Turning loading off also stops the empty-state spinner, while turning it
        // on affects only the main one.
        if (binding != null && binding.refreshLayout != null) {
            binding.refreshLayout.setRefreshing(visible);
            if (!visible) {
                binding.emptyView.refreshLayout.setRefreshing(false);
            }
        }
    }
}
