package unnamed;

import java.util.List;

import xyz.dranotra.model.common.network.response.ArrayResponse;
import xyz.dranotra.model.schedules.entity.SchedulesTeams;

/**
 * getSchedulesTeams returns the same list that getItems returns.
 */
public class SchedulesTeamsResponse extends ArrayResponse<SchedulesTeams> {

    public List<SchedulesTeams> getSchedulesTeams() {
        return getItems();
    }

}
