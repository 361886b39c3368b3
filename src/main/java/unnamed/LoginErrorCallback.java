/*
 * An RxJava 1 action that passes each error from the network authorization request to the login
 * presenter's handleError, which clears loading and shows a dialog.
 */
package unnamed;

import rx.functions.Action1;

final class LoginErrorCallback implements Action1 {
  private final IntegrationLoginPresenter presenter;

  private LoginErrorCallback(IntegrationLoginPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(IntegrationLoginPresenter presenter) {
    return new LoginErrorCallback(presenter);
  }

  @java.lang.Override public void call(java.lang.Object value) {
    presenter.handleError((Throwable) value);
  }
}
