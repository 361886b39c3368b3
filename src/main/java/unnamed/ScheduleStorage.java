/*
 * Declares reading a stored list of integration schedules and saving one, with each save answered
 * as a Boolean.
 */
package unnamed;

import rx.Observable;

import java.util.List;

import xyz.dranotra.model.schedules.entity.IntegrationSchedule;

public interface ScheduleStorage {
    Observable<List<IntegrationSchedule>> getSchedules();

    Observable<Boolean> saveSchedules(List<IntegrationSchedule> schedules);
}
