/*
 * Loads the users who liked one target and shows them in a list view. loadLikes chains two
 * repository calls: a status check, whose callback requests the likes, whose callback maps each
 * like to a known user and refreshes the view. The view-model list survives detach, so a
 * reattached view is shown the last result at once. Event bus registration lasts exactly while a
 * view is attached.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import xyz.dranotra.app.module.chat.UserViewModel;
import xyz.dranotra.model.timeline.entity.Likes;
import xyz.dranotra.model.user.entity.User;

public class LikesPresenter extends DataPresenter<LikesPresenter.LikesView> {
    private TimelineRepository likeRepository;
    /**
     * Id of the liked item; 0 means unset and makes loadLikes do nothing.
     */
    public int targetId;

    private List<UserViewModel> users = new ArrayList<>();

    public LikesPresenter(AppComponent appComponent, UriRouter router) {
        super(appComponent, router);


        // Each presenter builds its own TimelineRepository from the shared settings and stores.
        TimelineService timelineService = new TimelineService(
                getRepository().getSettings(),
                getRepository().getUserStore(),
                getRepository().getSessionStore());
        this.likeRepository = new TimelineRepository(getRepository().getTimelineCache(), timelineService, getRepository().getObjectStore(), getRepository().getConfigHolder());
    }

    @Override
    protected void onViewAttached() {
        super.onViewAttached();
        // The presenter is registered with the event bus only while a view is attached; the
        // detach step below undoes it.
        this.getRepository().getBus().register(this);
        refreshView();
    }

    @Override
    protected void onViewDetached() {
        this.getRepository().getBus().unregister(this);
        super.onViewDetached();
    }

    public void refreshView() {
        if(getView() != null) {
            getView().showUsers(this.users);
            getView().setTitle(R.string.liked_by);
        }
    }

    /**
     * position indexes the current users list, so it must come from the list last passed to
     * showUsers or get throws IndexOutOfBoundsException.
     */
    public void openUserProfile(int position){
        UserViewModel user = users.get(position);

        this.getData().route(Uri.parse("dranotra://users/" + user.userId));
    }

    public void loadLikes() {
        if (targetId != 0) {
            this.likeRepository.checkExists(String.valueOf(targetId)).subscribe(LikeStatusCallback.create(this), StackTraceLogger.getInstance());
        }
    }

    void onLikeStatusLoaded(Boolean liked) {
        // The status value is not used; its arrival only triggers the request for the like list.
        this.likeRepository.getLikes(String.valueOf(targetId)).subscribe(LikesListCallback.create(this), ErrorLogCallback2.getInstance());
    }

    void onLikesLoaded(List likes) {

        // Clearing first means a null list empties the presenter, though the view is only
        // refreshed when the list is non-null.
        this.users.clear();

        if(likes != null) {
            for (Object o : likes) {
                Likes like = (Likes) o;
                // Like user ids are strings, and parseInt throws NumberFormatException on a
                // non-numeric one; likes whose user is not in the config holder are dropped.
                User dataUser = getRepository().getConfigHolder().getUser(Integer.parseInt(like.getUserId()));
                if (dataUser != null){
                    this.users.add(toViewModel(dataUser));
                }
            }

            refreshView();
        }
    }

    private UserViewModel toViewModel(User dataUser) {
        UserViewModel uservm = new UserViewModel();

        uservm.userId = dataUser.id;
        uservm.displayName = dataUser.fullName;
        uservm.imageUrl = dataUser.profileImageUrl;
        return uservm;
    }


    public interface LikesView extends DataView {
        void showUsers(List<UserViewModel> list);
        void setTitle(int titleResource);
    }
}
