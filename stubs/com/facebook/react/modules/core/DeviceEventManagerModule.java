// Stand-in for React Native's com.facebook.react.modules.core.DeviceEventManagerModule.
package com.facebook.react.modules.core;

/** Holds the JS module type native code emits device events through. */
public class DeviceEventManagerModule {
    public interface RCTDeviceEventEmitter {
        void emit(String eventName, Object data);
    }
}
