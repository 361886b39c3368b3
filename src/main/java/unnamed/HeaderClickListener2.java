package unnamed;

import android.view.View;

import xyz.dranotra.app.module.timeline.message.TimelineMessageActivity;

/**
 * Holds only the activity. Each click opens the likes page through openLikesPageAction with the
 * clicked view.
 */
public final  class HeaderClickListener2 implements View.OnClickListener  {
  private final TimelineMessageActivity activity;

  private HeaderClickListener2(TimelineMessageActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(TimelineMessageActivity activity) {
    return new HeaderClickListener2(activity);
  }

  @Override
  public void onClick(View view) {
    TimelineMessageActivity.openLikesPageAction(activity, view);
  }
}
