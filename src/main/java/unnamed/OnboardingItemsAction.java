package unnamed;

import java.util.List;

/**
 * Second academy callback. The first step's modules arrive as modules, and the fetched result
 * becomes modulesWithVoids in addOnboardingItems.
 */
final class OnboardingItemsAction implements ResultConsumer {
    private final TimelinePresenter presenter;
    private final List modules;
    private final List items;

    private OnboardingItemsAction(TimelinePresenter presenter, List modules, List items) {
        this.presenter = presenter;
        this.modules = modules;
        this.items = items;
    }

    public static ResultConsumer create(TimelinePresenter presenter, List modules, List items) {
        return new OnboardingItemsAction(presenter, modules, items);
    }

    @Override
    public void accept(Object p1) {
        presenter.addOnboardingItems(modules, items, (List) p1);
    }
}
