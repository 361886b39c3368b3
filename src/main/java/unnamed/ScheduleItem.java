package unnamed;

/**
 * One shift row of a schedule week, with its texts already formatted.
 */
public class ScheduleItem {
	public String id;
	public String title;
	public String dayShort;
	public String note;
	public String dayNumber;
	public String dayFull;
	public String team;
	public String timeRange;
	public String groupName;
	public int groupId;
	public int groupOrder;
	public DayPart dayPart;
}
