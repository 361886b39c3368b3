package xyz.dranotra.app.module.channel;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import java.util.List;

import unnamed.AppActivity;
import unnamed.ItemListAdapter;
import unnamed.ListItem;
import unnamed.ListItemAnimator;
import unnamed.MiddleAdapter;
import unnamed.OuterAdapter;
import unnamed.ParentOption;
import unnamed.ParentOptionItem;
import unnamed.ParentSection;
import unnamed.SectionHeaderItem;
import unnamed.SubAdapter;
import unnamed.SwitchChannelActivityBinding;
import unnamed.SwitchCommunityPresenter;
import unnamed.ViewBinder;

import xyz.dranotra.model.common.ParentType;

/**
 * Lists network and organisation sections. Picking an option hands it to the presenter and closes
 * the screen.
 */
public class SwitchCommunityActivity extends AppActivity implements SwitchCommunityPresenter.SwitchCommunityView {

    final OuterAdapter outerAdapter = new OuterAdapter<>();
    final MiddleAdapter middleAdapter = new MiddleAdapter<>();

    private SwitchChannelActivityBinding binding;

    private SwitchCommunityPresenter presenter;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Uses the same binding and layout as the channel screen.
        binding = (SwitchChannelActivityBinding) ViewBinder.setContentView(this, 2130968621);
        binding.toolbar.setTitle("Wissel community / organisatie");
        setSupportActionBar(binding.toolbar);

        presenter = new SwitchCommunityPresenter(getComponent(), getPresenter());

        ItemListAdapter adapter = new ItemListAdapter<>();
        adapter.setSelectable(true);
        adapter.setHasStableIds(true);

        adapter.setOnClickListener((view, itemAdapter, item, position) -> onItemClick(view, itemAdapter, item, position));

        binding.channelList.setLayoutManager(new LinearLayoutManager(this));
        binding.channelList.setItemAnimator(new ListItemAnimator());
        // Only two wrapping layers here, unlike the channel screen.
        binding.channelList.setAdapter(outerAdapter
                        .wrap(middleAdapter.wrap(adapter)));

        binding.swipeRefresh.setOnRefreshListener(() -> reloadChannels());
    }

    /**
     * Called from a posted runnable that may run after onDestroy, hence the null checks.
     */
    private void setRefreshing(Boolean refreshing) {
        if (binding != null && binding.swipeRefresh != null) {
            binding.swipeRefresh.setRefreshing(refreshing);
        }
    }

    private void reloadChannels() {
        presenter.loadUser();
    }

    private boolean onItemClick(View view, SubAdapter itemAdapter, ListItem item, int position) {
        if (item instanceof ParentOptionItem) {
            ParentOption option = ((ParentOptionItem) item).option;
            // A null option is ignored, and the screen stays open.
            if (option != null) {
                // Network options switch community. Every other type is treated as an
                // organisation.
                if (option.parentType.equals(ParentType.Network)) {
                    presenter.switchCommunity(option.id, option.name);
                } else {
                    presenter.selectOrganisation(option.id, option.name);
                }
                finish();
            }
        }
        return true;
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
        // Attached on start and detached on stop. The data reloads on every start.
        presenter.attachView(this);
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
                // Organisations are only listed when they offer more than one option
                if (section.parentType.equals(ParentType.Network) ||
                    section.parentType.equals(ParentType.Organisation) &&
                    section.parentType.equals(ParentType.Organisation) &&
                    section.options.size() >= 2) {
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
        // Posted so the change runs on the UI thread after the current work.
        binding.swipeRefresh.post(() -> setRefreshing(show));
    }
}
