/*
 * Shows a list of users for one timeline message. A LikesPresenter loads the list for the message
 * id taken from the launching intent and delivers it through showUsers into a HighfiveUserAdapter.
 * The presenter is attached and asked to load on each onStart, and detached in onStop.
 * Pull-to-refresh and row taps are forwarded to the presenter.
 */
package xyz.dranotra.app.module.timeline.highfive;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppActivity;
import unnamed.Comment;
import unnamed.FragmentHighfiveListBinding;
import unnamed.HighfiveUserAdapter;
import unnamed.LikesPresenter;
import unnamed.TimelineRepository;
import unnamed.TimelineService;
import unnamed.ViewBinder;

import xyz.dranotra.app.module.chat.UserViewModel;

public class HighfiveListActivity extends AppActivity implements LikesPresenter.LikesView {

    private FragmentHighfiveListBinding binding;
    private HighfiveUserAdapter adapter;

    public int messageId;

    private List<Comment> items = new ArrayList<>();

    private LikesPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TimelineService timelineRest = new TimelineService(getComponent().getSettings(), getComponent().getUserStore(), getComponent().getSessionStore());

        new TimelineRepository(getComponent().getTimelineCache(), timelineRest, getComponent().getObjectStore(), getComponent().getConfigHolder());
        binding = (FragmentHighfiveListBinding) ViewBinder.setContentView(this, 2130968684);

        presenter = new LikesPresenter(getComponent(), getPresenter());

        // Only a positive message_id extra sets targetId; a missing extra reads as 0, and then
        // targetId is left as the presenter set it.
        if (getIntent().getIntExtra("message_id", 0) > 0)
            presenter.targetId = getIntent().getIntExtra("message_id", 0);

        adapter = new HighfiveUserAdapter();

        // A row tap opens that user's profile through the presenter, by list position.
        adapter.setOnItemClickListener(this::onHighfiveClick);

        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // A pull reloads; showUsers then stops the refresh indicator.
        binding.swipeRefresh.setOnRefreshListener(this::reloadHighfives);
        setSupportActionBar(binding.toolbar);
    }

    private void onHighfiveClick(View view, int position) {
        presenter.openUserProfile(position);
    }

    private void reloadHighfives() {
        presenter.loadLikes();
    }

    @Override
    public void onDestroy() {
        presenter = null;
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.attachView(this);
        // Loads on every start, so coming back to the screen refreshes the list.
        presenter.loadLikes();


    }

    @Override
    public void onStop() {
        presenter.detachView();

        // If a view still has focus, the soft keyboard is hidden before the screen stops.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        super.onStop();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        item.getItemId();
        // All items fall through to the default menu handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setTitle(int resId) {
        // Writes the resource string into the toolbar's action bar, which requires
        // setSupportActionBar in onCreate to have run.
        getSupportActionBar().setTitle(getString(resId));
    }

    @Override
    public void showUsers(List<UserViewModel> users) {
        adapter.setItems(users);
        // Each delivered list replaces the adapter's items and ends the pull-to-refresh indicator.
        binding.swipeRefresh.setRefreshing(false);
    }


    // Static forwarders for the listener classes outside this file.
    public static void onHighfiveClickFor(HighfiveListActivity activity, View view, int position) {
        // Lets outside listener classes reach the private tap handler.
        activity.onHighfiveClick(view, position);
    }

    public static void reloadHighfivesFor(HighfiveListActivity activity) {
        // Lets outside listener classes trigger the private reload.
        activity.reloadHighfives();
    }
}
