/*
 * Contract for reading and saving academy modules and their screens. Lookups take string ids, and
 * one direct check tells whether a screen is open for a given subscription key.
 */
package unnamed;

import rx.Observable;

import java.util.List;

import xyz.dranotra.model.academy.entity.AcademyModule;
import xyz.dranotra.model.academy.entity.AcademyScreen;

/**
 * Access to academy modules and screens. Reads and saves return Observable results.
 */
public abstract interface AcademyStore {
    
    public abstract Observable<List<AcademyModule>> getModules();
    
    public abstract Observable<AcademyModule> getModule(String moduleId);
    
    public abstract Observable<List<AcademyModule>> saveModules(List<AcademyModule> modules);
    
    /**
     * Unlike the other lookups, this returns a plain boolean rather than an Observable.
     */
    public abstract boolean isScreenUnlocked(String moduleId, String screenId, String subscriptionKey);
    
    public abstract Observable<AcademyScreen> getScreen(String screenId);
    
    public abstract void refresh();
    
    public abstract Observable<List<AcademyScreen>> getModuleScreens(String moduleId);
}
