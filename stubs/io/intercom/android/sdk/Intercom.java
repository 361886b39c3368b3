// Stand-in for the Intercom messenger SDK (io.intercom.android:intercom-sdk), whose client needs
// Intercom's servers and clashes with this app's support library and OkHttp. Only the members the
// app calls: it keeps the identified user locally and opens no messenger.
package io.intercom.android.sdk;

import android.util.Log;

import io.intercom.android.sdk.identity.Registration;

public class Intercom {
    private static final Intercom CLIENT = new Intercom();

    private String email;

    public static Intercom client() {
        return CLIENT;
    }

    public void registerIdentifiedUser(Registration registration) {
        this.email = registration.getEmail();
    }

    public void reset() {
        this.email = null;
    }

    public void displayMessageComposer() {
        Log.i("Intercom", "message composer for " + email);
    }
}
