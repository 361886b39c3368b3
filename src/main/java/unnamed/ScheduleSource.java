package unnamed;

import java.util.List;

import xyz.dranotra.model.schedules.entity.IntegrationSchedule;

/**
 * Schedules read from storage, or fetched for a network id.
 */
public interface ScheduleSource {
    Deferred<List<IntegrationSchedule>> getSchedules();

    Deferred<List<IntegrationSchedule>> fetchSchedules(int networkId);
}
