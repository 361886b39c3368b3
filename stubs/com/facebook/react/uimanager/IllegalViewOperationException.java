// Stand-in for React Native's com.facebook.react.uimanager.IllegalViewOperationException.
package com.facebook.react.uimanager;

/**
 * Extends RuntimeException directly, where React Native's version extends
 * JSApplicationCausedNativeException.
 */
public class IllegalViewOperationException extends RuntimeException {
    public IllegalViewOperationException(String msg) {
        super(msg);
    }
}
