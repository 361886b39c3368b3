/*
 * Lets an RxJava 1 Observable run UserRepository.loadCurrentUser for each subscriber, handing the
 * raw subscriber straight to the repository.
 */
package unnamed;

import rx.Observable;
import rx.Subscriber;

/**
 * Lambda class for UserRepository.observeCurrentUser()
 */
final class CurrentUserSource implements Observable.OnSubscribe {

    private final UserRepository repository;

    private CurrentUserSource(UserRepository repository) {
        this.repository = repository;
    }

    public static Observable.OnSubscribe create(UserRepository repository) {
        return new CurrentUserSource(repository);
    }

    @Override
    public void call(Object p0) {
        // The raw cast throws ClassCastException if anything but a Subscriber arrives.
        repository.loadCurrentUser((Subscriber) p0);
    }
}
