/*
 * Lists only the organisation sections delivered to it, each as a header followed by its options,
 * under pull-to-refresh. The list is a FastAdapter with selection turned off, wrapped by an item
 * adapter and a footer adapter. The presenter is attached in onStart before loadUser is called,
 * and detached in onStop; pull-to-refresh also calls loadUser. Static helpers forward refresh and
 * spinner calls to a given instance's private methods.
 */
package xyz.dranotra.app.module.channel;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;

import java.util.List;

import com.mikepenz.fastadapter.FastAdapter;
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

public class SwitchOrganisationActivity extends AppActivity implements SwitchCommunityPresenter.SwitchCommunityView {

    final FooterAdapter outerAdapter = new FooterAdapter<>();
    final ItemAdapter middleAdapter = new ItemAdapter<>();

    private SwitchChannelActivityBinding binding;

    private SwitchCommunityPresenter presenter;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = (SwitchChannelActivityBinding) ViewBinder.setContentView(this, 2130968621);
        setSupportActionBar(binding.toolbar);

        presenter = new SwitchCommunityPresenter(getComponent(), getPresenter());

        FastAdapter adapter = new FastAdapter<>();
        // With selection off, tapping a row does not mark it selected.
        adapter.withSelectable(false);
        adapter.setHasStableIds(true);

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

    @Override
    public void onDestroy() {
        presenter = null;
        binding = null;
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Attach comes before loadUser so the view is registered when loading starts.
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
        // Clearing first makes each call replace the whole list; null sections leave it empty and
        // only stop the spinner.
        middleAdapter.clear();
        if (sections != null) {
            for (ParentSection section : sections) {
                // Every section not of type Organisation is skipped; an organisation with no
                // options still shows its header alone. Example: Network, then Organisation with 2
                // options give a header and 2 rows.
                if (section.parentType.equals(ParentType.Organisation)) {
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
     * Static entry that triggers the same loadUser call as pull-to-refresh.
     */
    public static void handleRefresh(SwitchOrganisationActivity activity) {
        activity.reloadChannels();
    }

    /**
     * Static entry into the private setRefreshing, keeping its null checks.
     */
    public static void setRefreshing(SwitchOrganisationActivity activity, Boolean refreshing) {
        activity.setRefreshing(refreshing);
    }
}
