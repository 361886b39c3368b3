package unnamed;

import xyz.dranotra.model.user.entity.User;

/**
 * Passes the User returned for an accepted code to the presenter's handleUser.
 */
final class UserSuccessCallback implements Consumer2 {
  private final CodeEntryPresenter presenter;

  private UserSuccessCallback(CodeEntryPresenter presenter) {
    this.presenter = presenter;
  }

  public static Consumer2 create(CodeEntryPresenter presenter) {
    return new UserSuccessCallback(presenter);
  }

  @java.lang.Override public void accept(java.lang.Object value) {
    presenter.handleUser((User) value);
  }
}
