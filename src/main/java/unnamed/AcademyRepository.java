/*
 * Joins a remote API and a local store to supply academy modules and their screens as RxJava
 * Observables. fetchModules clears the store, downloads the modules and saves them. loadModules
 * reads the modules back, attaches each module's screens, drops modules with no screens, sorts the
 * rest by index and numbers their names. fetchModulesByCourse builds on loadModules and keeps only
 * modules that still have an unfinished screen. Small OnSubscribe, Func1 and Action1 classes hold
 * the captured arguments and call back into package-private methods here, which push results to
 * the Subscriber they are handed.
 */
package unnamed;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import xyz.dranotra.model.academy.entity.AcademyModule;
import xyz.dranotra.model.academy.entity.AcademyScreen;
import xyz.dranotra.model.common.network.response.ArrayResponse;

public class AcademyRepository {
    private final AcademyStore service;
    private final ApiService remote;

    public AcademyRepository(AcademyStore academyStore, ApiService apiService) {
        this.service = academyStore;
        this.remote = apiService;
    }

    public Observable<List<AcademyModule>> fetchModules(String userId) {
        // The store is cleared as soon as this method is called, not when the returned Observable
        // is subscribed, so even an unsubscribed result leaves the store empty.
        this.service.refresh();
        // flatMap replaces each remote ArrayResponse with the save Observable from storeModules,
        // so subscribers get the module list only after it has been stored.
        return this.remote.getAcademyModules(userId).flatMap(ModulesMapper.create(this));
    }

    Observable storeModules(ArrayResponse arrayResponse) {
        // ArrayResponseMapper discards the list that the save emits and emits the response's own
        // item list instead.
        return this.service.saveModules(arrayResponse.getItems()).map(ArrayResponseMapper.create(arrayResponse));
    }

    static List unwrapList(ArrayResponse arrayResponse, List list) {
        return arrayResponse.getItems();
    }

    public Observable<List<AcademyModule>> loadModules(String userId) {
        return Observable.create(LoadModulesAction.create(this, userId));
    }

    void deliverModules(String userId, Subscriber emitter) {
        Observable<List<AcademyModule>> modules = this.service.getModules();
        // Each list the store emits goes to saveAndDeliverModules with the same emitter, and a
        // store error goes to emitter.onError.
        Action1 consumer = ModuleBatchConsumer.create(this, userId, emitter);
        modules.subscribe(consumer, ModulesErrorHandler.create(emitter));
    }

    void saveAndDeliverModules(String userId, Subscriber emitter, List list) {
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            AcademyModule academyModule = (AcademyModule) it.next();
            Observable<List<AcademyScreen>> screens = getScreens(academyModule.getId(), userId);
            Action1 consumer = ModuleScreensConsumer.create(academyModule);
            screens.subscribe(consumer, ScreensErrorHandler.create(emitter));
            // This check relies on ModuleScreensConsumer having assigned the screens already. That
            // holds when the screens Observable emits during subscribe, as the store's
            // Observable.create sources do.
            if (academyModule.getScreens().size() > 0) {
                arrayList.add(academyModule);
            }
        }
        // Sorting comes before numbering, so each number is the module's position among the kept
        // modules in index order.
        Collections.sort(arrayList, ModuleIndexComparator.create());
        ArrayList numberedModules = new ArrayList();
        Iterator sortedIterator = arrayList.iterator();
        int i = 0;
        while (sortedIterator.hasNext()) {
            AcademyModule sortedModule = (AcademyModule) sortedIterator.next();
            i++;
            // Prefix the position unless the name already starts with a number
            if (!sortedModule.name.matches("(\\d+)\\. .+")) {
                // The names change on the module objects themselves, and the pattern check stops a
                // module from gaining a second prefix when it is loaded again. For example,
                // 'Intro' at position 1 becomes '1. Intro' on the first load and stays that way
                // afterwards.
                sortedModule.name = i + ". " + sortedModule.name;
            }
            numberedModules.add(sortedModule);
        }
        emitter.onNext(numberedModules);
        emitter.onCompleted();
    }

    static void setModuleScreens(AcademyModule academyModule, List list) {
        academyModule.screens = list;
        Collections.sort(academyModule.screens, ScreenIndexComparator.create());
    }

    static int compareScreens(AcademyScreen academyScreen, AcademyScreen otherScreen) {
        return academyScreen.index - otherScreen.index;
    }

    static int compareModules(AcademyModule academyModule, AcademyModule otherModule) {
        return academyModule.index - otherModule.index;
    }

    public Observable<List<AcademyModule>> fetchModulesByCourse(String userId) {
        return Observable.create(ModuleScreensAction.create(this, userId));
    }

    void deliverModulesFor(String userId, Subscriber emitter) {
        Observable<List<AcademyModule>> loadModules = loadModules(userId);
        Action1 consumer = ModuleListConsumer.create(emitter);
        loadModules.subscribe(consumer, ModuleListErrorHandler.create(emitter));
    }

    static void deliverVisibleModules(Subscriber emitter, List list) {
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            AcademyModule academyModule = (AcademyModule) it.next();
            // A module is passed on only if at least one of its screens is unfinished; an empty
            // input still emits an empty list before completing.
            if (!academyModule.areAllScreensFinished()) {
                arrayList.add(academyModule);
            }
        }
        emitter.onNext(arrayList);
        emitter.onCompleted();
    }

    public Observable<AcademyModule> getModule(String moduleId, String userId) {
        return this.service.getModule(moduleId);
    }

    public Observable<AcademyScreen> getScreen(String screenId, String userId) {
        return this.service.getScreen(screenId);
    }

    public Observable<List<AcademyScreen>> getScreens(String moduleId, String userId) {
        return this.service.getModuleScreens(moduleId);
    }

    public Observable<String> markScreenFinished(String screenId, String moduleId, String userId) {
        // The screen is marked finished in the local store right away, before the remote request
        // is subscribed; the map then emits only the response's data String.
        this.service.isScreenUnlocked(screenId, moduleId, userId);
        return this.remote.finishScreen(screenId, moduleId, userId).map(SingleResponseUnwrapper.create());
    }
}
