/*
 * Turns a mention tap into TimelineMessageActivity.openUserAction, passing the captured activity
 * and the tapped user's id.
 */
package unnamed;

import xyz.dranotra.app.module.timeline.message.TimelineMessageActivity;

public final  class MentionClickHandler implements MentionHelper.OnMentionClickListener  {
  private final TimelineMessageActivity activity;

  private MentionClickHandler(TimelineMessageActivity activity) {
    this.activity = activity;
  }

  public static MentionHelper.OnMentionClickListener create(TimelineMessageActivity activity) {
    return new MentionClickHandler(activity);
  }

  @Override
  public void onMentionClick(int userId) {
    TimelineMessageActivity.openUserAction(activity, userId);
  }
}
