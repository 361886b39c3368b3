// Stand-in for React Native's com.facebook.react.bridge.Arguments.
package com.facebook.react.bridge;

import android.os.Bundle;

/** Builds maps for JS. */
public class Arguments {
    public static WritableMap createMap() {
        return new WritableNativeMap();
    }

    /** Copies a bundle: nested bundles become maps, other values their string form. */
    public static WritableMap fromBundle(Bundle bundle) {
        WritableMap map = createMap();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof Bundle) {
                map.putMap(key, fromBundle((Bundle) value));
            } else {
                map.putString(key, value == null ? null : String.valueOf(value));
            }
        }
        return map;
    }
}
