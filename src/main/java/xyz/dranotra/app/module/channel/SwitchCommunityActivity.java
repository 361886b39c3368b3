/*
 * Lists the networks and organisations the user can switch to; a tap passes the chosen one's id
 * and name to the presenter and closes the screen. The list is a FastAdapter wrapped by an item
 * adapter and a footer adapter. The presenter is attached in onStart and detached in onStop, and
 * loadUser runs on each start and on pull-to-refresh. showSections rebuilds the list from Network
 * sections and from Organisation sections with at least two options. Static helpers forward to the
 * private click, refresh and spinner methods of a given instance.
 */
package xyz.dranotra.app.module.channel;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import java.util.List;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.FooterAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.itemanimators.SlideDownAlphaAnimator;

import unnamed.AppActivity;
import unnamed.ParentOption;
import unnamed.ParentOptionItem;
import unnamed.ParentSection;
import unnamed.SectionHeaderItem;
import unnamed.SwitchChannelActivityBinding;
import unnamed.SwitchCommunityPresenter;
import unnamed.ViewBinder;

import xyz.dranotra.model.common.ParentType;

public class SwitchCommunityActivity extends AppActivity implements SwitchCommunityPresenter.SwitchCommunityView {

    /**
     * Only middleAdapter is filled; the footer adapter wraps it around the FastAdapter in
     * onCreate.
     */
    final FooterAdapter outerAdapter = new FooterAdapter<>();
    final ItemAdapter middleAdapter = new ItemAdapter<>();

    private SwitchChannelActivityBinding binding;

    private SwitchCommunityPresenter presenter;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = (SwitchChannelActivityBinding) ViewBinder.setContentView(this, 2130968621);
        binding.toolbar.setTitle("Wissel community / organisatie");
        setSupportActionBar(binding.toolbar);

        presenter = new SwitchCommunityPresenter(getComponent(), getPresenter());

        FastAdapter adapter = new FastAdapter<>();
        adapter.withSelectable(true);
        adapter.setHasStableIds(true);

        // Every click goes to onItemClick, which always returns true, marking the click as
        // consumed.
        adapter.withOnClickListener((view, itemAdapter, item, position) -> onItemClick(view, itemAdapter, item, position));

        binding.channelList.setLayoutManager(new LinearLayoutManager(this));
        binding.channelList.setItemAnimator(new SlideDownAlphaAnimator());
        binding.channelList.setAdapter(outerAdapter
                        .wrap(middleAdapter.wrap(adapter)));

        // A pull repeats the loadUser request made in onStart.
        binding.swipeRefresh.setOnRefreshListener(() -> reloadChannels());
    }

    private void setRefreshing(Boolean refreshing) {
        // Guards calls that arrive after onDestroy has nulled binding, such as the runnable posted
        // by showLoading.
        if (binding != null && binding.swipeRefresh != null) {
            binding.swipeRefresh.setRefreshing(refreshing);
        }
    }

    private void reloadChannels() {
        presenter.loadUser();
    }

    private boolean onItemClick(View view, IAdapter itemAdapter, IItem item, int position) {
        if (item instanceof ParentOptionItem) {
            ParentOption option = ((ParentOptionItem) item).option;
            // A row whose option is null is ignored, but the click is still reported as handled.
            if (option != null) {
                // Network options go to switchCommunity; every other type, Organisation included,
                // goes to selectOrganisation.
                if (option.parentType.equals(ParentType.Network)) {
                    presenter.switchCommunity(option.id, option.name);
                } else {
                    presenter.selectOrganisation(option.id, option.name);
                }
                // Closes right after handing the choice to the presenter, without waiting for any
                // result.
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
        // Attach comes before loadUser so the view is registered when loading starts; each start
        // reloads the list.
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
        // Clearing first makes each call replace the whole list; null sections leave it empty and
        // only stop the spinner.
        middleAdapter.clear();
        if (sections != null) {
            // && binds tighter than ||, so a Network section always passes. Example: Network with
            // 1 option, Organisation with 1, Organisation with 3 give a header and 1 row, nothing,
            // then a header and 3 rows, 6 rows in all.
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
        // Stops the spinner directly, whereas showLoading posts its change to the view.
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
        // View.post defers setRefreshing to the UI thread, when binding may already be null;
        // setRefreshing checks for that.
        binding.swipeRefresh.post(() -> setRefreshing(show));
    }

    /**
     * Static entry into the private onItemClick, passing the same arguments and returning its
     * result.
     */
    public static boolean handleItemClick(SwitchCommunityActivity activity, View view, IAdapter itemAdapter, IItem item, int position) {
        return activity.onItemClick(view, itemAdapter, item, position);
    }

    /**
     * Static entry that triggers the same loadUser call as pull-to-refresh.
     */
    public static void handleRefresh(SwitchCommunityActivity activity) {
        activity.reloadChannels();
    }

    /**
     * Static entry into the private setRefreshing, keeping its null checks.
     */
    public static void setRefreshing(SwitchCommunityActivity activity, Boolean refreshing) {
        activity.setRefreshing(refreshing);
    }
}
