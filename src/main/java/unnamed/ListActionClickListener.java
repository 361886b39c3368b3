/*
 * Forwards a view click to TimelineMessageActivity.playFirstVideoAction. It passes the activity
 * and the raw item list captured at creation, plus the clicked view.
 */
package unnamed;

import android.view.View;

import java.util.List;

import xyz.dranotra.app.module.timeline.message.TimelineMessageActivity;

public final  class ListActionClickListener implements View.OnClickListener  {
  private final TimelineMessageActivity activity;

  /**
   * The list reference is stored as given, so changes made to that list after creation are seen on
   * click.
   */
  private final List items;

  private ListActionClickListener(TimelineMessageActivity activity, List items) {
    this.activity = activity;
    this.items = items;
  }

  public static View.OnClickListener create(TimelineMessageActivity activity, List items) {
    return new ListActionClickListener(activity, items);
  }

  @Override
  public void onClick(View view) {
    TimelineMessageActivity.playFirstVideoAction(activity, items, view);
  }
}
