package xyz.dranotra.app.module.channel;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;

import java.util.List;

import unnamed.AppActivity;
import unnamed.ItemListAdapter;
import unnamed.ListItemAnimator;
import unnamed.MiddleAdapter;
import unnamed.OuterAdapter;
import unnamed.ParentOption;
import unnamed.ParentOptionItem;
import unnamed.ParentSection;
import unnamed.SectionHeaderItem;
import unnamed.SwitchChannelActivityBinding;
import unnamed.SwitchCommunityPresenter;
import unnamed.ViewBinder;

import xyz.dranotra.model.common.ParentType;

/**
 * Read-only list of organisation sections. No click listener is set and rows cannot be selected,
 * so choosing has no effect.
 */
public class SwitchOrganisationActivity extends AppActivity implements SwitchCommunityPresenter.SwitchCommunityView {

    final OuterAdapter outerAdapter = new OuterAdapter<>();
    final MiddleAdapter middleAdapter = new MiddleAdapter<>();

    private SwitchChannelActivityBinding binding;

    private SwitchCommunityPresenter presenter;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Shares the layout and binding type with the other switch screens.
        binding = (SwitchChannelActivityBinding) ViewBinder.setContentView(this, 2130968621);
        setSupportActionBar(binding.toolbar);

        presenter = new SwitchCommunityPresenter(getComponent(), getPresenter());

        ItemListAdapter adapter = new ItemListAdapter<>();
        // Not selectable, and no click listener is registered below.
        adapter.setSelectable(false);
        adapter.setHasStableIds(true);

        binding.channelList.setLayoutManager(new LinearLayoutManager(this));
        binding.channelList.setItemAnimator(new ListItemAnimator());
        binding.channelList.setAdapter(outerAdapter
                        .wrap(middleAdapter.wrap(adapter)));

        binding.swipeRefresh.setOnRefreshListener(() -> reloadChannels());
    }

    private void setRefreshing(Boolean refreshing) {
        // Reached from a posted runnable that may run after onDestroy cleared binding.
        if (binding != null && binding.swipeRefresh != null) {
            binding.swipeRefresh.setRefreshing(refreshing);
        }
    }

    private void reloadChannels() {
        presenter.loadUser();
    }

    @Override
    public void onDestroy() {
        presenter = null;
        binding = null;
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Attached here and detached in onStop, so presenter callbacks only arrive while started.
        presenter.attachView(this);
        presenter.loadUser();
        presenter.loadUser();
    }

    @Override
    public void onStop() {
        presenter.detachView();
        super.onStop();
    }

    @Override
    public void showSections(List<ParentSection> sections) {
        middleAdapter.clear();
        if (sections != null) {
            for (ParentSection section : sections) {
                // Only Organisation sections are listed, with no minimum option count, unlike the
                // community screen.
                if (section.parentType.equals(ParentType.Organisation)) {
                    middleAdapter.add(new SectionHeaderItem().withSection(section));
                    for (ParentOption parent : section.options) {
                        middleAdapter.add(new ParentOptionItem().withOption(parent));
                    }
                }
            }
        }
        // Stops the refresh indicator after every update, including a null one.
        binding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showLoading(final Boolean show) {
        binding.swipeRefresh.post(() -> setRefreshing(show));
    }
}
