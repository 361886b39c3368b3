/*
 * Keeps integration schedules in memory in one list field that starts empty. Both Observables work
 * on subscription: getSchedules emits the current list and completes, saveSchedules replaces the
 * field with the given list and emits true. The given list object itself is kept and emitted, so
 * callers share it.
 */
package unnamed;

import rx.Observable;
import rx.Subscriber;

import java.util.ArrayList;
import java.util.List;

import xyz.dranotra.model.schedules.entity.IntegrationSchedule;

public class ScheduleStore implements ScheduleStorage {

    private List<IntegrationSchedule> schedules;

    public ScheduleStore() {
        this.schedules = new ArrayList<>();
    }

    @Override
    public Observable<List<IntegrationSchedule>> getSchedules() {
        return Observable.create(emitter -> emitSchedules(emitter));
    }

    private void emitSchedules(Subscriber emitter) {
        emitter.onNext(schedules);
        emitter.onCompleted();
    }

    @Override
    public Observable<Boolean> saveSchedules(List<IntegrationSchedule> list) {
        return Observable.create(emitter -> storeSchedules(list, emitter));
    }

    final void storeSchedules(List list, Subscriber emitter) {
        schedules = list;
        emitter.onNext(true);
        emitter.onCompleted();
    }
}
