/*
 * React Native module named "EnvironmentManager" that gives JavaScript the key set for the current
 * environment. getVariables reads the environment_keys.json asset and picks the object named by
 * the settings' environment. It converts that object through a Bundle into a WritableMap and
 * resolves the promise with it.
 */
package xyz.dranotra.app.module.flexchange;

import com.facebook.internal.BundleJSONConverter;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.IllegalViewOperationException;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppComponent;

public class EnvironmentManager extends ReactContextBaseJavaModule {

    private AppComponent model;

    public EnvironmentManager(ReactApplicationContext reactContext, AppComponent model) {
        super(reactContext);
        this.model = model;
    }

    @Override
    public String getName() {
        return "EnvironmentManager";
    }


    @ReactMethod
    public void getVariables(Promise promise) {
        try {

            JSONObject environmentJson = model.getChatReadsStore().readJsonAsset(model.getContext(), "environment_keys.json");
            BundleJSONConverter bundleJSONConverter = new BundleJSONConverter();
            // getJSONObject throws JSONException when the environment name is missing or not an
            // object; that case prints the stack trace and rejects. Other runtime exceptions are
            // not caught and leave the promise unsettled.
            JSONObject keys = environmentJson.getJSONObject(model.getSettings().getEnvironment());
            WritableMap writableMap = Arguments.fromBundle(bundleJSONConverter.convertToBundle(keys));

            promise.resolve(writableMap);

        } catch (IllegalViewOperationException e) {
            promise.reject(e);
        } catch (JSONException e) {
            e.printStackTrace();
            promise.reject(e);
        }
    }
}
