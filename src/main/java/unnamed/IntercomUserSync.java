/*
 * On each user change, a non-null user is registered with Intercom by email and that email is
 * synced to OneSignal; a null user resets Intercom and syncs a fixed email instead.
 */
package unnamed;

import com.onesignal.OneSignal;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.identity.Registration;

import xyz.dranotra.model.user.entity.User;

public class IntercomUserSync implements UserListener {
    @Override
    public void onUserChanged(User user) {
        if (user != null) {
            Intercom.client().registerIdentifiedUser(new Registration().withEmail(user.email));
            OneSignal.syncHashedEmail(user.email);
        } else {
            Intercom.client().reset();
            OneSignal.syncHashedEmail("unknown@company.example");
        }
    }
}
