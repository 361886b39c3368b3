/*
 * Shared error action for the player-id update in SplashPresenter; it casts the received value to
 * Throwable and prints its stack trace.
 */
package unnamed;

import rx.functions.Action1;

final class RegistrationErrorPrinter implements Action1 {
	private static final RegistrationErrorPrinter INSTANCE = new RegistrationErrorPrinter();

	private RegistrationErrorPrinter() {
	}

	public static Action1 getInstance() {
		return INSTANCE;
	}

	@Override
	public void call(Object arg) {
		((Throwable) arg).printStackTrace();
	}
}
