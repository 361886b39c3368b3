/*
 * An RxJava 1 action that passes each password update error to the code entry presenter's
 * handleError, which clears loading and prints the stack trace.
 */
package unnamed;

import rx.functions.Action1;

final class UserErrorCallback implements Action1 {
  private final CodeEntryPresenter presenter;

  private UserErrorCallback(CodeEntryPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(CodeEntryPresenter presenter) {
    return new UserErrorCallback(presenter);
  }

  @java.lang.Override public void call(java.lang.Object value) {
    presenter.handleError((Throwable) value);
  }
}
