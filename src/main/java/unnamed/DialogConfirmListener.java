/*
 * Adapts a dialog button press into a call to TimelineMessageActivity.postReplyAction. The call
 * carries the captured activity and text, plus the dialog and the button index.
 */
package unnamed;

import android.content.DialogInterface;

import xyz.dranotra.app.module.timeline.message.TimelineMessageActivity;

public final  class DialogConfirmListener implements DialogInterface.OnClickListener  {
  private final TimelineMessageActivity activity;

  private final String text;

  private DialogConfirmListener(TimelineMessageActivity activity, String text) {
    this.activity = activity;
    this.text = text;
  }

  public static DialogInterface.OnClickListener create(TimelineMessageActivity activity,
      String text) {
    // The text is fixed when the listener is created, so later edits elsewhere do not change what
    // is passed.
    return new DialogConfirmListener(activity, text);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    TimelineMessageActivity.postReplyAction(activity, text, dialog, which);
  }
}
