/*
 * Binds each ScheduleGroup to a card showing its uppercased name, a week label and a nested list
 * of its shifts; tapping a shift routes to that shift's detail screen by id.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

public class ShiftWeekAdapter extends SingleTypeAdapter<ScheduleGroup, CardviewScheduleBinding> {

  private Context context;
  private UriRouter router;

  public ShiftWeekAdapter(Context context, UriRouter router) {
    super(R.layout.cardview_schedule);

    this.context = context;
    this.router = router;
  }

  @Override
  protected void onBindItem(CardviewScheduleBinding binding, final ScheduleGroup group, int position) {
    binding.titleText.setText(group.name.toUpperCase());
    // For example, group id 7 is shown as "week 7"; group.name must be non-null.
    binding.dateText.setText("week " + group.id);

    // A new nested adapter and layout manager on each bind keep a recycled card from showing
    // another group's shifts.
    ScheduleAdapter adapter = new ScheduleAdapter();
    adapter.setOnItemClickListener(new SingleItemClickListener() {
      @Override
      public void onItemClick(View child, int viewType) {
        openShift(group, child, viewType);
      }
    });

    binding.scheduleList.setAdapter(adapter);
    binding.scheduleList.setLayoutManager(new LinearLayoutManager(context));

    adapter.setItems(group.items);
  }

  private void openShift(ScheduleGroup group, View child, int viewType) {
    // The click's second argument indexes group.items and must be within range; the chosen item's
    // id completes the route.
    router.route(Uri.parse("dranotra://shifts/" + group.items.get(viewType).id));
  }

  @Override
  protected void onUnbindItem(CardviewScheduleBinding binding) {

  }
}
