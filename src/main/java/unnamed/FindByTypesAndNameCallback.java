package unnamed;

import rx.Observable;
import rx.Subscriber;

import java.util.List;

/**
 * Observable action for emitByTypesAndName. An entry matches when its type is contained in the
 * captured list and its name equals name.
 */
final class FindByTypesAndNameCallback implements Observable.OnSubscribe {
    private final ObjectStore store;
    private final List types;
    private final String name;

    private FindByTypesAndNameCallback(ObjectStore store, List types, String name) {
        this.store = store;
        this.types = types;
        this.name = name;
    }

    public static Observable.OnSubscribe create(ObjectStore store, List types, String name) {
        return new FindByTypesAndNameCallback(store, types, name);
    }

    @Override
    public void call(Object emitter) {
        this.store.emitByTypesAndName(this.types, this.name, (Subscriber)emitter);
    }
}
