// Stand-in for React Native's com.facebook.react.ReactInstanceManager: no JS runtime, the host itself
// calls the app's native modules the way the JS side does over the bridge.
package com.facebook.react;

import android.content.Context;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.PromiseImpl;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ReactInstanceManager {
    private final Context applicationContext;
    private final List<ReactPackage> packages;
    private ReactApplicationContext currentReactContext;
    private final Map<String, NativeModule> modules = new LinkedHashMap<>();
    private final List<ReactRootView> attachedRootViews = new ArrayList<>();

    public ReactInstanceManager(Context applicationContext, List<ReactPackage> packages) {
        this.applicationContext = applicationContext;
        this.packages = packages;
    }

    /** Creates the context and, from every package, the modules (once). */
    public ReactApplicationContext getOrCreateReactContext() {
        // In this stub, the context and every package's modules are built at once, on the calling
        // thread, on first use; React Native builds its context on a background thread.
        if (currentReactContext == null) {
            currentReactContext = new ReactApplicationContext(applicationContext);
            for (ReactPackage reactPackage : packages) {
                for (NativeModule module : reactPackage.createNativeModules(currentReactContext)) {
                    // Here a later module whose name is already taken replaces the earlier one,
                    // whereas React Native rejects such a clash unless the module allows
                    // overriding.
                    modules.put(module.getName(), module);
                }
            }
        }
        return currentReactContext;
    }

    public ReactApplicationContext getCurrentReactContext() {
        return currentReactContext;
    }

    public NativeModule getModule(String name) {
        getOrCreateReactContext();
        return modules.get(name);
    }

    public List<String> getModuleNames() {
        getOrCreateReactContext();
        return new ArrayList<>(modules.keySet());
    }

    /** What JS sees as NativeModules[name] constants. */
    public Map<String, Object> getConstants(String moduleName) {
        NativeModule module = getModule(moduleName);
        Map<String, Object> constants = module == null ? null : module.getConstants();
        return constants == null ? new LinkedHashMap<String, Object>() : constants;
    }

    /**
     * A JS call NativeModules[module][method](args...): invokes the @ReactMethod of that name. A
     * trailing Promise parameter gets a new promise, which is returned; otherwise null.
     */
    public PromiseImpl callJavaModuleMethod(String moduleName, String methodName, Object... args) {
        NativeModule module = getModule(moduleName);
        if (module == null) {
            throw new IllegalArgumentException("No native module " + moduleName);
        }
        for (Method method : module.getClass().getMethods()) {
            if (!method.getName().equals(methodName) || !method.isAnnotationPresent(ReactMethod.class)) {
                continue;
            }
            Class<?>[] types = method.getParameterTypes();
            boolean withPromise = types.length > 0 && types[types.length - 1] == Promise.class;
            if (types.length != args.length + (withPromise ? 1 : 0)) {
                continue;
            }
            PromiseImpl promise = withPromise ? new PromiseImpl() : null;
            Object[] callArgs = Arrays.copyOf(args, types.length);
            if (withPromise) {
                callArgs[types.length - 1] = promise;
            }
            try {
                // The method runs at once on the caller's thread, not on the native-modules thread
                // that React Native uses for calls from JS, and its exceptions come straight back
                // to the caller.
                method.invoke(module, callArgs);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
            }
            return promise;
        }
        throw new IllegalArgumentException("No @ReactMethod " + moduleName + "." + methodName);
    }

    void attachRootView(ReactRootView rootView) {
        getOrCreateReactContext();
        attachedRootViews.add(rootView);
    }

    void detachRootView(ReactRootView rootView) {
        attachedRootViews.remove(rootView);
    }

    public void onHostResume() {
        getOrCreateReactContext().onHostResume();
    }

    public void onHostPause() {
        if (currentReactContext != null) {
            currentReactContext.onHostPause();
        }
    }

    public void onHostDestroy() {
        if (currentReactContext != null) {
            currentReactContext.onHostDestroy();
        }
    }
}
