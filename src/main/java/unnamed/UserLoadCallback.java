package unnamed;

import rx.functions.Action1;

import xyz.dranotra.model.user.entity.User;

/**
 * Passes the loaded User to bindUser, which starts the team fetch; the value must be a User.
 *
 * Built for MessageAdapter instead, it is the success callback for loadCurrentUser. It passes the
 * emitted User, with the binding and title format captured at bind time, to setUserName.
 */
final class UserLoadCallback implements Action1 {
    private final ProfilePresenter owner;
    private final MessageAdapter adapter;
    private final OnboardingWelcomeBinding binding;
    private final String title;

    private UserLoadCallback(ProfilePresenter owner) {
        this.owner = owner;
        this.adapter = null;
        this.binding = null;
        this.title = null;
    }

    private UserLoadCallback(MessageAdapter adapter, OnboardingWelcomeBinding binding, String title) {
        this.owner = null;
        this.adapter = adapter;
        this.binding = binding;
        this.title = title;
    }

    public static Action1 create(ProfilePresenter owner) {
        return new UserLoadCallback(owner);
    }

    public static Action1 create(MessageAdapter adapter, OnboardingWelcomeBinding binding, String title) {
        return new UserLoadCallback(adapter, binding, title);
    }

    @Override
    public void call(Object object) {
        if (owner != null) {
            this.owner.bindUser((User)object);
            return;
        }
        adapter.setUserName(binding, title, (User) object);
    }
}
