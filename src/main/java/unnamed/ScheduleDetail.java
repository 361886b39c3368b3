package unnamed;

/**
 * The texts of one shift's detail screen.
 */
public class ScheduleDetail {
  public String id;
  public String weekday;
  public String breakText;
  public String dayOfMonth;
  public String dateText;
  public String teamName;
  public String timeText;
  public String notes;
  public String color;
  public DayPart dayPart;
}
