/*
 * Callback for the module list from AcademyRepository.loadModules: it keeps the presenter, the
 * repository and the item list being built, and hands all three plus the emitted modules to
 * fillPollResults.
 */
package unnamed;

import rx.functions.Action1;

import java.util.List;

final class FillPollResultsAction implements Action1 {
    private final TimelinePresenter presenter;
    private final AcademyRepository repository;
    private final List items;

    private FillPollResultsAction(TimelinePresenter presenter, AcademyRepository repository, List items) {
        this.presenter = presenter;
        this.repository = repository;
        this.items = items;
    }

    public static Action1 create(TimelinePresenter presenter, AcademyRepository repository, List items) {
        return new FillPollResultsAction(presenter, repository, items);
    }

    @Override
    public void call(Object p1) {
        // The emitted value is cast to List without a check, so a reply of any other type throws
        // ClassCastException here.
        presenter.fillPollResults(repository, items, (List) p1);
    }
}
