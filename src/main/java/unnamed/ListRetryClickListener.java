/*
 * Forwards a view click to TimelineMessageActivity.openVideoAction. It passes the activity and
 * item list captured at creation, plus the clicked view.
 */
package unnamed;

import android.view.View;

import java.util.List;

import xyz.dranotra.app.module.timeline.message.TimelineMessageActivity;

public final  class ListRetryClickListener implements View.OnClickListener  {
  private final TimelineMessageActivity activity;

  /**
   * The same list object passed to create is the one handed over on each click.
   */
  private final List items;

  private ListRetryClickListener(TimelineMessageActivity activity, List items) {
    this.activity = activity;
    this.items = items;
  }

  public static View.OnClickListener create(TimelineMessageActivity activity, List items) {
    return new ListRetryClickListener(activity, items);
  }

  @Override
  public void onClick(View view) {
    TimelineMessageActivity.openVideoAction(activity, items, view);
  }
}
