package unnamed;

/**
 * Shared stateless combiner that delegates to SplashPresenter.selectSecond.
 */
final class SecondBooleanSelector implements cel {
	private static final SecondBooleanSelector INSTANCE = new SecondBooleanSelector();

	private SecondBooleanSelector() {
	}

	public static cel getInstance() {
		return INSTANCE;
	}

	@Override
	public Object a(Object arg0, Object arg1) {
		return SplashPresenter.selectSecond((Boolean) arg0, (Boolean) arg1);
	}
}
