/*
 * Drives a timeline screen: it loads feed objects through TimelineRepository, turns them into
 * FeedItemModel entries sorted newest first, appends an onboarding entry when academy modules call
 * for one, and pushes the list to the attached view. Each remote call subscribes a small callback
 * object that routes the reply back into a package-private method here. Loads chain: loadPage
 * fetches a page, its reply calls refresh, and refresh, after the first time, fetches objects
 * whose reply calls updateItems. Bus events, delete, hide, like, vote and search all end in a
 * reload or a refresh.
 */
package unnamed;

import android.net.Uri;
import android.util.Log;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import xyz.dranotra.model.academy.entity.AcademyModule;
import xyz.dranotra.model.common.ObjectType;
import xyz.dranotra.model.common.ParentType;
import xyz.dranotra.model.timeline.entity.Likes;
import xyz.dranotra.model.timeline.entity.PaginationResponse;

public class TimelinePresenter extends DataPresenter<TimelinePresenter.TimelineView> {
    /**
     * Screen contract; every call to it in this class is guarded by a getView() null check,
     * because replies can arrive while no view is attached.
     */
    interface TimelineView extends DataView {
        void showItem(FeedItemModel item);
        void showLoading(Boolean isLoading);
        void showMessage(String text);

        void showItems(List<FeedItemModel> items);
    }

    private final TimelineRepository service;
    private final ExchangeGate actions;
    /**
     * Holds cached object ids; it is cleared before event-driven and reset reloads, and loses one
     * id after each delete or hide reply.
     */
    private final TimelineCache feedRefresher;

    /**
     * The list the view was last given, and the list openItem indexes into; updateItems replaces
     * it with a new list object, and addOnboardingItems compares by identity to tell whether its
     * list is still current.
     */
    private List<FeedItemModel> items = new ArrayList<>();

    /**
     * Makes the first refresh run loadPage instead of fetchObjects; it is set false before that
     * call, so the refresh triggered by the page reply takes the fetchObjects path.
     */
    private boolean firstLoad = true;
    /**
     * Only loadMore and setPage read or write this; loadPage does not use it.
     */
    private int page = 1;

    public TimelinePresenter(AppComponent appComponent, UriRouter uriRouter, TimelineRepository service, ExchangeGate actions, TimelineCache feedRefresher) {
        super(appComponent, uriRouter);

        this.service = service;
        this.actions = actions;
        this.feedRefresher = feedRefresher;

        // Seeds the session parent with the network id, so the first loadPage can read a parent
        // before any SessionChangedEvent arrives.
        getRepository().getSessionStore().setParent(ParentType.Network, String.valueOf(getRepository().getFeedService().getNetworkId()));
    }

    @Override
    protected void onViewAttached() {
        super.onViewAttached();

        // Registered before refresh, so bus events are received from the start of the first load.
        getRepository().getBus().register(this);

        refresh();
    }

    @Override
    protected void onViewDetached() {
        // Mirrors the registration in onViewAttached; without it the bus would keep delivering
        // events to this presenter after the view detaches.
        getRepository().getBus().unregister(this);

        super.onViewDetached();
    }

    /**
     * Bus handler: drops cached object ids and reloads the page; the page reply then refreshes the
     * list.
     */
    @Subscribe public void onEvent(FeedRefreshEvent event) {
        feedRefresher.clearObjectIds();

        loadPage();
    }

    @Subscribe public void onEvent(SessionChangedEvent event) {
        feedRefresher.clearObjectIds();

        // The session store is updated before loadPage because loadPage reads the parent from it;
        // the parent id is stored as its decimal string.
        getRepository().getSessionStore().setUserId(event.userId);
        getRepository().getSessionStore().setOrganisationId(event.organisationId);
        getRepository().getSessionStore().setParent(event.parentType, String.valueOf(event.parentId));

        if (getView() != null) {
            getView().showLoading(true);
        }

        loadPage();
    }

    /**
     * Does nothing without a view. The first call loads a page, whose reply calls refresh again;
     * later calls fetch objects and rebuild the list. Trace on attach: refresh, loadPage,
     * onPageLoaded, refresh, fetchObjects, updateItems.
     */
    public void refresh() {
        if (getView() != null) {
            getView().showLoading(false);

            if (firstLoad) {
                firstLoad = false;

                loadPage();
            } else {
                service.fetchObjects()
                        .subscribe(
                                UpdateItemsAction.create(this),
                                LogLoadErrorAction.create());
            }

            // The topic name is shown on every refresh that has a view, on the first load or any
            // later one.
            if (getView() != null) {
                getView().showMessage(getRepository().getSessionStore().getTopicName());
            }
        }
    }

    /**
     * Sorts the reply in place, newest first, wraps each object in a FeedItemModel and keeps only
     * those whose text is non-null. The module load started just before works on the same new
     * list, so an onboarding entry may be appended to it later.
     */
    void updateItems(List<xyz.dranotra.model.common.entity.Object> result) {
        Collections.sort(result, DateComparator.create());

        List<FeedItemModel> items = new ArrayList<>();

        // A new AcademyRepository is made for each update and passed along, so fillPollResults
        // uses the same instance.
        final AcademyRepository repository = new AcademyRepository(getRepository().getAcademyStore(), getRepository().getApiService());
        repository.loadModules(getRepository().getSessionStore().getOrganisationId())
                .subscribe(
                        FillPollResultsAction.create(this, repository, items),
                        PrintFeedErrorAction.create());

        for (xyz.dranotra.model.common.entity.Object item : result) {
            final FeedItemModel feedItemModel = new FeedItemModel(item, getRepository().getConfigHolder(), getRepository().getTimelineCache(), getRepository().getSessionUserStore(), getRepository().getSessionStore());

            if (feedItemModel.text != null) {
                items.add(feedItemModel);
            }
        }

        // Replacing the field with a new list means that callbacks still holding an older list no
        // longer redraw the view.
        this.items = items;

        if (getView() != null) {
            getView().showItems(this.items);
        }
    }

    /**
     * The reversed arguments give descending dates: if a is earlier than b, compare(a, b) is
     * positive and b sorts first. A null date on o2 throws NullPointerException.
     */
    static int compareByDate(xyz.dranotra.model.common.entity.Object o1, xyz.dranotra.model.common.entity.Object o2) {
        return o2.getDate().compareTo(o1.getDate());
    }

    /**
     * Uses the loaded modules only to pass them on; it fetches modules by course for the session
     * organisation and hands both module lists and the item list to addOnboardingItems.
     */
    void fillPollResults(AcademyRepository courseService, List<FeedItemModel> items, List<AcademyModule> modules) {
        courseService.fetchModulesByCourse(getRepository().getSessionStore().getOrganisationId())
                .subscribe(
                        OnboardingItemsAction.create(this, modules, items),
                        PrintPollErrorAction.create());
    }

    /**
     * Adds one onboarding entry, built from the first module, when modulesWithVoids is non-empty.
     * When every module has voids (equal sizes), the module type is used only if maxValue exceeds
     * 0; otherwise the module type is always used. Example: 3 modules, 3 with voids and maxValue 0
     * give OnboardingAcademy; 3 modules with 1 with voids give OnboardingAcademyModule.
     */
    void addOnboardingItems(List<AcademyModule> academyModules, List<FeedItemModel> items, List<AcademyModule> modulesWithVoids) {
        if (modulesWithVoids.size() > 0) {
            // Add onboarding item
            final FeedItemModel onboardingItem = new FeedItemModel(null, getRepository().getConfigHolder(), getRepository().getTimelineCache(), getRepository().getSessionUserStore(), getRepository().getSessionStore());
            onboardingItem.objectType = ObjectType.OnboardingAcademy;
            onboardingItem.organisationInfo = modulesWithVoids.get(0).toDisplayModule();

            if (modulesWithVoids.size() == academyModules.size()) {
                if (onboardingItem.organisationInfo.maxValue > 0) {
                    onboardingItem.objectType = ObjectType.OnboardingAcademyModule;
                }
            } else {
                onboardingItem.objectType = ObjectType.OnboardingAcademyModule;
            }

            items.add(onboardingItem);

            // Only the current list is redrawn; if updateItems has since replaced this.items, the
            // entry goes into the older list and the view is left alone.
            if (items == this.items && getView() != null) {
                getView().showItems(this.items);
            }
        }
    }

    static void logLoadError(Throwable e) {
        Log.w("TimelinePresenter", e);
    }

    /**
     * Shows the item in the view and removes it from the local list before the request, so the
     * screen changes without waiting for the reply; item.exchange must be non-null.
     */
    void deleteItem(FeedItemModel item) {
        if (getView() != null) {
            getView().showItem(item);
        }

        items.remove(item);

        actions.isExchangeReady(getRepository().getSessionStore().getNetworkId(), item.exchange.getId())
                .subscribe(
                        ItemDeletedAction.create(this, item),
                        LogDeleteErrorAction.create());
    }

    void onItemDeleted(FeedItemModel item, Boolean result) {
        // Drops the item's text from the cached ids whatever the Boolean result was; the returned
        // observable is subscribed with no handlers.
        feedRefresher.removeObjectIds(Collections.singletonList(item.text)).subscribe();
    }

    static void logDeleteError(Throwable e) {
        Log.w("TimelinePresenter", e);
    }

    /**
     * Same flow as deleteItem, except that it calls isExchangeActive and finishes in onItemHidden.
     */
    void hideItem(FeedItemModel item) {
        if (getView() != null) {
            getView().showItem(item);
        }

        items.remove(item);

        actions.isExchangeActive(getRepository().getSessionStore().getNetworkId(), item.exchange.getId())
                .subscribe(
                        ItemHiddenAction.create(this, item),
                        LogHideErrorAction.create());
    }

    final void onItemHidden(FeedItemModel item, Boolean result) {
        feedRefresher.removeObjectIds(Collections.singletonList(item.text)).subscribe();
    }

    static void logHideError(Throwable e) {
        Log.w("TimelinePresenter", e);
    }

    /**
     * id is an index into items, not an item id, so an index outside the list throws. Onboarding
     * entries do nothing, exchanges route by exchange id, and all other entries route by title.
     */
    public void openItem(int id) {
        final FeedItemModel item = items.get(id);
        if (item != null) {
            if (item.objectType != ObjectType.OnboardingAcademy && item.objectType != ObjectType.OnboardingAcademyModule) {
                if (item.objectType == ObjectType.Exchange) {
                    getData().route(Uri.parse("dranotra://exchange/" + item.exchange.getId()));
                } else {
                    getData().route(Uri.parse("dranotra://social/" + item.title));
                }
            }
        }
    }

    void onLikesUpdated(Likes rsp) {
        refresh();
    }

    static void logLikeError(Throwable e) {
        Log.w("TimelinePresenter", e);
    }

    /**
     * The like is toggled by the item's title; a successful reply refreshes the list, and an error
     * is only logged.
     */
    void likeItem(FeedItemModel item) {
        service.toggleLike(item.title)
                .subscribe(
                        LikesUpdatedAction.create(this),
                        LogLikeErrorAction.create());
    }

    void openNewMessage() {
        getData().route(Uri.parse("dranotra://newmessage"));
    }

    void loadPage() {
        // The timeline cache's polls are cleared before every page load, including loads triggered
        // by vote and reset.
        getRepository().getTimelineCache().clearPolls();

        TextPair tp = getRepository().getSessionStore().getParent();

        // refreshToken is parsed as a ParentType, so the stored parent must keep a parseable type
        // name there; 50 and 0 are passed as fixed arguments.
        service.fetchPage(tp.accessToken, ParentType.parse(tp.refreshToken), 50, 0)
                .subscribe(
                        PageLoadedAction.create(this),
                        PrintStackTraceAction.create());
    }

    void onPageLoaded(PaginationResponse rsp) {
        refresh();
    }

    /**
     * Acts only while page is below 1. For example, after setPage(0) it sets page to 1, shows
     * loading and reloads, and a second call then does nothing.
     */
    void loadMore() {
        if (page < 1) {
            page++;

            if (getView() != null) {
                getView().showLoading(true);
            }

            loadPage();
        }
    }

    void setPage(int page) {
        this.page = page;
    }

    void openUser(int userId) {
        getData().route(Uri.parse("dranotra://users/" + userId));
    }

    /**
     * A search outcome, success or failure, only refreshes the list; the response itself is not
     * read.
     */
    void onSearchResult(TokenResponse result) {
        refresh();
    }

    final void onSearchError(Throwable e) {
        refresh();
    }

    /**
     * Sends the query to removeMessage; both outcomes end in refresh.
     */
    void search(String query) {
        service.removeMessage(query)
                .subscribe(
                        SearchResultAction.create(this),
                        SearchErrorAction.create(this));
    }

    void onResume() {

    }

    void onPause() {

    }

    void onQueryChanged(String query) {

    }

    /**
     * Returns to page 1 and drops the cached object ids before reloading.
     */
    void reset() {
        setPage(1);

        feedRefresher.clearObjectIds();

        loadPage();
    }

    public void vote(PollOption option) {
        // The vote is stored locally, and the page is reloaded once the poll request is answered,
        // so the reload shows the vote. The poll response itself is discarded.
        getRepository().getTimelineCache().votePoll(option.optionId, option.optionValue);

        service.getPoll(getRepository().getSessionStore().getNetworkId(), option.optionId, option.optionValue)
                .subscribe(
                        poll -> loadPage());
    }
}
