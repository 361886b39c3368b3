/*
 * Loads the academy modules for the session's network and groups them into a single "Onboarding"
 * category for a ModulesView. While a view is attached, the presenter is registered on the event
 * bus; an AcademyUpdatedEvent or a successful refresh calls loadTitle, which sets the title and
 * reloads modules, ending in onModulesLoaded or onModulesError. refresh first fetches through
 * fetchModules and only rebuilds the list after that succeeds.
 */
package unnamed;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import xyz.dranotra.model.academy.entity.AcademyModule;

public class ModulesPresenter extends DataPresenter<ModulesPresenter.ModulesView> {
    private List<AcademyScreenData> modules = new ArrayList<>();
    private AcademyRepository repository;

    ModulesPresenter(AppComponent data, UriRouter nav) {
        super(data, nav);

        // The account and academy repositories are built once per presenter from the component's
        // stores.
        AccountRepository accounts = new AccountRepository(getRepository().getSettings(), getRepository().getUserStore());
        repository = new AcademyRepository(getRepository().getAcademyStore(), accounts);
    }

    @Override
    protected void onViewAttached() {
        super.onViewAttached();

        // Registration lasts only while a view is attached; onViewDetached unregisters, so bus
        // events stop arriving after detach.
        getRepository().getBus().register(this);

        loadTitle();
    }

    @Override
    protected void onViewDetached() {
        getRepository().getBus().unregister(this);
        super.onViewDetached();
    }

    @Subscribe
    public void onEvent(AcademyUpdatedEvent event) {
        loadTitle();
    }

    public void loadTitle() {
        // With no view attached, nothing is loaded and nothing is queued for later.
        if (getView() != null) {
            getView().showTitle(getRepository().getContext().getString(R.string.nav_academy));
            repository.loadModules(getRepository().getSessionStore().getNetworkIdText())
                    .subscribe(this::onModulesLoaded, this::onModulesError);
        }
    }

    private void onModulesLoaded(List<AcademyModule> list) {

        List<AcademyScreenData> categories = new ArrayList<>();

        AcademyScreenData category = new AcademyScreenData();
        category.type = "Onboarding";
        category.title = "1";
        // order counts the modules whose screens are all finished, starting from 0.
        category.order = 0;

        List<AcademyElementData> items = new ArrayList<>();
        int i = 0;
        for (AcademyModule module : list) {
            AcademyElementData item = module.toDisplayModule();

            if (module.areAllScreensFinished()) {
                category.order += 1;
            }

            // A module is hidden when the one before it is not finished, and the first module is
            // never hidden. For example, with finished, unfinished, unfinished, only the third is
            // hidden and order ends at 1.
            if (i > 0) {
                item.hidden = !list.get(i - 1).areAllScreensFinished();
            }

            // Only the last module is marked multiple; an empty list gives one category with no
            // elements and order 0.
            item.multiple = i == list.size() - 1;

            items.add(item);
            i++;
        }
        category.elements = items;

        categories.add(category);

        this.modules = categories;
        if (getView() == null) {
            return;
        }
        getView().showLoading(false);
        getView().showComponents(modules);
    }


    private void onModulesError(Throwable throwable) {
        throwable.printStackTrace();
        if (getView() == null) {
            return;
        }
        getView().showLoading(false);
        getView().onDataLoaded("Oeps er ging iets mis bij het verversen van je trainingen", "Sluiten");
    }


    void refresh() {
        if (getView() != null) {
            getView().showLoading(true);
            // The fetched list is not shown directly: onRefreshSuccess reloads through loadTitle,
            // so the display is always built by onModulesLoaded, which also turns the spinner off.
            repository.fetchModules(getRepository().getSessionStore().getNetworkIdText())
                    .subscribe(this::onRefreshSuccess, this::onRefreshError);
        }
    }

    private void onRefreshSuccess(List<AcademyModule> ok) {
       loadTitle();
    }

    private void onRefreshError(Throwable error) {
        if (getView() == null) {
            return;
        }
        getView().showLoading(false);
        getView().onDataLoaded("Oeps er ging iets mis bij het ophalen van je trainingen", "Sluiten");
    }

    public interface ModulesView extends DataView {
        void showLoading(Boolean visible);

        void showTitle(String title);

        void showComponents(List<AcademyScreenData> categories);
    }
}
