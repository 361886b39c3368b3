/*
 * Keeps academy modules and screens in two HashMaps keyed by id and exposes them through
 * AcademyStore as Observables. Each getter and saver wraps a small OnSubscribe class. On
 * subscribe, that class calls a package-private method here, which reads or writes the maps and
 * then pushes the result and completion to the subscriber during the subscribe call. Saving a
 * module also saves its screens, so the screen map fills from module data. refresh empties both
 * maps.
 */
package unnamed;

import rx.Observable;
import rx.Subscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import xyz.dranotra.model.academy.entity.AcademyModule;
import xyz.dranotra.model.academy.entity.AcademyScreen;

public class InMemoryAcademyStore implements AcademyStore {
    /**
     * Keyed by module id; saving a module whose id is already stored replaces the earlier entry.
     */
    private final Map<String, AcademyModule> modulesById = new HashMap();
    /**
     * Keyed by screen id; the owning module is found through each screen's module id, not through
     * this key.
     */
    private final Map<String, AcademyScreen> screensById = new HashMap();

    @Override
    public Observable<List<AcademyModule>> getModules() {
        return Observable.create(AllModulesAction.create(this));
    }

    void deliverModules(Subscriber emitter) {
        ArrayList arrayList = new ArrayList();
        // HashMap iteration order is unspecified, so callers that need an order sort the list
        // afterwards, as AcademyRepository does by index.
        for (Map.Entry<String, AcademyModule> entry : this.modulesById.entrySet()) {
            arrayList.add(entry.getValue());
        }
        emitter.onNext(arrayList);
        emitter.onCompleted();
    }

    @Override
    public Observable<AcademyModule> getModule(String moduleId) {
        return Observable.create(ModuleLookupAction.create(this, moduleId));
    }

    final void deliverModuleById(String moduleId, Subscriber emitter) {
        AcademyModule academyModule = null;
        for (Map.Entry<String, AcademyModule> entry : this.modulesById.entrySet()) {
            // Scans every entry instead of doing a map lookup. Keys are unique, so at most one
            // entry matches, and a null result means no module has that id.
            academyModule = entry.getKey().equals(moduleId) ? entry.getValue() : academyModule;
        }
        if (academyModule == null) {
            // A missing id is reported as an error instead of being emitted as a null value.
            emitter.onError(new Throwable("Er is geen module gevonden met dit id."));
        } else {
            emitter.onNext(academyModule);
        }
        emitter.onCompleted();
    }

    @Override
    public Observable<List<AcademyModule>> saveModules(List<AcademyModule> list) {
        return Observable.create(SaveModulesAction.create(this, list));
    }

    void storeModules(List list, Subscriber emitter) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            AcademyModule academyModule = (AcademyModule) it.next();
            this.modulesById.put(academyModule.getId(), academyModule);
            // The module's screens are stored too; that Observable is subscribed without handlers
            // for its result.
            saveScreens(academyModule.screens).subscribe();
        }
        emitter.onNext(list);
        emitter.onCompleted();
    }

    @Override
    public Observable<AcademyScreen> getScreen(String screenId) {
        return Observable.create(ScreenLookupAction.create(this, screenId));
    }

    void deliverScreenById(String screenId, Subscriber emitter) {
        AcademyScreen academyScreen = null;
        for (Map.Entry<String, AcademyScreen> entry : this.screensById.entrySet()) {
            academyScreen = entry.getKey().equals(screenId) ? entry.getValue() : academyScreen;
        }
        // Unlike deliverModuleById, an unknown screen id emits null as the value instead of an
        // error.
        emitter.onNext(academyScreen);
        emitter.onCompleted();
    }

    @Override
    public Observable<List<AcademyScreen>> getModuleScreens(String moduleId) {
        return Observable.create(ModuleScreensLookupAction.create(this, moduleId));
    }

    void deliverScreensForModule(String moduleId, Subscriber emitter) {
        ArrayList arrayList = new ArrayList();
        for (Map.Entry<String, AcademyScreen> entry : this.screensById.entrySet()) {
            // Collects every stored screen whose module id matches, in map order; when none match,
            // the list is empty and no error is raised.
            if (entry.getValue().getModuleId().equals(moduleId)) {
                arrayList.add(entry.getValue());
            }
        }
        emitter.onNext(arrayList);
        emitter.onCompleted();
    }

    public Observable<List<AcademyScreen>> saveScreens(List<AcademyScreen> list) {
        return Observable.create(StoreScreensCallback.create(this, list));
    }

    void storeScreens(List list, Subscriber emitter) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            AcademyScreen academyScreen = (AcademyScreen) it.next();
            // A screen whose id is already stored replaces the earlier one.
            this.screensById.put(academyScreen.getId(), academyScreen);
        }
        emitter.onNext(list);
        emitter.onCompleted();
    }

    // Marks the matching screen of the given module as finished
    @Override
    public boolean isScreenUnlocked(String screenId, String moduleId, String userId) {
        for (Map.Entry<String, AcademyScreen> entry : this.screensById.entrySet()) {
            if (entry.getKey().equals(screenId) && entry.getValue().getModuleId().equals(moduleId)) {
                AcademyScreen value = entry.getValue();
                value.finished = true;
                // Putting a value to an existing key changes no structure of the map, and the
                // method returns straight after this write, so the iteration does not continue
                // over a changed map.
                this.screensById.put(entry.getKey(), value);
                // The result is true only when the id exists and belongs to the given module; an
                // id stored under another module gives false, and userId is never consulted.
                return true;
            }
        }
        return false;
    }

    @Override
    public void refresh() {
        // Both maps are emptied together, so no screen outlives its module.
        this.modulesById.clear();
        this.screensById.clear();
    }
}
