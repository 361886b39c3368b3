/*
 * Binds one subscriber into an Action1 so that every value it is called with is cast to User and
 * passed, with that subscriber, to UserRepository.emitUser.
 */
package unnamed;

import rx.Subscriber;
import rx.functions.Action1;

import xyz.dranotra.model.user.entity.User;

/**
 * Lambda class for UserRepository.emitCurrentUser(): passes the fetched user to the subscriber
 */
final class FetchedUserForwarder implements Action1 {

    private final Subscriber subscriber;

    private FetchedUserForwarder(Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    public static Action1 create(Subscriber subscriber) {
        return new FetchedUserForwarder(subscriber);
    }

    @Override
    public void call(Object p0) {
        UserRepository.emitUser(subscriber, (User) p0);
    }
}
