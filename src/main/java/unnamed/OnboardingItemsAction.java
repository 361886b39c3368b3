/*
 * Callback for fetchModulesByCourse that carries the modules from the earlier load and the item
 * list under construction, and passes them with the emitted modules to addOnboardingItems, which
 * decides whether to append an onboarding entry.
 */
package unnamed;

import rx.functions.Action1;

import java.util.List;

final class OnboardingItemsAction implements Action1 {
    private final TimelinePresenter presenter;
    private final List modules;
    private final List items;

    private OnboardingItemsAction(TimelinePresenter presenter, List modules, List items) {
        this.presenter = presenter;
        this.modules = modules;
        this.items = items;
    }

    public static Action1 create(TimelinePresenter presenter, List modules, List items) {
        return new OnboardingItemsAction(presenter, modules, items);
    }

    @Override
    public void call(Object p1) {
        presenter.addOnboardingItems(modules, items, (List) p1);
    }
}
