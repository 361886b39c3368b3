// Stand-in for Crashlytics crash reporting (not served on Maven Central): the members the app calls
// write to the log instead of a reporting server.
package com.crashlytics.android;

import android.util.Log;

public class Crashlytics {
    private static final String TAG = "Crashlytics";

    public static void setUserIdentifier(String identifier) {
        Log.d(TAG, "user id " + identifier);
    }

    public static void setUserEmail(String email) {
        Log.d(TAG, "user email " + email);
    }

    public static void setUserName(String name) {
        Log.d(TAG, "user name " + name);
    }

    public static void logException(Throwable throwable) {
        Log.w(TAG, throwable);
    }
}
