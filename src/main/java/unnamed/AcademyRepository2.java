package unnamed;

import java.util.List;

import xyz.dranotra.model.academy.entity.AcademyModule;
import xyz.dranotra.model.academy.entity.AcademyScreen;

/**
 * Access to academy modules and screens. Reads and saves return Deferred results.
 */
public abstract interface AcademyRepository2 {
    
    public abstract Deferred<List<AcademyModule>> getModules();
    
    public abstract Deferred<AcademyModule> getModule(String moduleId);
    
    public abstract Deferred<List<AcademyModule>> saveModules(List<AcademyModule> modules);
    
    /**
     * Unlike the other lookups, this answers at once with a plain boolean.
     */
    public abstract boolean isScreenUnlocked(String moduleId, String screenId, String subscriptionKey);
    
    public abstract Deferred<AcademyScreen> getScreen(String screenId);
    
    public abstract void refresh();
    
    public abstract Deferred<List<AcademyScreen>> getModuleScreens(String moduleId);
}
