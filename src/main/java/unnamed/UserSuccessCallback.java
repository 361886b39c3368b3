/*
 * An RxJava 1 action that passes the User returned by a successful password update to the code
 * entry presenter's handleUser, which advances the view.
 */
package unnamed;

import rx.functions.Action1;

import xyz.dranotra.model.user.entity.User;

final class UserSuccessCallback implements Action1 {
  private final CodeEntryPresenter presenter;

  private UserSuccessCallback(CodeEntryPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(CodeEntryPresenter presenter) {
    return new UserSuccessCallback(presenter);
  }

  @java.lang.Override public void call(java.lang.Object value) {
    presenter.handleUser((User) value);
  }
}
