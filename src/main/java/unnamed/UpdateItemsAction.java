/*
 * Success callback for fetchObjects in refresh; it casts the emitted list and passes it to
 * updateItems, which sorts it, wraps its entries and shows them.
 */
package unnamed;

import rx.functions.Action1;

import java.util.List;

final class UpdateItemsAction implements Action1 {
    private final TimelinePresenter presenter;

    private UpdateItemsAction(TimelinePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(TimelinePresenter presenter) {
        return new UpdateItemsAction(presenter);
    }

    @Override
    public void call(Object p1) {
        presenter.updateItems((List) p1);
    }
}
