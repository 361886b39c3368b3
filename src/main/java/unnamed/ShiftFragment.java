/*
 * Shows the user's shifts grouped by week, each card opening that shift's detail screen, and
 * implements the callbacks of SchedulePresenter's view. The presenter is created in
 * onActivityCreated, attached with loading started in onStart and detached in onStop. The binding
 * lives from onCreateView to onDestroyView, the presenter until onDestroy. Pulling either refresh
 * layout reloads schedules from the presenter, and the empty view can route to integration
 * onboarding when the user still has to sign in.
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

public class ShiftFragment extends AppFragment implements SchedulePresenter.ScheduleView {

  private ShiftWeekAdapter adapter;
  private FragmentScheduleListBinding binding;
  private SchedulePresenter presenter;

  @Override public void onCreate(@Nullable Bundle bundle) {
    super.onCreate(bundle);
    // Required for onCreateOptionsMenu to be called at all.
    setHasOptionsMenu(true);
  }

  @Override public void onActivityCreated(@Nullable Bundle bundle) {
    super.onActivityCreated(bundle);

    SessionPrefs sessionPrefs = new SessionPrefs(getComponent().getSettings());
    // Created here so onStart finds it; onDestroy clears it again.
    presenter = new SchedulePresenter(getComponent(), getPresenter());
  }

  @Override public void onDestroy() {
    presenter = null;
    super.onDestroy();
  }

  @Nullable @Override
  public View onCreateView(
      LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
    // Not attached to the container; the fragment manager adds the returned root itself.
    binding = (FragmentScheduleListBinding) ViewBinder.inflate(inflater, R.layout.fragment_schedule_list, container,
        false);
    return binding.getRoot();
  }

  @Override public void onViewCreated(View view, @Nullable Bundle bundle) {
    super.onViewCreated(view, bundle);

    AppPreferences preferences = getComponent().getPreferences();
    // Card taps route through the router from getPresenter(), not through this fragment.
    adapter = new ShiftWeekAdapter(getActivity(), getPresenter());

    binding.recyclerView.setAdapter(adapter);

    binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

    // Pulls on the list and on the empty view both reload, so refreshing works whichever is
    // showing.
    binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override public void onRefresh() {
        reloadFromSwipe();
      }
    });

    // The list receives the empty view's root and decides when to show it instead of rows.
    binding.recyclerView.setEmptyView(binding.emptyView.getRoot());
    binding.emptyView.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override public void onRefresh() {
        reloadEmpty();
      }
    });

    // Default name unless the config has an integration, in which case the organisation's
    // integration provides the display name.
    String name = "je planningssysteem";
    if (getComponent().getConfigHolder().getConfig().integration != null) {
      name = getComponent().getConfigHolder().getOrganisation().integration.getDisplayName();
    }
    binding.emptyView.button.setText(getString(R.string.schedule_integration, name));

    // Only when the integration requires sign-in and the user is not authenticated does the button
    // show; for an authenticated user or an integration without sign-in it stays hidden.
    binding.emptyView.button.setVisibility(
        (preferences.isIntegrationShouldAuthenticate() && !preferences.isUserAuthenticated())
            ? View.VISIBLE : View.GONE);
    binding.emptyView.button.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        onIntegrationClick(view);
      }
    });

    String title = getString(R.string.schedule_empty_title);
    // Starts from the empty-list texts and swaps in the integration texts under the same condition
    // as the button, so button and texts always agree.
    title = (preferences.isIntegrationShouldAuthenticate() && !preferences.isUserAuthenticated())
        ? getString(R.string.schedule_integration_title) : title;
    binding.emptyView.titleText.setText(title);

    String message = getString(R.string.schedule_empty_message);
    message = (preferences.isIntegrationShouldAuthenticate() && !preferences.isUserAuthenticated())
        ? getString(R.string.schedule_integration_message, name) : message;

    binding.emptyView.messageText.setText(message);
  }

  final void reloadFromSwipe() {
    // Both pulls run a full loadSchedules, the same call made in onStart.
    presenter.loadSchedules();
  }

  final void reloadEmpty() {
    presenter.loadSchedules();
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

    // Attach before loading so results have a view to reach.
    presenter.attachView(this);
    presenter.loadSchedules();
  }

  @Override public void onStop() {
    // Detached before super so no callbacks reach a stopped fragment.
    presenter.detachView();
    super.onStop();
  }

  @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    // Hides six menu items supplied by the host; each id must exist or findItem returns null.
    menu.findItem(2131821276).setVisible(false);
    menu.findItem(2131821274).setVisible(false);
    menu.findItem(2131821273).setVisible(false);
    menu.findItem(2131821278).setVisible(false);
    menu.findItem(2131821275).setVisible(false);
    menu.findItem(2131821277).setVisible(false);
  }

  /**
   * The int is a string resource used as the action bar title; the host must be MainActivity.
   */
  public void showMessage(int schedule_list_empty) {
    ((MainActivity) getActivity()).getSupportActionBar().setTitle(getString(schedule_list_empty));
  }

  public void showSchedules(List<ScheduleGroup> schedules) {
    adapter.setItems(schedules);
  }

  /**
   * Shows the presenter's title in the action bar.
   */
  @Override public void showTitle(String title) {
    ((MainActivity) getActivity()).getSupportActionBar().setTitle(title);
  }

  @Override public void setLoading(final Boolean loading) {
    // setRefreshing is posted and may run after onDestroyView; the list's loading flag changes
    // immediately.
    binding.refreshLayout.post(new Runnable() {
      @Override public void run() {
        setRefreshing(loading);
      }
    });

    binding.recyclerView.setIsLoading(loading);
  }

  final void setRefreshing(Boolean refreshing) {
    // Guards against a posted update arriving after the binding was cleared; both spinners are
    // kept in the same state.
    if (binding != null && binding.refreshLayout != null) {
      binding.refreshLayout.setRefreshing(refreshing);
      binding.emptyView.refreshLayout.setRefreshing(refreshing);
    }
  }
}
