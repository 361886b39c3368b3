/*
 * Binds each ScheduleGroup to a card with its uppercased name, a week label and a nested list of
 * its items; tapping a nested item routes to the add-exchange screen for that item's id.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

class ExchangeWeekAdapter extends SingleTypeAdapter<ScheduleGroup, CardviewScheduleBinding> {

  private Context context;
  private UriRouter router;

  public ExchangeWeekAdapter(Context context, UriRouter router) {
    super(R.layout.cardview_schedule);

    this.context = context;
    this.router = router;
  }

  @Override
  protected void onBindItem(CardviewScheduleBinding binding, final ScheduleGroup group, int position) {
    binding.titleText.setText(group.name.toUpperCase());
    // For example, a group id of 12 gives "week 12"; group.name must be non-null for toUpperCase.
    binding.dateText.setText("week " + group.id);

    // A fresh nested adapter and layout manager are set on every bind, so a recycled card only
    // shows the current group's items.
    ScheduleAdapter adapter = new ScheduleAdapter();
    adapter.setOnItemClickListener(new SingleTypeAdapter.SingleItemClickListener() {
      @Override
      public void onItemClick(View child, int viewType) {
        openExchange(group, child, viewType);
      }
    });

    binding.scheduleList.setAdapter(adapter);
    binding.scheduleList.setLayoutManager(new LinearLayoutManager(context));

    adapter.setItems(group.items);
  }

  private void openExchange(ScheduleGroup group, View child, int viewType) {
    // The click's second argument is used as an index into group.items and must be in range; the
    // item's id is appended to the route.
    router.route(Uri.parse("dranotra://addexchange/" + group.items.get(viewType).id));
  }

  @Override
  protected void onUnbindItem(CardviewScheduleBinding binding) {

  }
}
