/*
 * Forwards an attachment selection to TimelineMessageActivity.openAttachmentAction, together with
 * the activity captured when the callback was created.
 */
package unnamed;

import xyz.dranotra.app.module.timeline.message.TimelineMessageActivity;

public final  class EventCallback implements AttachmentSelectionListener  {
  private final TimelineMessageActivity activity;

  private EventCallback(TimelineMessageActivity activity) {
    this.activity = activity;
  }

  public static AttachmentSelectionListener create(TimelineMessageActivity activity) {
    return new EventCallback(activity);
  }

  @Override
  public void onAttachmentSelected(Attachment attachment) {
    TimelineMessageActivity.openAttachmentAction(activity, attachment);
  }
}
