package unnamed;

import java.util.List;

import xyz.dranotra.model.schedules.entity.IntegrationSchedule;

/**
 * Asynchronous read and replace of the stored schedule list.
 */
public interface ScheduleStorage {
    Deferred<List<IntegrationSchedule>> getSchedules();

    Deferred<Boolean> saveSchedules(List<IntegrationSchedule> schedules);
}
