/*
 * Shows the notification list, either embedded or as a dialog without a title bar, and lets a
 * NotificationsPresenter supply its data. The presenter is built in onActivityCreated, attached
 * and asked to load in onStart, and detached in onStop. Loaded lists come back through
 * onNotificationsLoaded, which fills the adapter and stops the refresh spinner. Pull-to-refresh
 * and item taps go back to the presenter, and a tap also closes the dialog when there is one.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.List;

public class NotificationsFragment extends BaseScheduleFragment implements NotificationsPresenter.NotificationsView {
	private FragmentNotificationBinding binding;
	private NotificationsAdapter adapter;
	private NotificationsPresenter presenter;

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Needed for onCreateOptionsMenu to run, which hides the host's toolbar items while this
		// fragment is shown.
		setHasOptionsMenu(true);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Must exist before onStart, which attaches it; onActivityCreated always precedes onStart
		// in the fragment lifecycle.
		presenter = new NotificationsPresenter(getComponent(), getPresenter());
	}

	@Override
	public void onDestroy() {
		presenter = null;
		super.onDestroy();
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		// requestFeature only works before the dialog's content is set, so it is done right after
		// creation.
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		return dialog;
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup viewGroup, final Bundle savedInstanceState) {
		binding = ViewBinder.inflate(inflater, R.layout.fragment_notification, viewGroup, false);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		adapter = new NotificationsAdapter(getContext());
		// The first lambda argument is the tapped row's View; only the position is used to pick
		// the notification.
		adapter.setOnItemClickListener((item, position) -> onItemClick(item, position));

		binding.recyclerView.setAdapter(adapter);
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

		DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(binding.recyclerView.getContext(), LinearLayoutManager.VERTICAL);
		binding.recyclerView.addItemDecoration(dividerItemDecoration);

		// A pull starts a new fetch; the spinner stays until onNotificationsLoaded clears it.
		binding.swipeRefresh.setOnRefreshListener(() -> reloadNotifications());
	}

	final void onItemClick(View v, int position) {
		presenter.openNotification(position);
		// getDialog is null when the fragment is embedded rather than shown as a dialog.
		if (getDialog() != null) {
			getDialog().dismiss();
		}
	}

	final void reloadNotifications() {
		presenter.loadNotifications();
	}
	
	@Override
	public void onDestroyView() {
		// Safe to clear because onStop, which detaches the presenter, runs before onDestroyView,
		// so no list should arrive afterward.
		binding = null;
		adapter = null;
		super.onDestroyView();
	}

	@Override
	public void onStart() {
		super.onStart();
		presenter.attachView(this);
		// Runs on every start, so coming back to the screen refetches the list.
		presenter.loadNotifications();
	}

	@Override
	public void onStop() {
		presenter.detachView();
		super.onStop();
	}
	
	@Override
	public void onNotificationsLoaded(List<NotificationItem> notifications, int pageSize, int currentPage, int totalPages) {
		// The three paging values are not used; only the list is shown.
		adapter.setItems(notifications);
		binding.swipeRefresh.setRefreshing(false);
	}

	@Override
	public void onCreateOptionsMenu(final Menu menu, final MenuInflater menuInflater) {
		// Menu.findItem returns null for an id not in the menu, so each of these ids must be in
		// the host's menu.
		menu.findItem(R.id.menu_refresh).setVisible(false);
		menu.findItem(R.id.menu_available).setVisible(false);
		menu.findItem(R.id.menu_info).setVisible(false);
		menu.findItem(R.id.menu_switch).setVisible(false);
		menu.findItem(R.id.menu_settings).setVisible(false);
	}
}
