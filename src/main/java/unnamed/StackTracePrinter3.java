package unnamed;

import rx.functions.Action1;

/**
 * Stateless; only prints the stack trace of the Throwable it receives.
 */
final class StackTracePrinter3 implements Action1 {
	private static final StackTracePrinter3 INSTANCE = new StackTracePrinter3();

	private StackTracePrinter3() {
	}

	public static Action1 getInstance() {
		return INSTANCE;
	}

	@Override
	public void call(Object arg) {
		((Throwable) arg).printStackTrace();
	}
}
