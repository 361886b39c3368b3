/*
 * Serves integration schedules: fetchSchedules loads them from ApiService for the given id, saves
 * the items through ScheduleStorage and then emits that same item list, while getSchedules reads
 * only from storage. concatMap handles responses in arrival order, so each save completes before
 * the next response's save starts.
 */
package unnamed;

import rx.Observable;

import java.util.List;

import xyz.dranotra.model.common.network.response.ArrayResponse;
import xyz.dranotra.model.schedules.entity.IntegrationSchedule;

public class ScheduleRepository implements ScheduleSource {

    private final ApiService apiService;
    private final ScheduleStorage scheduleStorage;

    public ScheduleRepository(ApiService apiService, ScheduleStorage scheduleStorage) {
        this.apiService = apiService;
        this.scheduleStorage = scheduleStorage;
    }

    @Override
    public Observable<List<IntegrationSchedule>> fetchSchedules(int id) {
        return apiService
                .getIntegrationSchedules(id)
                .concatMap(response -> saveResponseSchedules(response));
    }

    private Observable saveResponseSchedules(ArrayResponse<IntegrationSchedule> response) {
        return scheduleStorage.saveSchedules(response.getItems()).map(b -> extractList(response, b));
    }

    /**
     * The save flag is ignored; the emitted list is the response's items whether the save reported
     * true or false.
     */
    static List extractList(ArrayResponse<IntegrationSchedule> response, Boolean b) {
        return response.getItems();
    }

    @Override
    public Observable<List<IntegrationSchedule>> getSchedules() {
        return scheduleStorage.getSchedules();
    }
}
