package unnamed;

/**
 * Stateless; only prints the stack trace of the Throwable it receives.
 */
final class StackTracePrinter3 implements ceh {
	private static final StackTracePrinter3 INSTANCE = new StackTracePrinter3();

	private StackTracePrinter3() {
	}

	public static ceh getInstance() {
		return INSTANCE;
	}

	@Override
	public void a(Object arg) {
		((Throwable) arg).printStackTrace();
	}
}
