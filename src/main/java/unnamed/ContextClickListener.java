/*
 * Binds a TimelineMessageActivity and a Context into a view click listener that runs the
 * activity's static playLikeAnimationAction. The click passes both captured values plus the
 * clicked view.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import xyz.dranotra.app.module.timeline.message.TimelineMessageActivity;

public final  class ContextClickListener implements View.OnClickListener  {
  private final TimelineMessageActivity activity;

  private final Context context;

  private ContextClickListener(TimelineMessageActivity activity, Context context) {
    this.activity = activity;
    this.context = context;
  }

  /**
   * Each call makes a new listener holding the given activity and context.
   */
  public static View.OnClickListener create(TimelineMessageActivity activity, Context context) {
    return new ContextClickListener(activity, context);
  }

  @Override
  public void onClick(View view) {
    TimelineMessageActivity.playLikeAnimationAction(activity, context, view);
  }
}
