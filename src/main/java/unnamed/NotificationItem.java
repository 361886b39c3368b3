/*
 * Plain holder for one displayed notification row, filled field by field.
 */
package unnamed;

public class NotificationItem {
	public String id;
	public String userName;
	public String date;
	public String message;
	public String type;
}
