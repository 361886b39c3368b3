/*
 * Turns a dialog button press into a call to ProfileFragment.openAppSettings on the fragment given
 * to create, passing the dialog and button index unchanged.
 */
package unnamed;

import android.content.DialogInterface;

final class DialogClickListener implements DialogInterface.OnClickListener {
    private final ProfileFragment owner;

    private DialogClickListener(ProfileFragment owner) {
        this.owner = owner;
    }

    public static DialogInterface.OnClickListener create(ProfileFragment owner) {
        return new DialogClickListener(owner);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int n) {
        this.owner.openAppSettings(dialogInterface, n);
    }
}
