/*
 * A Runnable that, when run, calls TimelineMessageActivity.scrollToBottomAction on the activity it
 * was created with.
 */
package unnamed;

import xyz.dranotra.app.module.timeline.message.TimelineMessageActivity;

public final  class RefreshRunnable2 implements Runnable  {
  private final TimelineMessageActivity activity;

  private RefreshRunnable2(TimelineMessageActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(TimelineMessageActivity activity) {
    return new RefreshRunnable2(activity);
  }

  @Override
  public void run() {
    TimelineMessageActivity.scrollToBottomAction(activity);
  }
}
