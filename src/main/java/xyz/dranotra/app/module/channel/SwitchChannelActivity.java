/*
 * Shows a refreshable list of timelines the user can switch to: the network itself first, then the
 * team and organisation sections. A tap either stores the chosen parent in the session and closes,
 * or opens the community or organisation picker. onCreate builds the list from a FastAdapter
 * wrapped by an item adapter, a header adapter and a footer adapter. onStart attaches this view to
 * the presenter and calls loadUser, and onStop detaches it. showSections rebuilds the item adapter
 * on each call, and it and pull-to-refresh drive the swipe-refresh spinner.
 */
package xyz.dranotra.app.module.channel;

import android.content.Intent;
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
import com.mikepenz.fastadapter.adapters.HeaderAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.itemanimators.SlideDownAlphaAnimator;

import unnamed.ActionBarTitleEvent;
import unnamed.AppActivity;
import unnamed.ParentItem;
import unnamed.ParentOption;
import unnamed.ParentOptionItem;
import unnamed.ParentSection;
import unnamed.SectionHeaderItem;
import unnamed.SwitchChannelActivityBinding;
import unnamed.SwitchCommunityPresenter;
import unnamed.ViewBinder;

import xyz.dranotra.model.common.ParentType;

public class SwitchChannelActivity extends AppActivity implements SwitchCommunityPresenter.SwitchCommunityView {

    /**
     * onCreate wraps the FastAdapter with the item adapter, then the header adapter, then the
     * footer adapter; only middleAdapter is ever filled, by showSections.
     */
    final FooterAdapter outerAdapter = new FooterAdapter<>();
    final ItemAdapter middleAdapter = new ItemAdapter<>();
    final HeaderAdapter innerAdapter = new HeaderAdapter<>();

    private SwitchChannelActivityBinding binding;

    private SwitchCommunityPresenter presenter;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The binding must exist before the toolbar and list are set up below; onDestroy sets it
        // back to null.
        binding = (SwitchChannelActivityBinding) ViewBinder.setContentView(this, 2130968621);
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setTitle("Wissel tijdlijn");

        // Built once per activity instance; it is attached to this view in onStart and detached in
        // onStop.
        presenter = new SwitchCommunityPresenter(getComponent(), getPresenter());

        FastAdapter adapter = new FastAdapter<>();
        adapter.withSelectable(true);
        adapter.setHasStableIds(true);

        // Every click goes to onItemClick, which always returns true, so the click is reported as
        // consumed.
        adapter.withOnClickListener((view, itemAdapter, item, position) -> onItemClick(view, itemAdapter, item, position));

        binding.channelList.setLayoutManager(new LinearLayoutManager(this));
        binding.channelList.setItemAnimator(new SlideDownAlphaAnimator());
        binding.channelList.setAdapter(outerAdapter
                        .wrap(innerAdapter.wrap(middleAdapter.wrap(adapter))));

        // A pull calls loadUser again, the same request onStart makes.
        binding.swipeRefresh.setOnRefreshListener(() -> reloadChannels());
    }

    /**
     * The null checks cover calls that run after onDestroy has cleared binding, such as the
     * runnable posted by showLoading.
     */
    private void setRefreshing(Boolean refreshing) {
        if (binding != null && binding.swipeRefresh != null) {
            binding.swipeRefresh.setRefreshing(refreshing);
        }
    }

    private void reloadChannels() {
        presenter.loadUser();
    }

    private boolean onItemClick(View view, IAdapter itemAdapter, IItem item, int position) {
        // An option row sets the session's parent to the option's type and id, posts an
        // ActionBarTitleEvent with its name and an empty second text, then closes this screen.
        if (item instanceof ParentOptionItem) {
            ParentOption option = ((ParentOptionItem) item).option;
            getComponent().getSessionStore().setParent(option.parentType, option.id);
            getComponent().getBus().post(new ActionBarTitleEvent(option.name, "", option.parentType, option.id));
            finish();
        }
        // A ParentItem row opens the matching picker: Team opens SwitchCommunityActivity and
        // Organisation opens SwitchOrganisationActivity; any other type opens nothing, yet the
        // screen still closes.
        if (item instanceof ParentItem) {
            ParentType parentType = ((ParentItem) item).parentType;
            if (parentType.equals(ParentType.Team)) {
                startActivity(new Intent(this, SwitchCommunityActivity.class));
            } else if (parentType.equals(ParentType.Organisation)) {
                startActivity(new Intent(this, SwitchOrganisationActivity.class));
            }
            finish();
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
        // Attach comes before loadUser so the view is registered when loading starts; since onStop
        // detaches, every return to the foreground reloads the list.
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
        // Clearing first makes each call replace the whole list; with null sections the list stays
        // empty and only the spinner is stopped.
        middleAdapter.clear();
        if (sections != null) {
            // The network itself is always listed first
            ParentOption network = new ParentOption();
            network.avatarUrl = "";
            // The network row's name and id come from the session store, not from the delivered
            // sections.
            network.name = getComponent().getSessionStore().getNetworkName();
            network.id = getComponent().getSessionStore().getNetworkIdText();
            network.parentType = ParentType.Network;
            middleAdapter.add(new ParentOptionItem().withOption(network));
            for (ParentSection section : sections) {
                // Only Team and Organisation sections are shown, each as a header followed by its
                // options in order. Example: sections Network, Team with 2 options, Organisation
                // with 1 give the network row, a Team header, 2 rows, an Organisation header and 1
                // row, 6 rows in all.
                if (section.parentType.equals(ParentType.Team) ||
                        section.parentType.equals(ParentType.Organisation)) {
                    middleAdapter.add(new SectionHeaderItem().withSection(section));
                    for (ParentOption parent : section.options) {
                        middleAdapter.add(new ParentOptionItem().withOption(parent));
                    }
                }
            }
        }
        // Stops the spinner directly, whereas showLoading posts its change to the view's queue.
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
        // View.post runs setRefreshing later on the UI thread, when binding may already be null,
        // which is why setRefreshing checks it.
        binding.swipeRefresh.post(() -> setRefreshing(show));
    }
}
