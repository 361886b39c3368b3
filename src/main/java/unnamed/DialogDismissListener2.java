/*
 * A stateless dialog button listener shared through getInstance; each click passes the dialog and
 * button index to OnboardingVerificationFragment.ignoreDialog.
 */
package unnamed;

import android.content.DialogInterface;

final class DialogDismissListener2 implements DialogInterface.OnClickListener {
  private static final DialogDismissListener2 INSTANCE = new DialogDismissListener2();

  private DialogDismissListener2() {
  }

  public static DialogInterface.OnClickListener getInstance() {
    return INSTANCE;
  }

  @java.lang.Override public void onClick(DialogInterface dialog, int which) {
    OnboardingVerificationFragment.ignoreDialog(dialog, which);
  }
}
