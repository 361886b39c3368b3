/*
 * Shows the academy module categories in a pull-to-refresh list and leaves loading to a
 * ModulesPresenter, which calls back through showTitle, showComponents, showLoading and
 * showMessage. The presenter is created in onActivityCreated, attached and refreshed in onStart,
 * and detached in onStop, so its callbacks reach this fragment only while it is started. The view
 * binding exists only between onCreateView and onDestroyView, which is why the posted refresh
 * callback checks it for null.
 */
package unnamed;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import xyz.dranotra.app.legacy.activity.MainActivity;

public class AcademyFragment extends AppFragment implements ModulesPresenter.ModulesView {
    private ModulesPresenter presenter;

    private FragmentAcademyListBinding binding;
    private ModuleAdapter adapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so that onCreateOptionsMenu is called, where the shared menu items are hidden for
        // this screen.
        setHasOptionsMenu(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The object from getPresenter is also passed to ModuleAdapter as its UriRouter, so the
        // presenter and the adapter share one router.
        presenter = new ModulesPresenter(getComponent(), getPresenter());
    }

    @Override
    public void onDestroy() {
        presenter = null;
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ViewBinder.inflate(inflater, 2130968677, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adapter = new ModuleAdapter(getActivity(), getPresenter(), null);

        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The empty view replaces the list when there are no categories; its title and hidden
        // spinner are set below.
        binding.recyclerView.setEmptyView(binding.emptyView.getRoot());

        binding.refreshLayout.setEnabled(true);
        // Pull-to-refresh fetches from the network, and the presenter turns the spinner on and off
        // through showLoading.
        binding.refreshLayout.setOnRefreshListener(() -> refresh());
        binding.emptyView.titleText.setText(R.string.profile_emptyTrainings);
        binding.emptyView.progressBar.setVisibility(View.GONE);
    }

    final void refresh() {
        presenter.refresh();
    }

    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Attach comes before refresh because the presenter's refresh does nothing while no view
        // is attached.
        presenter.attachView(this);
        presenter.refresh();
    }

    @Override
    public void onStop() {
        // After detaching, presenter results find no view and are dropped instead of touching a
        // stopped fragment.
        presenter.detachView();
        super.onStop();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // findItem returns null for an id that is not in the menu, so each of these ids must
        // already have been inflated by the host, or the call throws.
        menu.findItem(R.id.menu_refresh).setVisible(false);
        menu.findItem(R.id.menu_available).setVisible(false);
        menu.findItem(R.id.menu_info).setVisible(false);
        menu.findItem(R.id.menu_overflow).setVisible(false);
        menu.findItem(R.id.menu_switch).setVisible(false);
        menu.findItem(R.id.menu_settings).setVisible(false);
    }

    @Override
    public void showMessage(int id) {
        // Assumes the host activity is a MainActivity; the string resource is used as the action
        // bar title, and nothing happens when there is no action bar.
        if (((MainActivity) getActivity()).getSupportActionBar() != null) {
            ((MainActivity) getActivity()).getSupportActionBar().setTitle(getString(id));
        }
    }


    @Override
    public void showComponents(List<AcademyScreenData> categories) {
        adapter.setItems(categories);
    }

    @Override
    public void showTitle(String title) {
        if (((MainActivity) getActivity()).getSupportActionBar() != null) {
            ((MainActivity) getActivity()).getSupportActionBar().setTitle(title);
        }
    }

    @Override
    public void showLoading(Boolean visible) {
        // Posted to the refresh layout so it runs on a later UI pass, while the list's loading
        // flag is set at once.
        binding.refreshLayout.post(() -> setRefreshing(visible));
        binding.recyclerView.setIsLoading(visible);
    }

    final void setRefreshing(Boolean visible) {
        // The posted runnable can run after onDestroyView has cleared the binding, so it must
        // check first.
        if (binding != null && binding.refreshLayout != null) {
            binding.refreshLayout.setRefreshing(visible);
            // The list's and the empty view's refresh layouts spin together, so the spinner shows
            // whichever of the two is visible.
            binding.emptyView.refreshLayout.setRefreshing(visible);
        }
    }
}
