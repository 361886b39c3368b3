/*
 * Loads the user's schedules, picks the one whose id equals filter, turns it into a ScheduleDetail
 * for display, and starts an exchange for it. load subscribes to the schedule repository; each
 * match is stored with its detail and pushed to an attached view. onAddExchange reads those stored
 * values, so it does nothing until a matching shift has arrived. For an integrated organisation it
 * routes natively by id; otherwise it posts an ADD_EXCHANGE event carrying the shift's times on
 * the bus and opens the exchange screen.
 */
package unnamed;

import android.net.Uri;
import android.util.Log;

import com.facebook.react.bridge.WritableNativeMap;

import rx.functions.Action1;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import xyz.dranotra.model.schedules.entity.IntegrationSchedule;

public class ShiftDetailPresenter extends DataPresenter<ShiftDetailPresenter.View> {

  /**
   * Shift id compared with each loaded schedule's id; with a null filter nothing ever matches.
   */
  public String filter;

  /**
   * schedule and detail are assigned together, so schedule is non-null whenever detail is.
   */
  private IntegrationSchedule schedule;
  private ScheduleSource loader;
  private ScheduleDetail detail;

  public ShiftDetailPresenter(AppComponent component, UriRouter router) {
    super(component, router);
    AccountRepository accountRepository = new AccountRepository(
        getRepository().getSettings(),
        getRepository().getUserStore()
    );
    // The account repository is built from the settings and user store and passed in alongside the
    // schedule store.
    this.loader = new ScheduleRepository(accountRepository, getRepository().getScheduleStore());
  }

  @Override protected void onViewAttached() {
    super.onViewAttached();
  }

  public void onAddExchange() {
    if (detail != null) {
      // The integration check is made at click time, so config changes after loading still decide
      // the route.
      if (getRepository().getConfigHolder().getOrganisation().integration.isIntegrated()) {
        getData().route(Uri.parse("dranotra://addexchange/" + detail.id));
      } else {
        WritableNativeMap data = exchangeData(this.schedule);

        ReactEvent event = new ReactEvent(0, "ADD_EXCHANGE", "", data);
        getRepository().getBus().post(event);
        getData().route(Uri.parse("dranotra://exchange"));
      }
    }
  }

  /** The ADD_EXCHANGE data of a shift, as JS reads it: its times under "payload". */
  public static WritableNativeMap exchangeData(IntegrationSchedule shift) {
    WritableNativeMap schedule = new WritableNativeMap();
    // date and startTime both come from the start time in the same pattern; only endTime uses the
    // end time.
    schedule.putString("date", DateFormatter.format(shift.getStartTime(), "yyyy-MM-dd HH:mm:ss"));
    schedule.putString("startTime", DateFormatter.format(shift.getStartTime(), "yyyy-MM-dd HH:mm:ss"));
    schedule.putString("endTime", DateFormatter.format(shift.getEndTime(), "yyyy-MM-dd HH:mm:ss"));

    WritableNativeMap data = new WritableNativeMap();
    data.putMap("payload", schedule);
    return data;
  }

  public void load() {
    // The list goes to onScheduleLoaded; errors go to the shared handler, which only logs them, so
    // on failure the view keeps its last content.
    loader.getSchedules()
        .subscribe(new Action1<List<IntegrationSchedule>>() {
          @Override public void call(List<IntegrationSchedule> schedules) {
            onScheduleLoaded(schedules);
          }
        }, LoadErrorHandler.getInstance());
  }

  private void onScheduleLoaded(List<IntegrationSchedule> items) {
    // The whole list is scanned; if several ids match, the last one stays stored and showDetail
    // runs once per match. With no match the earlier values remain.
    for (IntegrationSchedule schedule : items) {
      if (schedule.getId().equals(filter)) {
        this.schedule = schedule;
        detail = toDetail(schedule);

        // The view may be detached when results arrive; the stored detail is still updated.
        if (getView() != null) {
          getView().showDetail(detail);
        }
      }
    }
  }

  static void onError(Throwable throwable) {
    Log.w("ProfilePresenter", throwable);
  }

  public void setFilter(String filter) {
    this.filter = filter;
  }

  public ScheduleDetail toDetail(IntegrationSchedule schedule) {
    ScheduleDetail detail = new ScheduleDetail();
    detail.id = schedule.getId();
    // All parts use the device's default locale, so weekday and month names follow the system
    // language.
    detail.weekday = new SimpleDateFormat("EE", Locale.getDefault()).format(schedule.getStartTime());
    // For example, 30 break minutes give "30 min. pauze".
    detail.breakText = schedule.getBreakMinutes() + " min. pauze";
    detail.dayOfMonth = new SimpleDateFormat("dd", Locale.getDefault()).format(schedule.getStartTime());
    detail.dateText =
        new SimpleDateFormat("EEEE dd MMMM yyyy", Locale.getDefault()).format(schedule.getStartTime());
    // Team ids unknown to the config fall back to a fixed name, so teamName is never null from
    // this branch.
    if (getRepository().getConfigHolder().getTeam(schedule.getTeam()) != null) {
      detail.teamName = getRepository().getConfigHolder().getTeam(schedule.getTeam()).getName();
    } else {
      detail.teamName = "Onbekende team";
    }

    // For a shift from 09:00 to 17:30 this yields "09:00 - 17:30".
    detail.timeText = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(schedule.getStartTime())
        + " - "
        + new SimpleDateFormat("HH:mm", Locale.getDefault()).format(schedule.getEndTime());
    detail.dayPart = schedule.getDayPart();
    detail.notes = schedule.getNotes();
    detail.color = schedule.getColor();
    return detail;
  }

  public interface View extends DataPresenter.DataView {
    void showDetail(ScheduleDetail schedule);
  }
}
