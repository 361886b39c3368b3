/*
 * Shared comparator that sorts schedule groups by ascending order field through
 * SchedulePresenter.compareByOrder; both arguments are cast to ScheduleGroup.
 */
package unnamed;

import java.util.Comparator;

final class ScheduleOrderComparator implements Comparator {
	private static final ScheduleOrderComparator INSTANCE = new ScheduleOrderComparator();

	private ScheduleOrderComparator() {
	}

	public static Comparator getInstance() {
		return INSTANCE;
	}

	@Override
	public int compare(Object arg0, Object arg1) {
		return SchedulePresenter.compareByOrder((ScheduleGroup) arg0, (ScheduleGroup) arg1);
	}
}
