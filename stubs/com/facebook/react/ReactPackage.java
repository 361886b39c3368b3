// Stand-in for React Native's com.facebook.react.ReactPackage.
package com.facebook.react;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.List;

/** Creates the native modules an app hands to the host. */
public interface ReactPackage {
    List<NativeModule> createNativeModules(ReactApplicationContext reactContext);
}
