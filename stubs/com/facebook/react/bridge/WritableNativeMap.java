// Stand-in for React Native's com.facebook.react.bridge.WritableNativeMap (the real one is backed by JNI).
package com.facebook.react.bridge;

import java.util.HashMap;

/** A plain map in place of the native one. */
public class WritableNativeMap implements WritableMap {
    /**
     * Values sit in a plain Java HashMap on the JVM, so nothing here crosses into native memory as
     * React Native's map does.
     */
    private final HashMap<String, Object> values = new HashMap<>();

    @Override
    public boolean hasKey(String name) {
        return values.containsKey(name);
    }

    @Override
    public String getString(String name) {
        return (String) values.get(name);
    }

    @Override
    public ReadableMap getMap(String name) {
        return (ReadableMap) values.get(name);
    }

    @Override
    public void putString(String key, String value) {
        values.put(key, value);
    }

    @Override
    public void putMap(String key, WritableMap value) {
        values.put(key, value);
    }

    @Override
    public HashMap<String, Object> toHashMap() {
        HashMap<String, Object> copy = new HashMap<>();
        for (String key : values.keySet()) {
            Object value = values.get(key);
            copy.put(key, value instanceof ReadableMap ? ((ReadableMap) value).toHashMap() : value);
        }
        return copy;
    }

    /**
     * Prints HashMap's {key=value} form of the copy, whereas React Native's native map produces
     * its text in native code.
     */
    @Override
    public String toString() {
        return toHashMap().toString();
    }
}
