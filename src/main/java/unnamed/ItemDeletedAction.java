/*
 * Success callback for a delete request that binds the deleted feed item, so that when the Boolean
 * reply arrives onItemDeleted knows which item it concerns.
 */
package unnamed;

import rx.functions.Action1;

final class ItemDeletedAction implements Action1 {
    private final TimelinePresenter presenter;
    private final FeedItemModel item;

    private ItemDeletedAction(TimelinePresenter presenter, FeedItemModel item) {
        this.presenter = presenter;
        this.item = item;
    }

    public static Action1 create(TimelinePresenter presenter, FeedItemModel item) {
        return new ItemDeletedAction(presenter, item);
    }

    @Override
    public void call(Object p1) {
        presenter.onItemDeleted(item, (Boolean) p1);
    }
}
