// Stand-in for React Native's com.facebook.react.bridge.NativeModule.
package com.facebook.react.bridge;

import java.util.Map;

/** A native module the host exposes to JS under its name. */
public interface NativeModule {
    String getName();

    Map<String, Object> getConstants();
}
