package xyz.dranotra.app;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.onesignal.OneSignal;

import java.util.Collections;
import java.util.List;

import unnamed.AppComponent;
import unnamed.AuthTokens;
import unnamed.EnvironmentConfig;
import unnamed.PushOpenReceiver;
import xyz.dranotra.app.module.flexchange.FlexchangePackage;
import xyz.dranotra.model.common.network.response.SingleResponse;
import xyz.dranotra.model.login.entity.Authorize;

/**
 * Builds the one AppComponent of the process on the main thread, before any screen starts.
 */
public class Application extends android.app.Application implements ReactApplication {
    private static Application instance;

    /** True while tokens are stored; push payloads are only handled then. */
    public boolean authorized;

    private AppComponent component;

    /** Hosts the React screens (shift exchange) with the app's flex-exchange modules. */
    private final ReactNativeHost reactNativeHost = new ReactNativeHost(this) {
        @Override
        protected List<ReactPackage> getPackages() {
            return Collections.<ReactPackage>singletonList(new FlexchangePackage(component));
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        component = new AppComponent(this, new EnvironmentConfig(this));
        authorized = component.getUserStore().getTokens() != null;
        // A tapped push notification opens its screen through the receiver.
        OneSignal.startInit(this).setNotificationOpenedHandler(new PushOpenReceiver(this)).init();
        component.getSeenObjectReporter().scheduleResume();
        if (authorized) {
            component.getPushManager().connect();
        }
    }

    @Override
    public ReactNativeHost getReactNativeHost() {
        return reactNativeHost;
    }

    public AppComponent getComponent() {
        return component;
    }

    /**
     * Stores the tokens of a new authorization, as a login does; a response without both tokens
     * changes nothing.
     */
    public static void reauthorize(SingleResponse response) {
        if (instance == null || !(response.getData() instanceof Authorize)) {
            return;
        }
        Authorize authorize = (Authorize) response.getData();
        if (authorize.accessToken != null && authorize.accessToken.length() > 0
                && authorize.refreshToken != null && authorize.refreshToken.length() > 0) {
            instance.component.getUserStore().setTokens(new AuthTokens(authorize.accessToken, authorize.refreshToken));
            instance.authorized = true;
        }
    }
}
