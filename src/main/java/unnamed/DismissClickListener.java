/*
 * A single stateless instance serves every cancel button. Its clicks go to the static
 * TimelineFragment.dismissDialog, which needs no fragment.
 */
package unnamed;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {
  private DismissClickListener() {}

  private static final DismissClickListener INSTANCE = new DismissClickListener();

  public static DialogInterface.OnClickListener getInstance() {
    return INSTANCE;
  }

  public void onClick(DialogInterface dialog, int arg1) {
    TimelineFragment.dismissDialog(dialog, arg1);
  }
}
