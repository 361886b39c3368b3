// Stand-in for React Native's com.facebook.react.ReactNativeHost.
package com.facebook.react;

import android.app.Application;

import java.util.List;

/** Owns the one instance manager of the app, built lazily from the app's packages. */
public abstract class ReactNativeHost {
    private final Application application;
    private ReactInstanceManager reactInstanceManager;

    protected ReactNativeHost(Application application) {
        this.application = application;
    }

    public ReactInstanceManager getReactInstanceManager() {
        if (reactInstanceManager == null) {
            reactInstanceManager = new ReactInstanceManager(application, getPackages());
        }
        return reactInstanceManager;
    }

    public boolean hasInstance() {
        return reactInstanceManager != null;
    }

    public boolean getUseDeveloperSupport() {
        return false;
    }

    protected abstract List<ReactPackage> getPackages();
}
