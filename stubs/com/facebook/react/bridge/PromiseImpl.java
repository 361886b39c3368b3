// Stand-in for React Native's com.facebook.react.bridge.PromiseImpl.
package com.facebook.react.bridge;

/** The promise the stand-in host hands to a module method; keeps how it was settled. */
public class PromiseImpl implements Promise {
    private boolean settled;
    private Object value;
    private Throwable error;

    @Override
    public void resolve(Object value) {
        if (!settled) {
            settled = true;
            this.value = value;
        }
    }

    @Override
    public void reject(Throwable throwable) {
        if (!settled) {
            settled = true;
            this.error = throwable;
        }
    }

    public boolean isSettled() {
        return settled;
    }

    public Object getValue() {
        return value;
    }

    public Throwable getError() {
        return error;
    }
}
