/*
 * Stateless dialog button listener that hands the dialog and button index to
 * TimelineMessageActivity.dismissDialogAction.
 */
package unnamed;

import android.content.DialogInterface;

import xyz.dranotra.app.module.timeline.message.TimelineMessageActivity;

public final  class DialogDismissListener3 implements DialogInterface.OnClickListener  {
  /**
   * With no captured state, one shared instance serves every caller of getInstance.
   */
  private static final DialogDismissListener3 INSTANCE = new DialogDismissListener3();

  private DialogDismissListener3() {
  }

  public static DialogInterface.OnClickListener getInstance() {
    return INSTANCE;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    TimelineMessageActivity.dismissDialogAction(dialog, which);
  }
}
