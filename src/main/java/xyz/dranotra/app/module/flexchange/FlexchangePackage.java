package xyz.dranotra.app.module.flexchange;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppComponent;

/**
 * The flex-exchange native modules the React Native host gives the JS side: FAEventEmitter,
 * EnvironmentManager and StorageManager, all on the app's component.
 */
public class FlexchangePackage implements ReactPackage {

    private final AppComponent model;

    public FlexchangePackage(AppComponent model) {
        this.model = model;
    }

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        List<NativeModule> modules = new ArrayList<>();
        modules.add(new FAEventEmitter(reactContext, model));
        modules.add(new EnvironmentManager(reactContext, model));
        modules.add(new StorageManager(reactContext, model));
        return modules;
    }
}
