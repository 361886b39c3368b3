package unnamed;

import rx.functions.Action1;

import xyz.dranotra.model.user.entity.User;

/**
 * Success callback for loadCurrentUser. It passes the emitted User, with the binding and title
 * format captured at bind time, to setUserName.
 */
final class UserLoadCallback2 implements Action1 {
    private final MessageAdapter adapter;
    private final OnboardingWelcomeBinding binding;
    private final String title;

    private UserLoadCallback2(MessageAdapter adapter, OnboardingWelcomeBinding binding, String title) {
        this.adapter = adapter;
        this.binding = binding;
        this.title = title;
    }

    public static Action1 create(MessageAdapter adapter, OnboardingWelcomeBinding binding, String title) {
        return new UserLoadCallback2(adapter, binding, title);
    }

    @Override
    public void call(Object obj) {
        adapter.setUserName(binding, title, (User) obj);
    }
}
