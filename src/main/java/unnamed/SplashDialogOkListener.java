/*
 * Dialog button listener that forwards the dialog and the pressed button's which value, with the
 * splash activity captured at creation, to SplashActivity's static dispatchRetryConnection.
 */
package unnamed;

import android.content.DialogInterface;

import xyz.dranotra.app.module.splash.SplashActivity;

public final class SplashDialogOkListener implements DialogInterface.OnClickListener {
	private final SplashActivity activity;

	private SplashDialogOkListener(SplashActivity activity) {
		this.activity = activity;
	}

	public static DialogInterface.OnClickListener create(SplashActivity activity) {
		return new SplashDialogOkListener(activity);
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		SplashActivity.dispatchRetryConnection(this.activity, dialog, which);
	}
}
