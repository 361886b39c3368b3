/*
 * Bridges the app's Otto event bus and React Native JavaScript in both directions. JavaScript
 * calls sendEvent, which posts a ReactEvent onto the bus from the main looper. Bus events caught
 * in onEvent are re-emitted to JavaScript through RCTDeviceEventEmitter, but only after an
 * "INITIALIZED" event has been seen. getConstants exposes event names, environment keys, tokens
 * and the selected network and organisation ids. The module registers on the bus in its
 * constructor and on host resume, and unregisters on host pause.
 */
package xyz.dranotra.app.module.flexchange;

import android.os.Handler;
import android.util.Log;

import com.facebook.internal.BundleJSONConverter;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.LifecycleEventListener;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import com.squareup.otto.Subscribe;

import unnamed.AppComponent;
import unnamed.ReactEvent;

public class FAEventEmitter extends ReactContextBaseJavaModule implements LifecycleEventListener {

    public AppComponent model;

    /**
     * Becomes true once an INITIALIZED event arrives and is never reset here; until then every
     * other event is ignored, not queued.
     */
    private Boolean isInitialized = false;

    public FAEventEmitter(ReactApplicationContext reactContext, AppComponent model) {
        super(reactContext);

        reactContext.addLifecycleEventListener(this);

        this.model = model;

        this.model.getBus().register(this);
    }

    @Override
    public String getName() {
        return "FAEventEmitter";
    }

    @Override
    public Map<String, Object> getConstants() {

        Map<String, Object> constants = new HashMap<>();
        // Any failure reading or parsing the environment keys is swallowed; "environmentManager"
        // is then simply missing from the constants while the rest is still built.
        try {

            JSONObject environmentJson = model.getChatReadsStore().readJsonAsset(model.getContext(), "environment_keys.json");
            BundleJSONConverter bundleJSONConverter = new BundleJSONConverter();
            JSONObject keys = environmentJson.getJSONObject(model.getSettings().getEnvironment());
            WritableMap writableMap = Arguments.fromBundle(bundleJSONConverter.convertToBundle(keys));

            keys = environmentJson.getJSONObject(model.getSettings().getEnvironment());

            constants.put("environmentManager", keys.toString());

        } catch (Exception e) {

        }

        // Each event name maps to itself, so JavaScript can take event names from the constants.
        constants.put("ADD_EXCHANGE", "ADD_EXCHANGE");
        constants.put("OPEN_EXCHANGE", "OPEN_EXCHANGE");
        constants.put("OPEN_SHIFT_PICKER", "OPEN_SHIFT_PICKER");
        constants.put("OPEN_USER_PROFILE", "OPEN_USER_PROFILE");
        constants.put("TOGGLE_DRAWER", "TOGGLE_DRAWER");
        constants.put("INITIALIZED", "INITIALIZED");
        constants.put("TOKEN_CHANGED", "TOKEN_CHANGED");

        // getTokens() must be non-null here, or building the constants throws.
        constants.put("accessToken", model.getUserStore().getTokens().getAccessToken());
        constants.put("refreshToken", model.getUserStore().getTokens().getRefreshToken());
        constants.put("selectedNetworkId", model.getSessionStore().getNetworkId());
        constants.put("selectedOrganisationId", model.getSessionStore().getOrganisationId());
        return constants;
    }

    @ReactMethod
    public void sendEvent(String event, ReadableMap map) {
        Log.d(getName(), "Sending event on event bus... " + event);

        Handler mainHandler = new Handler(model.getContext().getMainLooper());
        // userId becomes "" when map is null, lacks the key or holds null; {"userId":"42"} gives
        // "42".
        String userId = map != null && map.hasKey("userId") && map.getString("userId") != null ? map.getString("userId") : "";
        mainHandler.post(() -> sendEventOnMainThread(event, userId));
    }

    public final void sendEventOnMainThread(String event, String userId) {
        // The event carries 0, the name, the user id and a null map. This module is itself
        // subscribed, so the event also comes back through onEvent; with its null map it gets no
        // timestamp and is emitted with no payload.
        model.getBus().post(new ReactEvent(0, event, userId, null));

    }

    @Subscribe
    public void onEvent(ReactEvent eventObj) {
        Log.d("Eventbus", "FAEventEmitter caught event: " + eventObj.eventName);

        // INITIALIZED also asks the exchange event buffer to schedule a flush, and is itself never
        // emitted to JavaScript.
        if ("INITIALIZED".equals(eventObj.eventName)) {
            isInitialized = true;
            model.getExchangeEventBuffer().scheduleFlush();
        } else if (isInitialized) {
            handleEvent(eventObj);
        }
    }

    private void handleEvent(ReactEvent eventObj) {

        // The timestamp is the current time in milliseconds as a string, written into the event's
        // own map, so the ReactEvent is changed for any later reader.
        if (eventObj.map != null) {
            eventObj.map.putString("timestamp", String.valueOf(System.currentTimeMillis()));
        }

        WritableNativeMap receivedTokenMap = eventObj.map;

        Handler mainHandler = new Handler(model.getContext().getMainLooper());
        mainHandler.post(() -> handleEventOnMainThread(eventObj, receivedTokenMap));
    }

    public final void handleEventOnMainThread(ReactEvent eventObj, WritableNativeMap receivedTokenMap) {
        getReactApplicationContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(eventObj.eventName, receivedTokenMap);
    }

    @Override
    public void onHostResume() {
        Log.d("FAEventEmitter", "resume");
        // Re-registering on resume balances the unregister in onHostPause. If register or
        // scheduleFlush throws, the exception is printed and ignored; a throw from register also
        // skips the flush.
        try {
            model.getBus().register(this);
            model.getExchangeEventBuffer().scheduleFlush();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHostPause() {
        Log.d("FAEventEmitter", "pause");

        // While paused the module receives no bus events, so events posted in that time do not
        // reach JavaScript through it.
        model.getBus().unregister(this);
    }

    @Override
    public void onHostDestroy() {
        Log.d("FAEventEmitter", "destroy");
    }

}
