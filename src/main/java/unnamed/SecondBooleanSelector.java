/*
 * Zip combiner for the logged-in splash path: it casts both values to Boolean and returns the
 * second through SplashPresenter.selectSecond.
 */
package unnamed;

import rx.functions.Func2;

final class SecondBooleanSelector implements Func2 {
	private static final SecondBooleanSelector INSTANCE = new SecondBooleanSelector();

	private SecondBooleanSelector() {
	}

	public static Func2 getInstance() {
		return INSTANCE;
	}

	@Override
	public Object call(Object arg0, Object arg1) {
		return SplashPresenter.selectSecond((Boolean) arg0, (Boolean) arg1);
	}
}
