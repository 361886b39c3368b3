/*
 * Loads the user's integration schedules, groups them by week and shows the groups on the attached
 * view. loadSchedules decides from the organisation's integration settings whether to fetch.
 * Fetched lists go to groupSchedules, which rebuilds the shared groups list, sorts it and shows
 * it, and failures go to showLoadError. The groups list survives view detach, and refreshView
 * shows it again on attach and on each SyncEvent from the bus.
 */
package unnamed;

import com.squareup.otto.Subscribe;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;

import xyz.dranotra.model.schedules.entity.IntegrationSchedule;

public class SchedulePresenter extends DataPresenter<SchedulePresenter.ScheduleView> {
	/**
	 * Kept between loads so refreshView can show the last result again; groupSchedules clears and
	 * refills it in place.
	 */
	private List<ScheduleGroup> groups = new ArrayList<>();
	private ScheduleSource scheduleRepository;

	public SchedulePresenter(AppComponent appComponent, UriRouter uriRouter) {
		super(appComponent, uriRouter);
		AccountRepository accountRepository = new AccountRepository(this.getRepository().getSettings(), this.getRepository().getUserStore());
		this.scheduleRepository = new ScheduleRepository(accountRepository, this.getRepository().getScheduleStore());
	}

	@Override
	protected void onViewAttached() {
		super.onViewAttached();
		// Registering here and unregistering on detach means SyncEvents reach this presenter only
		// while a view is attached.
		this.getRepository().getBus().register(this);
		this.refreshView();
	}

	@Override
	protected void onViewDetached() {
		this.getRepository().getBus().unregister(this);
		super.onViewDetached();
	}

	@Subscribe
	public void onEvent(SyncEvent event) {
		this.refreshView();
	}

	public void refreshView() {
		if (this.getView() != null) {
			this.getView().showSchedules(this.groups);
			this.getView().showTitle("Roosters");
		}

	}

	public void loadSchedules() {
		// Needs an attached view, since getView is used here without a null check.
		this.getView().setLoading(Boolean.valueOf(true));
		// Fetches only when an integration exists and either it has an external schedule needing
		// no authentication, or it needs authentication and the user is authenticated; for
		// example, authentication required with an unauthenticated user skips the fetch, stops
		// loading and shows the old groups again.
		if (this.getRepository().getConfigHolder().getOrganisation().integration != null && (this.getRepository().getConfigHolder().getOrganisation().integration.hasExternalSchedule() && !this.getRepository().getConfigHolder().getOrganisation().integration.shouldAuthenticate() || this.getRepository().getConfigHolder().getOrganisation().integration.shouldAuthenticate() && this.getRepository().getPreferences().isUserAuthenticated())) {
			this.scheduleRepository.fetchSchedules(this.getRepository().getFeedService().getCount()).subscribe(SchedulesLoadedCallback.create(this), SchedulesErrorCallback.create(this));
		} else {
			this.getView().setLoading(Boolean.valueOf(false));
			this.refreshView();
		}

	}

	void groupSchedules(List schedules) {
		this.groups.clear();
		// Maps each year-week label to that week's items; HashMap iteration order is arbitrary,
		// hence the sort below.
		Map itemMap = new HashMap();
		Iterator scheduleIterator = schedules.iterator();

		while (scheduleIterator.hasNext()) {
			IntegrationSchedule schedule = (IntegrationSchedule) scheduleIterator.next();
			if (!itemMap.containsKey(schedule.getYearWeekLabel())) {
				itemMap.put(schedule.getYearWeekLabel(), new ArrayList());
			}

			((List) itemMap.get(schedule.getYearWeekLabel())).add(this.createItem(schedule));
		}

		Iterator entryIterator = itemMap.entrySet().iterator();

		while (entryIterator.hasNext()) {
			Entry item = (Entry) entryIterator.next();
			// A group takes id, name and order from its first item only; the values of later items
			// in the same week are ignored.
			if (((List) item.getValue()).size() > 0) {
				this.groups.add(this.createGroup(((ScheduleItem) ((List) item.getValue()).get(0)).groupId, ((ScheduleItem) ((List) item.getValue()).get(0)).groupName, ((ScheduleItem) ((List) item.getValue()).get(0)).groupOrder, (List) item.getValue()));
			}
		}

		// Ascending by order, so orders 3, 1, 2 end as 1, 2, 3; the sort is stable, so equal
		// orders keep the map's arbitrary order.
		Collections.sort(this.groups, ScheduleOrderComparator.getInstance());
		if (this.getView() != null) {
			this.getView().showSchedules(this.groups);
			this.getView().setLoading(Boolean.valueOf(false));
		}

	}

	/**
	 * Integer comparison avoids subtraction overflow; orders 5 and 2 give a positive result, so
	 * the group with 5 comes after the one with 2.
	 */
	static int compareByOrder(ScheduleGroup schedulesByDateRange, ScheduleGroup schedulesByDateRange1) {
		return Integer.valueOf(schedulesByDateRange.order).compareTo(Integer.valueOf(schedulesByDateRange1.order));
	}

	void showLoadError(Throwable throwable) {
		if (this.getView() != null) {
			this.getView().onDataLoaded("Oeps, er ging wat mis bij het ophalen van je roosters", "Oke");
			this.getView().setLoading(Boolean.valueOf(false));
		}

	}

	private ScheduleItem createItem(IntegrationSchedule schedule) {
		ScheduleItem item = new ScheduleItem();
		item.id = schedule.getId();
		item.title = schedule.getTitle();
		// Weekday abbreviation, two-digit day of month and full date all come from the start time
		// in the device locale; a start on the 5th gives a day number of 05.
		item.dayShort = (new SimpleDateFormat("EE", Locale.getDefault())).format(schedule.getStartTime());
		item.note = schedule.getNote();
		item.dayNumber = (new SimpleDateFormat("dd", Locale.getDefault())).format(schedule.getStartTime());
		item.dayFull = (new SimpleDateFormat("EEEE dd MMMM yyyy", Locale.getDefault())).format(schedule.getStartTime());
		// Teams unknown to the config holder get a fixed Dutch placeholder name.
		if (this.getRepository().getConfigHolder().getTeam(schedule.getTeam()) != null) {
			item.team = this.getRepository().getConfigHolder().getTeam(schedule.getTeam()).getName();
		} else {
			item.team = "Onbekende team";
		}

		// Start and end as 24-hour times joined by a dash, for example 09:00 - 17:30.
		item.timeRange = (new SimpleDateFormat("HH:mm", Locale.getDefault())).format(schedule.getStartTime()) + " - " + (new SimpleDateFormat("HH:mm", Locale.getDefault())).format(schedule.getEndTime());
		item.groupId = schedule.getWeekNumber();
		item.groupName = schedule.getDateRangeLabel();
		item.dayPart = schedule.getDayPart();
		item.groupOrder = schedule.getSortKey();
		return item;
	}

	private ScheduleGroup createGroup(int id, String name, int order, List<ScheduleItem> items) {
		ScheduleGroup itemGroup = new ScheduleGroup();
		itemGroup.id = id;
		itemGroup.name = name;
		itemGroup.items = items;
		itemGroup.order = order;
		return itemGroup;
	}

	public interface ScheduleView extends DataPresenter.DataView {
		void setLoading(Boolean loading);

		void showTitle(String title);

		void showSchedules(List<ScheduleGroup> groups);
	}
}
