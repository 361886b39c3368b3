package xyz.dranotra.app;

import unnamed.AppComponent;
import unnamed.AuthTokens;
import unnamed.EnvironmentConfig;
import xyz.dranotra.model.common.network.response.SingleResponse;
import xyz.dranotra.model.login.entity.Authorize;

/**
 * Builds the one AppComponent of the process on the main thread, before any screen starts.
 */
public class Application extends android.app.Application {
    private static Application instance;

    /** True while tokens are stored; push payloads are only handled then. */
    public boolean authorized;

    private AppComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        component = new AppComponent(this, new EnvironmentConfig(this));
        authorized = component.getUserStore().getTokens() != null;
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
