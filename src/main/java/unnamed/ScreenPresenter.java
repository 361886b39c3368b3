/*
 * Steps a user through the screens of one academy module. The caller sets moduleId, then refresh
 * fetches the module; setModule chooses the starting screenIndex, and loadScreen fetches that
 * screen, which showScreen turns into a header plus component items. next saves the current screen
 * and either advances or, on the last screen, shows a completion view with the module overview,
 * while previous steps back. module, screenIndex and components are shared state changed by these
 * asynchronous callbacks.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import xyz.dranotra.model.academy.entity.AcademyComponent;
import xyz.dranotra.model.academy.entity.AcademyModule;
import xyz.dranotra.model.academy.entity.AcademyScreen;

public class ScreenPresenter extends DataPresenter<ScreenPresenter.ScreenView> {
    /**
     * Must be set through setModuleId before refresh; without it, refresh only turns the spinner
     * on.
     */
    private String moduleId;
    private AcademyModule module;
    private List<AcademyModuleData> components = new ArrayList<>();
    /**
     * Index into module.getScreens(), kept between 0 and size minus 1 by next and previous.
     */
    private int screenIndex = 0;
    private AcademyRepository repository;

    public ScreenPresenter(AppComponent data, UriRouter nav) {
        super(data, nav);
        repository = new AcademyRepository(data.getAcademyStore(), data.getApiService());
    }

    @Override
    protected void onViewAttached() {
        super.onViewAttached();

        // On attach, only the current screen is reloaded; before a module has been set, loadScreen
        // does nothing.
        if (getView() != null) {
            loadScreen();
        }
    }

    public void loadScreen() {
        if (moduleId != null && module != null) {
            String screenId = module.getScreens().get(screenIndex).getId();
            // Screen ids are parsed as integers, and only ids above 0 are fetched; a non-numeric
            // id makes parseInt throw NumberFormatException.
            if (Integer.parseInt(screenId) > 0) {
                repository.getScreen(screenId, getRepository().getSessionStore().getOrganisationId())
                        .subscribe(this::showScreen, this::showLoadError);
            }
        }
    }

    private void showScreen(AcademyScreen screen) {
        List<AcademyModuleData> list = new ArrayList<>();

        AcademyModuleData top = new AcademyModuleData();
        top.description = "text";
        top.settings.caption = "#" + screen.title;
        // The header takes position 0, ahead of all the screen's components.
        top.position = 0;
        list.add(top);

        for (AcademyComponent component : screen.getComponents()) {
            list.add(component.toDisplayItem());
        }

        components = list;

        if (getView() != null) {
            getView().setRefreshing(false);
            getView().showComponents(components);
            getView().showTitle(module.getName());
            // Progress is the zero-based index over the total, so the third of five screens
            // reports 2 of 5; the completion view reports 5 of 5.
            getView().showProgress(screenIndex, module.screens.size());
        }
    }

    private void showLoadError(Throwable throwable) {
        if (getView() != null) {
            throwable.printStackTrace();
            getView().onDataLoaded("Oeps er ging iets mis bij het ophalen van het scherm.", "Oke");
        }
    }

    public void refresh() {
        if (getView() != null) {
            getView().setRefreshing(true);
        }

        if (moduleId != null) {
            repository.getModule(moduleId, getRepository().getSessionStore().getOrganisationId())
                    .subscribe(this::setModule, this::showModuleError);
        }
    }

    private void setModule(AcademyModule module) {
        if (module != null) {
            this.module = module;
            AcademyElementData item = module.toDisplayModule();
            this.screenIndex = 0;
            // maxValue becomes the resume index when it is positive and differs from
            // options.size(). For example, maxValue 3 with 5 options starts at index 3, while
            // maxValue 0 or 5 starts at 0.
            if (item.maxValue > 0 && item.maxValue != item.options.size()) {
                this.screenIndex = item.maxValue;
            }

            loadScreen();
        }

    }

    final void showModuleError(Throwable throwable) {
        if (getView() != null) {
            getView().onDataLoaded("Oeps er ging iets mis bij het ophalen van deze module.", "Oke");
        }
    }

    private void saveProgress() {
        // Saves the screen at the current index, so next calls this before it increments.
        String screenId = module.getScreens().get(screenIndex).getId();
        if (Integer.parseInt(screenId) > 0) {
            repository.markScreenFinished(screenId, moduleId, getRepository().getSessionStore().getOrganisationId())
                    .subscribe(ok -> logError(ok), error -> error.printStackTrace());
        }
    }

    private static void logError(String ok) {
    }


    void loadModules() {
        repository.loadModules(getRepository().getSessionStore().getNetworkIdText())
                .subscribe(this::showModuleList, this::showRefreshError);
    }

    /**
     * Same grouping as ModulesPresenter.onModulesLoaded: one "Onboarding" category, where order
     * counts finished modules and a module is hidden when its predecessor is unfinished.
     */
    private void showModuleList(List<AcademyModule> list) {
        List<AcademyScreenData> categories = new ArrayList<>();

        AcademyScreenData category = new AcademyScreenData();
        category.type = "Onboarding";
        category.title = "1";
        category.order = 0;

        List<AcademyElementData> items = new ArrayList<>();
        int i = 0;
        for (AcademyModule module : list) {
            AcademyElementData item = module.toDisplayModule();

            if (module.areAllScreensFinished()) {
                category.order += 1;
            }

            if (i > 0) {
                item.hidden = !list.get(i - 1).areAllScreensFinished();
            }

            item.multiple = i == list.size() - 1;

            items.add(item);
            i++;
        }
        category.elements = items;

        categories.add(category);

        if (getView() != null) {
            // The completion view is a locked congratulation header at position 0 and a locked
            // module_overview item at position 1 that carries the category list.
            List<AcademyModuleData> list2 = new ArrayList<>();

            AcademyModuleData top2 = new AcademyModuleData();
            top2.description = "text";
            top2.position = 0;
            top2.locked = true;
            top2.settings.caption = "# Gefeliciteerd!\n###### Je hebt deze module succesvol afgerond! \uD83C\uDF89";

            list2.add(top2);

            AcademyModuleData top = new AcademyModuleData();
            top.description = "module_overview";
            top.position = 1;
            top.locked = true;
            top.screens = categories;

            list2.add(top);

            components = list2;
            getView().showComponents(components);
            getView().showTitle(module.getName());
            getView().showProgress(module.screens.size(), module.screens.size());
            // With module cleared, next and previous only call showLoading until refresh sets a
            // module again.
            module = null;
        }
    }


    private void showRefreshError(Throwable throwable) {
        throwable.printStackTrace();
        if (getView() != null) {
            getView().setRefreshing(false);
            getView().onDataLoaded("Oeps er ging iets mis bij het verversen van je trainingen", "Sluiten");
        }
    }

    public void next() {
        if (module != null) {
            // For example, with 3 screens, indexes 0 and 1 advance, while index 2 saves and then
            // shows the completion view.
            if (hasNext()) {
                saveProgress();
                screenIndex++;
                loadScreen();
            } else {
                saveProgress();
                loadModules();
            }
        } else {
            showLoading();
        }
    }

    public void previous() {
        if (module != null) {
            // On the first screen there is nowhere to go back to, so the view is told it is busy
            // instead.
            if (screenIndex > 0) {
                screenIndex--;
                loadScreen();
            } else {
                showLoading();
            }
        } else {
            showLoading();
        }
    }

    /**
     * Called by next and previous when they cannot move; it only sets the view's busy flag.
     */
    private void showLoading() {
        if (getView() != null) {
            getView().setBusy(true);
        }
    }

    public Boolean hasPrevious() {
        return screenIndex > 0;
    }

    public Boolean hasNext() {
        // Needs a non-null module, which next checks before calling it; with 3 screens this is
        // true for indexes 0 and 1.
        return screenIndex < module.screens.size() - 1;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public interface ScreenView extends DataView {
        void showProgress(int progress, int max);

        void setRefreshing(Boolean refreshing);

        void showTitle(String title);

        void showComponents(List<AcademyModuleData> components);

        void setBusy(boolean busy);
    }
}
