// Stand-in for React Native's com.facebook.react.bridge.ReactContextBaseJavaModule.
package com.facebook.react.bridge;

import java.util.Map;

/** Base of the app's native modules: keeps the context the host created them with. */
public abstract class ReactContextBaseJavaModule implements NativeModule {
    private final ReactApplicationContext reactContext;

    public ReactContextBaseJavaModule(ReactApplicationContext reactContext) {
        this.reactContext = reactContext;
    }

    @Override
    public Map<String, Object> getConstants() {
        return null;
    }

    protected final ReactApplicationContext getReactApplicationContext() {
        return reactContext;
    }
}
