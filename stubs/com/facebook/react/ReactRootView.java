// Stand-in for React Native's com.facebook.react.ReactRootView: renders nothing (no JS bundle here).
package com.facebook.react;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import java.util.Map;

/**
 * Starting an application attaches the view to the host and mounts the component. With no JS
 * bundle, mounting does what the component's JS does first: it reads the modules' constants and,
 * for each module that exports an INITIALIZED event and a sendEvent method, reports it. While the
 * started view is attached to a window the host counts as resumed.
 */
public class ReactRootView extends FrameLayout {
    private ReactInstanceManager reactInstanceManager;
    private String jsModuleName;
    private Bundle launchOptions;

    public ReactRootView(Context context) {
        super(context);
    }

    public void startReactApplication(ReactInstanceManager reactInstanceManager, String moduleName, Bundle launchOptions) {
        this.reactInstanceManager = reactInstanceManager;
        this.jsModuleName = moduleName;
        this.launchOptions = launchOptions;
        reactInstanceManager.attachRootView(this);
        if (isAttachedToWindow()) {
            reactInstanceManager.onHostResume();
        }
        for (String name : reactInstanceManager.getModuleNames()) {
            Map<String, Object> constants = reactInstanceManager.getConstants(name);
            Object initialized = constants.get("INITIALIZED");
            if (initialized != null) {
                try {
                    reactInstanceManager.callJavaModuleMethod(name, "sendEvent", initialized, null);
                } catch (IllegalArgumentException noSendEvent) {
                    // the module takes no events from JS
                }
            }
        }
    }

    public void unmountReactApplication() {
        if (reactInstanceManager != null) {
            reactInstanceManager.detachRootView(this);
        }
        jsModuleName = null;
    }

    public String getJSModuleName() {
        return jsModuleName;
    }

    public Bundle getLaunchOptions() {
        return launchOptions;
    }

    public ReactInstanceManager getReactInstanceManager() {
        return reactInstanceManager;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (reactInstanceManager != null) {
            reactInstanceManager.onHostResume();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (reactInstanceManager != null) {
            reactInstanceManager.onHostPause();
        }
        super.onDetachedFromWindow();
    }
}
