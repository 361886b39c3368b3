/*
 * Shows a paged feed list with pull-to-refresh and turns user actions on it into timeline
 * presenter calls or route requests. onActivityCreated builds the presenter over a repository that
 * wraps the network service and the in-memory cache. onViewCreated builds the adapter, its action
 * callbacks, the list, and the refresh and empty-state wiring. onStart attaches this fragment as
 * the presenter's view and requests a page, onStop detaches it, and the presenter answers through
 * showItems, showLoading, showItem and showMessage. The presenter lives from onActivityCreated to
 * onDestroy; binding and adapter live from view creation to onDestroyView.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.facebook.drawee.backends.pipeline.Fresco;

import java.util.List;

import xyz.dranotra.app.legacy.activity.MainActivity;
import xyz.dranotra.app.legacy.activity.VideoViewActivity;
import xyz.dranotra.app.module.timeline.attachment.AttachmentDetailActivity;

/**
 * Timeline fragment
 */
public class TimelineFragment extends AppFragment implements TimelinePresenter.TimelineView {

    /**
     * Presenter
     */
    private TimelinePresenter presenter;
    /**
     * Inner adapter that holds the feed items. The RecyclerView gets a ReplyListAdapter that wraps
     * it.
     */
    private MessageAdapter adapter;
    /**
     * Starts true. onVideoClicked clears it, so the next onStart skips loading and
     * sets it back to true.
     */
    private Boolean skipRefresh = true;

    /**
     * Layout binding
     */
    private FragmentTimelineListBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Create service
        SessionPrefs sessionPrefs = new SessionPrefs(getComponent().getSettings());
        // The service reads settings, the user store and session preferences. The repository below
        // combines it with the shared cache.
        TimelineService timelineService = new TimelineService(getComponent().getSettings(), getComponent().getUserStore(), sessionPrefs);
        InMemoryTimelineCache timelineCache = getComponent().getTimelineCache();

        // Wrap up service with repository
        TimelineRepository timelineRepository = new TimelineRepository(timelineCache, timelineService, getComponent().getObjectStore(), getComponent().getConfigHolder());
        ExchangeGateImpl exchangeGate = new ExchangeGateImpl(getComponent().getApiService());

        // The presenter receives the component, the host's router, the repository, the exchange
        // gate and the same cache instance the repository uses.
        presenter = new TimelinePresenter(getComponent(), getPresenter(), timelineRepository, exchangeGate, timelineCache);
    }

    @Override
    public void onDestroy() {
        // Ends the presenter's lifetime, which started in onActivityCreated.
        presenter = null;
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root view itself. The cast
        // requires this layout to produce this binding type.
        binding = (FragmentTimelineListBinding) ViewBinder.inflate(inflater, R.layout.fragment_timeline_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Create instance of adapter
        final Context context = getComponent().getContext();
        // Each callback below maps one adapter event to a timeline presenter call, a route request
        // through getPresenter(), or a directly started activity.
        adapter = new MessageAdapter(new MessageAdapter.MessageActions() {
            @Override
            public void onImageClick(List<String> images, int position) {
                // Fresco is initialised on every image tap, just before the gallery opens at the
                // tapped index.
                Fresco.initialize(getContext());

                new ImageGallery.ImageGalleryBuilder(getContext(), images)
                        .setStartPosition(position)
                        .show();
            }

            @Override
            public void onDeleteMessage(FeedItemModel item) {
                // The item's title serves as the id that the confirmation dialog later passes to
                // onDeleteConfirmed.
                showErrorDialog(item.title);
            }

            @Override
            public void onLike(FeedItemModel item) {
                // Vibrate the device
                VibrationHelper.vibrate(100L, context);

                // Like the post
                presenter.likeItem(item);
            }

            @Override
            public void onPollOptionSelected(PollOption option) {
                presenter.vote(option);
            }

            @Override
            public void onExchangePrimaryClick(FeedItemModel item) {
                // The primary exchange action deletes the item and the secondary one hides it,
                // both through the presenter.
                presenter.deleteItem(item);
            }

            @Override
            public void onExchangeSecondaryClick(FeedItemModel item) {
                presenter.hideItem(item);
            }

            @Override
            public void onAuthorClick(int feedUserId) {
                presenter.openUser(feedUserId);
            }

            @Override
            public void onAttachmentClick(String url) {
                // The tapped URL travels to the detail screen as the "attachment_url" extra.
                final Intent intent = new Intent(getActivity(), AttachmentDetailActivity.class);
                intent.putExtra("attachment_url", url);

                // Use a scene transition on Lollipop and newer
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    final Bundle bundle = ActivityOptions.makeSceneTransitionAnimation(
                            getActivity()).toBundle();
                    getActivity().startActivity(intent, bundle);
                } else {
                    // Releases before Lollipop start without a transition bundle and add
                    // FLAG_ACTIVITY_NEW_TASK.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getActivity().startActivity(intent);
                }
            }

            @Override
            public void onMentionClick(int userId) {
                // Navigation goes through getPresenter().route, not the timeline presenter. The
                // URI path embeds the numeric user id.
                getPresenter().route(Uri.parse("dranotra://users/" + userId));
            }

            @Override
            public void onCommentsClick(FeedItemModel item) {
                // The route is built from the item's title followed by a likes segment.
                getPresenter().route(Uri.parse("dranotra://social/" + item.title + "/likes"));
            }

            @Override
            public void onOnboardingIconClick() {
                // The onboarding icon pauses the presenter and the subtitle resumes it. A
                // submitted value becomes the presenter's query.
                presenter.onPause();
            }

            @Override
            public void onOnboardingValueSubmitted(String query) {
                presenter.onQueryChanged(query);
            }

            @Override
            public void onOnboardingSubtitleClick() {
                presenter.onResume();
            }

            @Override
            public void onEditMessage(FeedItemModel item) {
                getPresenter().route(Uri.parse("dranotra://newmessage/" + item.title));
            }

            @Override
            public void onReportMessage(FeedItemModel item) {
                // The message body is copied as plain text labelled "timeline_message", then a
                // long toast confirms it.
                ClipboardManager clipboard = (ClipboardManager) getComponent().getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("timeline_message", item.messageBody);
                clipboard.setPrimaryClip(clip);

                Toast.makeText(getActivity(), "Tekst gekopieerd naar klembord", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onAttachmentOpened(long startPosition, String url) {
                // Cleared before starting the video, so the following onStart does not
                // reload.
                skipRefresh = false;

                // The URL and the start position go to the video screen as extras, so playback
                // starts at that position.
                Intent videoView = new Intent(getContext(), VideoViewActivity.class);
                videoView.putExtra("video_url", url);
                videoView.putExtra("video_position", startPosition);

                getActivity().startActivity(videoView);
            }

            @Override
            public void onWelcomeButtonClick() {
                getPresenter().route(Uri.parse("dranotra://academy"));
            }

            @Override
            public void onCardClick(String itemId) {
                // The card's item id is appended to the route path.
                getPresenter().route(Uri.parse("dranotra://academy/" + itemId));
            }

            @Override
            public void onPostSelected(int postId) {

            }
        }, getComponent());

        // Wrap recyclerview with reply list wrapper
        ReplyListAdapter timelineListAdapter = new ReplyListAdapter(adapter, binding.recyclerView);

        // The animator is given the same RecyclerView it animates.
        binding.recyclerView.setItemAnimator(new RecyclerItemAnimator(binding.recyclerView));

        // Set instance of recyclerview
        adapter.setOnItemClickListener(TimelineItemClickListener.create(this));
        // The list shows the wrapper, while item clicks are registered on the inner adapter.
        binding.recyclerView.setAdapter(timelineListAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public final void onScrolled(RecyclerView recyclerView, final int dx, final int dy) {

                // More items will be loaded once the last item comes into sight.
                if (!recyclerView.canScrollVertically(1)) { // == 1 == bottom
                    // canScrollVertically(1) is false when nothing lies below, which includes a
                    // list shorter than the screen. Every onScrolled callback in that state calls
                    // loadMore.
                    presenter.loadMore();
                }
            }
        });

        // Set the pull to refresh listener
        binding.refreshLayout.setOnRefreshListener(TimelineRefreshListener.create(this));
        // A pull on the main list resets the presenter through onSwipeRefresh.
        binding.refreshLayout.setEnabled(true);

        // Show the loading indicator until items are available.
        showLoading(true);

        // Listener for fab button.
        binding.fab.setOnClickListener(FabClickListener.create(this));

        // Empty state
        binding.recyclerView.setEmptyView(binding.emptyView.getRoot());
        // The empty view has its own refresh layout. It also resets the presenter, and
        // setRefreshing drives its spinner alongside the main one.
        binding.emptyView.refreshLayout.setOnRefreshListener(EmptyStateRefreshListener.create(this));

        binding.emptyView.button.setText(getString(R.string.stepper_new_message_cta));
        // The empty-state button and the floating button both open the new-message screen.
        binding.emptyView.button.setOnClickListener(NewMessageClickListener.create(this));

        binding.emptyView.titleText.setText(getString(R.string.new_message_title));
        binding.emptyView.messageText.setText(getString(R.string.stepper_new_message_text));
    }

    final void onItemClick(View view, int position) {

        // The adapter position is passed as is; the presenter resolves the item from it.
        presenter.openItem(position);
    }

    final void onSwipeRefresh() {
        // The spinner started by the pull is stopped later, in showItems.
        presenter.reset();
    }

    void onFabClicked(View view) {
        presenter.openNewMessage();
    }

    final void onEmptyStateRefresh() {
        presenter.reset();
    }

    void onNewMessageClicked(View view) {
        presenter.openNewMessage();
    }

    @Override
    public void onDestroyView() {
        // The view references are dropped with the view. A RefreshRunnable posted earlier can
        // still run after this, which is why setRefreshing checks binding.
        binding = null;
        adapter = null;

        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Attach view to presenter
        if (skipRefresh) {
            // The view is attached on every start; loading is skipped when returning with
            // skipRefresh cleared.
            presenter.attachView(this);

            // Loading restarts from page 1 and the spinner is shown first.
            presenter.setPage(1);
            showLoading(true);
            presenter.loadPage();

        } else {
            presenter.attachView(this);
            // The flag is set back, so one cleared flag skips exactly one load here.
            skipRefresh = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // onStart runs before this and leaves skipRefresh true on both of its branches, so page 1
        // is requested here on every resume that follows a start. The else branch runs only if the
        // flag is cleared between onStart and onResume.
        if (skipRefresh) {
            presenter.setPage(1);
            presenter.loadPage();

        } else {
            skipRefresh = true;
        }
    }

    @Override
    public void onStop() {
        // Matches attachView in onStart.
        presenter.detachView();

        // Close keyboard
        View currentFocus = getActivity().getCurrentFocus();
        // The keyboard is hidden only when some view has focus, because its window token is
        // needed.
        if (currentFocus != null) {
            InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
        }

        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void showItems(List<FeedItemModel> feedItemModels) {
        // The adapter's list is replaced with the given items.
        adapter.setItems(feedItemModels);

        // Notify refresh complete
        binding.refreshLayout.setRefreshing(false);
        // Besides posting the spinner change, this clears the RecyclerView's loading flag right
        // away.
        showLoading(false);
    }

    @Override
    // Actionbar
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Nothing is inflated here, so the menu must already contain all five ids; findItem
        // returns null for a missing one.
        menu.findItem(R.id.menu_refresh).setVisible(true);
        menu.findItem(R.id.menu_available).setVisible(false);
        menu.findItem(R.id.menu_info).setVisible(true);
        menu.findItem(R.id.menu_switch).setVisible(false);
        menu.findItem(R.id.menu_settings).setVisible(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        boolean superOutput;
        switch (itemId) {
            // Only menu_available is handled here; every other id goes to the superclass.
            case R.id.menu_available:
                presenter.openNewMessage();
                superOutput = true;
                break;
            default:
                superOutput = super.onOptionsItemSelected(item);
                break;
        }
        return superOutput;
    }

    @Override
    public void showMessage(String title) {
        MainActivity act = (MainActivity) getActivity();
        // The host activity must be a MainActivity with a support action bar, or this cast or call
        // fails.
        act.getSupportActionBar().setTitle(title);
    }

    @Override
    public void showItem(FeedItemModel item) {
        // The item the presenter reports is removed from the adapter.
        adapter.removeItem(item);
    }

    @Override
    public void showLoading(Boolean show) {

        // The spinner change is posted to a later UI pass, while the RecyclerView's loading flag
        // changes immediately.
        binding.refreshLayout.post(RefreshRunnable.create(this, show));
        binding.recyclerView.setIsLoading(show);
    }

    void setRefreshing(Boolean show) {
        // This runs from a posted runnable, so the view may already be gone by the time it runs.
        if (binding != null && binding.refreshLayout != null) {
            binding.refreshLayout.setRefreshing(show);
            // The empty view's spinner is kept in step with the main one, so whichever is visible
            // shows the same state.
            binding.emptyView.refreshLayout.setRefreshing(show);
        }
    }

    public void showErrorDialog(final String feedItemModelId) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setMessage(getString(R.string.user_delete_post));
        alertDialogBuilder.setNegativeButton(R.string.option_cancel_view_title, DismissClickListener.getInstance());
        // The negative button only dismisses. The positive button carries the id into
        // onDeleteConfirmed.
        alertDialogBuilder.setPositiveButton(R.string.fragment_sceleton_item_row_delete, DeleteConfirmListener.create(this, feedItemModelId));
        alertDialogBuilder.show();
    }

    /**
     * Static so that one shared DismissClickListener can serve every dialog.
     */
    static void dismissDialog(DialogInterface dialog, int id) {
        dialog.dismiss();
    }

    final void onDeleteConfirmed(String feedItemModelId, DialogInterface dialog, int id) {
        // The id received from showErrorDialog, which is the item's title, goes to
        // presenter.search.
        presenter.search(feedItemModelId);
    }
}
