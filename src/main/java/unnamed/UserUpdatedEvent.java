package unnamed;

import xyz.dranotra.model.user.entity.User;

/**
 * Posted after the current user's profile was saved.
 */
public class UserUpdatedEvent {
    public final User user;

    public UserUpdatedEvent(User user) {
        this.user = user;
    }
}
