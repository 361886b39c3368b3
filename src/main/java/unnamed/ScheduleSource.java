/*
 * Declares reading stored integration schedules and fetching them for a network id.
 */
package unnamed;

import rx.Observable;

import java.util.List;

import xyz.dranotra.model.schedules.entity.IntegrationSchedule;

public interface ScheduleSource {
    Observable<List<IntegrationSchedule>> getSchedules();

    Observable<List<IntegrationSchedule>> fetchSchedules(int networkId);
}
