/*
 * Popup menu listener that delegates item selection to
 * TimelineMessageActivity.onOptionSelectedAction, using the activity and feed item captured at
 * creation.
 */
package unnamed;

import android.view.MenuItem;
import android.widget.PopupMenu;

import xyz.dranotra.app.module.timeline.message.TimelineMessageActivity;

public final  class MenuItemClickListener implements PopupMenu.OnMenuItemClickListener  {
  private final TimelineMessageActivity activity;

  private final FeedItemModel message;

  private MenuItemClickListener(TimelineMessageActivity activity, FeedItemModel message) {
    this.activity = activity;
    this.message = message;
  }

  public static PopupMenu.OnMenuItemClickListener create(TimelineMessageActivity activity,
      FeedItemModel message) {
    return new MenuItemClickListener(activity, message);
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    // The boolean from the activity is returned unchanged, and PopupMenu uses it to decide whether
    // the click was consumed.
    return TimelineMessageActivity.onOptionSelectedAction(activity, message, item);
  }
}
