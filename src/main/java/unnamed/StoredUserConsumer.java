/*
 * Action1 that passes each value it receives, cast to User, to repository.emitCurrentUser,
 * together with the subscriber fixed at creation.
 */
package unnamed;

import rx.Subscriber;
import rx.functions.Action1;

import xyz.dranotra.model.user.entity.User;

/**
 * Lambda class for UserRepository.loadCurrentUser(): hands the stored user on
 */
final class StoredUserConsumer implements Action1 {

    private final UserRepository repository;
    private final Subscriber subscriber;

    private StoredUserConsumer(UserRepository repository, Subscriber subscriber) {
        this.repository = repository;
        this.subscriber = subscriber;
    }

    public static Action1 create(UserRepository repository, Subscriber subscriber) {
        return new StoredUserConsumer(repository, subscriber);
    }

    @Override
    public void call(Object p0) {
        // A value of another type throws ClassCastException here; null passes the cast and reaches
        // emitCurrentUser as null.
        repository.emitCurrentUser(subscriber, (User) p0);
    }
}
