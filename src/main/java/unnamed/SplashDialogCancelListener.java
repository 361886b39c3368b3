/*
 * Dialog button listener that forwards the dialog and the pressed button's which value, with the
 * splash activity captured at creation, to SplashActivity's static dispatchReloadData.
 */
package unnamed;

import android.content.DialogInterface;

import xyz.dranotra.app.module.splash.SplashActivity;

public final class SplashDialogCancelListener implements DialogInterface.OnClickListener {
	private final SplashActivity activity;

	private SplashDialogCancelListener(SplashActivity activity) {
		this.activity = activity;
	}

	public static DialogInterface.OnClickListener create(SplashActivity activity) {
		return new SplashDialogCancelListener(activity);
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		SplashActivity.dispatchReloadData(this.activity, dialog, which);
	}
}
