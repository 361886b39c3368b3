/*
 * RxJava success callback for markObjectsSeen. It casts the emitted value to ArrayResponse and
 * passes it to SeenObjectReporter.onFlushed, which removes the sent ids from the pending list.
 */
package unnamed;

import rx.functions.Action1;

import xyz.dranotra.model.common.network.response.ArrayResponse;

final class SeenResponseConsumer implements Action1 {

    private final SeenObjectReporter reporter;

    private SeenResponseConsumer(SeenObjectReporter reporter) {
        this.reporter = reporter;
    }

    public static Action1 create(SeenObjectReporter reporter) {
        return new SeenResponseConsumer(reporter);
    }

    @Override
    public void call(Object object) {
        reporter.onFlushed((ArrayResponse) object);
    }
}
