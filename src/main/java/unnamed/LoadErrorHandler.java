/*
 * Shared RxJava error callback that passes every load failure to ShiftDetailPresenter.onError,
 * which logs it as a warning.
 */
package unnamed;

import rx.functions.Action1;

final class LoadErrorHandler implements Action1<Throwable> {
  private static final LoadErrorHandler INSTANCE = new LoadErrorHandler();

  private LoadErrorHandler() {
  }

  public static Action1<Throwable> getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(Throwable throwable) {
    ShiftDetailPresenter.onError(throwable);
  }
}
