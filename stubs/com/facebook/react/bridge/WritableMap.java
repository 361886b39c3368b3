// Stand-in for React Native's com.facebook.react.bridge.WritableMap.
package com.facebook.react.bridge;

/** A map written for JS. */
public interface WritableMap extends ReadableMap {
    void putString(String key, String value);

    void putMap(String key, WritableMap value);
}
