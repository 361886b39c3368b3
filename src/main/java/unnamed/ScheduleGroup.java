/*
 * The items of one week group, plus its id, name and sort order.
 */
package unnamed;

import java.util.List;

public class ScheduleGroup {
	public int id;
	public String name;
	public List<ScheduleItem> items;
	public int order;
}
