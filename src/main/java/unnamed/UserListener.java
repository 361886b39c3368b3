/*
 * Callback from AccountManager, told the new user, or null when the profile is cleared.
 */
package unnamed;

import xyz.dranotra.model.user.entity.User;

public interface UserListener {
    void onUserChanged(User user);
}
