/*
 * Shows a colleague list with two tabs, pull-to-refresh and a search box, while
 * ColleagueListPresenter holds the data and decides what is listed. The presenter is built in
 * onActivityCreated, attached and asked to load in onStart, and detached in onStop. Tab changes,
 * row taps, refreshes and search text go to the presenter, which answers through showUserList and
 * showMessage.
 */
package unnamed;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import xyz.dranotra.app.legacy.activity.MainActivity;
import xyz.dranotra.app.module.chat.UserViewModel;

public class ColleagueListFragment extends AppFragment implements SearchView.OnQueryTextListener, ColleagueListPresenter.ColleagueListView {
    private ColleagueAdapter adapter;
    private FragmentColleaguesListBinding binding;
    private ColleagueListPresenter presenter;
    /**
     * Selected tab, 0 for own colleagues and 1 for all; read from the session store in onStart and
     * written back in onStop.
     */
    private int tabIndex = 0;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setHasOptionsMenu(true);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        SessionPrefs session = new SessionPrefs(getComponent().getSettings());
        presenter = new ColleagueListPresenter(getComponent(), getPresenter());
    }

    @Override
    public void onDestroy() {
        presenter = null;
        super.onDestroy();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup parent, Bundle bundle) {
        binding = ViewBinder.inflate(inflater, R.layout.fragment_colleagues_list, parent, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        adapter = new ColleagueAdapter();
        // Row taps and pull-to-refresh reach the presenter through small forwarder objects that
        // call onColleagueClick and onRefresh.
        adapter.setOnItemClickListener(ItemClickForwarder2.create(this));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.refreshLayout.setOnRefreshListener(RefreshForwarder.create(this));

        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Mijn collega's"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Alle collega's"));

        binding.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The field is written before selectTab so that onStop saves the tab that was
                // actually chosen.
                ColleagueListFragment.this.tabIndex = tab.getPosition();
                presenter.selectTab(tabIndex);
                tab.select();
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


    }

    /**
     * Position indexes whatever list the presenter last showed, which is the search results while
     * a search is active.
     */
    final void onColleagueClick(View view, int position) {
        presenter.openProfile(position);
    }

    final void onRefresh() {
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
        // Attaching first lets the presenter push its current list at once; loadUsers and
        // selectTab below each start a fetch.
        presenter.attachView(this);
        presenter.loadUsers();
        tabIndex = getComponent().getSessionStore().getInt("colleague_list_tab_state");
        // The stored index must be 0 or 1, the only tabs added in onViewCreated.
        binding.tabLayout.getTabAt(tabIndex).select();
        presenter.selectTab(tabIndex);
    }

    @Override
    public void onStop() {
        // After detaching, showUsers no longer reaches this fragment until the next onStart.
        presenter.detachView();
        getComponent().getSessionStore().setInt("colleague_list_tab_state", tabIndex);
        super.onStop();
    }

    @Override
    public void showUserList(List<UserViewModel> colleagues) {
        adapter.setItems(colleagues);
        // Every list update, including search filtering, passes here and ends the refresh spinner.
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The search view is the action view of menu_overflow; of the items set here, only that
        // item is made visible.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.menu_overflow));
        searchView.setOnQueryTextListener(this);
        menu.findItem(R.id.menu_refresh).setVisible(false);
        menu.findItem(R.id.menu_available).setVisible(false);
        menu.findItem(R.id.menu_info).setVisible(false);
        menu.findItem(R.id.menu_overflow).setVisible(true);
        menu.findItem(R.id.menu_switch).setVisible(false);
        menu.findItem(R.id.menu_settings).setVisible(false);
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        presenter.filter(newText);
        // Returning true marks the change handled; filtering runs on each keystroke.
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to the default search view handling.
        return false;
    }

    /**
     * Puts the presenter's status string in the action bar title, so the hosting activity must be
     * MainActivity.
     */
    @Override
    public void showMessage(int messageResource) {
        ((MainActivity) getActivity()).getSupportActionBar().setTitle(getString(messageResource));
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
    }

}
