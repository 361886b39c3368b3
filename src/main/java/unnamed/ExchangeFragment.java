/*
 * Shows schedule groups as a list of week cards from which the user picks a shift to exchange, and
 * implements the callbacks of SchedulePresenter's view. The presenter is built once the activity
 * exists, attached with loading started in onStart, and detached in onStop. The binding lives from
 * onCreateView to onDestroyView and the presenter until onDestroy, so any code touching either
 * must run inside those windows. Both pull-to-refresh layouts ask the presenter to refresh its
 * view, and the empty view can route to the integration onboarding screen.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import xyz.dranotra.app.legacy.activity.MainActivity;

public class ExchangeFragment extends AppFragment implements SchedulePresenter.ScheduleView {

  private ExchangeWeekAdapter adapter;
  private FragmentScheduleListBinding binding;
  private SchedulePresenter presenter;

  @Override public void onCreate(@Nullable Bundle bundle) {
    super.onCreate(bundle);
    // Without this flag onCreateOptionsMenu is never called, so the menu items below would stay
    // visible.
    setHasOptionsMenu(true);
  }

  @Override public void onActivityCreated(@Nullable Bundle bundle) {
    super.onActivityCreated(bundle);
    // Built here rather than in onCreate so it exists before onStart attaches to it; a recreated
    // fragment gets a new presenter.
    presenter = new SchedulePresenter(getComponent(), getPresenter());
  }

  @Override public void onDestroy() {
    presenter = null;
    super.onDestroy();
  }

  @Nullable @Override
  public View onCreateView(
      LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
    // attachToRoot is false because the fragment manager adds the returned root to the container
    // itself.
    binding = (FragmentScheduleListBinding) ViewBinder.inflate(inflater, R.layout.fragment_schedule_list, container,
        false);
    return binding.getRoot();
  }

  @Override public void onViewCreated(View view, @Nullable Bundle bundle) {
    super.onViewCreated(view, bundle);

    // The adapter gets the router from getPresenter(), so card taps navigate without going back
    // through this fragment.
    adapter = new ExchangeWeekAdapter(getActivity(), getPresenter());
    AppPreferences preferences = getComponent().getPreferences();

    binding.recyclerView.setAdapter(adapter);

    binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

    // One listener for the list's refresh layout and one for the empty view's, so a pull works
    // whichever of the two is showing.
    binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override public void onRefresh() {
        reloadFromSwipe();
      }
    });

    binding.emptyView.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override public void onRefresh() {
        reloadEmpty();
      }
    });

    // This default is used when the config has no integration; otherwise the organisation's
    // integration supplies the display name shown in the button and message.
    String name = "je planningssysteem";
    if (getComponent().getConfigHolder().getConfig().integration != null) {
      name = getComponent().getConfigHolder().getOrganisation().integration.getDisplayName();
    }
    binding.emptyView.button.setText(getString(R.string.schedule_integration, name));

    // With an integrated network and an authenticated user the empty view is a plain no-schedules
    // state: button hidden, empty title and message. In every other case, such as an authenticated
    // user without integration, the button shows and the texts invite setting up the named
    // integration.
    binding.emptyView.button.setVisibility(
        preferences.isNetworkHasIntegration() && preferences.isUserAuthenticated() ? View.GONE
            : View.VISIBLE);
    binding.emptyView.button.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        onIntegrationClick(view);
      }
    });

    binding.emptyView.titleText.setText(
        preferences.isNetworkHasIntegration() && preferences.isUserAuthenticated()
            ? getString(R.string.schedule_empty_title) : getString(R.string.schedule_integration_title));

    binding.emptyView.messageText.setText(
        preferences.isNetworkHasIntegration() && preferences.isUserAuthenticated()
            ? getString(R.string.schedule_empty_message)
            : getString(R.string.schedule_integration_message, name));

    // The list receives the empty view's root and decides itself when to show it in place of the
    // rows.
    binding.recyclerView.setEmptyView(binding.emptyView.getRoot());
  }

  /**
   * Both reload paths call refreshView, not the loadSchedules used in onStart.
   */
  final void reloadFromSwipe() {
    presenter.refreshView();
  }

  final void reloadEmpty() {
    presenter.refreshView();
  }

  private void onIntegrationClick(View view) {
    getPresenter().route(Uri.parse("dranotra://onboarding/integration"));
  }

  @Override public void onDestroyView() {
    binding = null;
    super.onDestroyView();
  }

  @Override public void onStart() {
    super.onStart();

    // Attach comes first so results from loadSchedules have a view to reach.
    presenter.attachView(this);
    presenter.loadSchedules();
  }

  @Override public void onStop() {
    // Detaching before super stops presenter callbacks while the fragment is not visible.
    presenter.detachView();
    super.onStop();
  }

  @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    // Hides six items the host activity put in the menu; each must exist, since findItem returns
    // null for a missing id.
    menu.findItem(2131821276).setVisible(false);
    menu.findItem(2131821274).setVisible(false);
    menu.findItem(2131821273).setVisible(false);
    menu.findItem(2131821278).setVisible(false);
    menu.findItem(2131821275).setVisible(false);
    menu.findItem(2131821277).setVisible(false);
  }

  /**
   * Uses the int as a string resource for the action bar title; the host must be MainActivity with
   * a support action bar.
   */
  public void showMessage(int schedule_list_empty) {
    ((MainActivity) getActivity()).getSupportActionBar().setTitle(getString(schedule_list_empty));
  }

  public void showSchedules(List<ScheduleGroup> schedules) {
    // Replaces the adapter's whole list of groups.
    adapter.setItems(schedules);
  }

  @Override public void showTitle(String title) {
    ((MainActivity) getActivity()).getSupportActionBar().setTitle("Selecteer een shift");
  }

  @Override public void setLoading(final Boolean loading) {
    // The spinner update is posted to the refresh layout's queue and so runs later, possibly after
    // onDestroyView; the list's loading flag is set at once.
    binding.refreshLayout.post(new Runnable() {
      @Override public void run() {
        setRefreshing(loading);
      }
    });

    binding.recyclerView.setIsLoading(loading);
  }

  final void setRefreshing(Boolean refreshing) {
    // The null check covers a posted update that runs after the binding was cleared; both spinners
    // change together so whichever view is shown stays in step.
    if (binding != null && binding.refreshLayout != null) {
      binding.refreshLayout.setRefreshing(refreshing);
      binding.emptyView.refreshLayout.setRefreshing(refreshing);
    }
  }
}
