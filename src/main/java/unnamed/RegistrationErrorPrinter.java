package unnamed;

/**
 * Stateless; only prints the stack trace of the Throwable it receives.
 */
final class RegistrationErrorPrinter implements ceh {
	private static final RegistrationErrorPrinter INSTANCE = new RegistrationErrorPrinter();

	private RegistrationErrorPrinter() {
	}

	public static ceh getInstance() {
		return INSTANCE;
	}

	@Override
	public void a(Object arg) {
		((Throwable) arg).printStackTrace();
	}
}
