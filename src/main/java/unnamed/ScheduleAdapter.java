/*
 * Binds schedule items to the shift row layout, copying four text fields and picking an icon from
 * the day part.
 */
package unnamed;

public class ScheduleAdapter extends SingleTypeAdapter<ScheduleItem, ShiftItemBinding> {
	public ScheduleAdapter() {
		super(R.layout.item_shift);
	}

	@Override
	protected void onBindItem(ShiftItemBinding binding, ScheduleItem item, int position) {
		// View ids and fields differ: the start-time view shows the short weekday, the end-time
		// view the day number, and the role view the time range.
		binding.startTime.setText(item.dayShort);
		binding.endTime.setText(item.dayNumber);
		binding.role.setText(item.timeRange);
		binding.name.setText(item.team);
		// Any dayPart other than NIGHT or DAY, including null, gets status_sun.
		if (item.dayPart == DayPart.NIGHT) {
			binding.avatar.setImageResource(R.drawable.status_moon);
		} else if (item.dayPart == DayPart.DAY) {
			binding.avatar.setImageResource(R.drawable.timeline_sun);
		} else {
			binding.avatar.setImageResource(R.drawable.status_sun);
		}

	}

	@Override
	protected void onUnbindItem(ShiftItemBinding binding) {
	}
}
