/*
 * React Native module named "StorageManager" that gives JavaScript the stored access token,
 * refresh token, selected network id and selected organisation id, one promise method each. Each
 * method reads its value from the user or session store at call time and resolves with it.
 */
package xyz.dranotra.app.module.flexchange;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.uimanager.IllegalViewOperationException;

import unnamed.AppComponent;

public class StorageManager extends ReactContextBaseJavaModule {

    private AppComponent model;

    public StorageManager(ReactApplicationContext reactContext, AppComponent model) {
        super(reactContext);
        this.model = model;
    }

    @Override
    public String getName() {
        return "StorageManager";
    }


    @ReactMethod
    public void getAccessToken(Promise promise) {
        // Only IllegalViewOperationException rejects the promise; any other runtime exception
        // propagates out of the method without settling it, and the three methods below follow the
        // same pattern.
        try {
            promise.resolve(model.getUserStore().getTokens().getAccessToken());
        } catch (IllegalViewOperationException e) {
            promise.reject(e);
        }
    }

    @ReactMethod
    public void getRefreshToken(Promise promise) {
        try {
            promise.resolve(model.getUserStore().getTokens().getRefreshToken());
        } catch (IllegalViewOperationException e) {
            promise.reject(e);
        }
    }

    @ReactMethod
    public void getSelectedNetworkId(Promise promise) {
        try {
            promise.resolve(model.getSessionStore().getNetworkId());
        } catch (IllegalViewOperationException e) {
            promise.reject(e);
        }
    }

    @ReactMethod
    public void getSelectedOrganisationId(Promise promise) {
        try {
            promise.resolve(model.getSessionStore().getOrganisationId());
        } catch (IllegalViewOperationException e) {
            promise.reject(e);
        }
    }

}
