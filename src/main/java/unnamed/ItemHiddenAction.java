/*
 * Success callback for a hide request that binds the hidden feed item, so that when the Boolean
 * reply arrives onItemHidden knows which item it concerns.
 */
package unnamed;

import rx.functions.Action1;

final class ItemHiddenAction implements Action1 {
    private final TimelinePresenter presenter;
    private final FeedItemModel item;

    private ItemHiddenAction(TimelinePresenter presenter, FeedItemModel item) {
        this.presenter = presenter;
        this.item = item;
    }

    public static Action1 create(TimelinePresenter presenter, FeedItemModel item) {
        return new ItemHiddenAction(presenter, item);
    }

    @Override
    public void call(Object p1) {
        presenter.onItemHidden(item, (Boolean) p1);
    }
}
