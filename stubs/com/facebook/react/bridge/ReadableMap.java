// Stand-in for React Native's com.facebook.react.bridge.ReadableMap.
package com.facebook.react.bridge;

/** A map read from JS. */
public interface ReadableMap {
    boolean hasKey(String name);

    String getString(String name);

    ReadableMap getMap(String name);

    java.util.HashMap<String, Object> toHashMap();
}
