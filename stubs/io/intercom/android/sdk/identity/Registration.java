// Stand-in for Intercom's user registration (io.intercom.android:intercom-sdk): the e-mail only.
package io.intercom.android.sdk.identity;

public class Registration {
    private String email;

    public Registration withEmail(String email) {
        this.email = email;
        return this;
    }

    public String getEmail() {
        return email;
    }
}
