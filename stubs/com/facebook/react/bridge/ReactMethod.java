// Stand-in for React Native's com.facebook.react.bridge.ReactMethod (the JNI bridge cannot run on a JVM).
package com.facebook.react.bridge;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a module method the JS side may call; the stand-in host finds these by reflection. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ReactMethod {
}
