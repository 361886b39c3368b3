package unnamed;

/**
 * Passes the error of a failed login straight to the presenter's handleError.
 */
final class LoginErrorCallback implements Consumer2 {
  private final LoginPresenter2 presenter;

  private LoginErrorCallback(LoginPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static Consumer2 create(LoginPresenter2 presenter) {
    return new LoginErrorCallback(presenter);
  }

  @java.lang.Override public void accept(java.lang.Object value) {
    presenter.handleError((Throwable) value);
  }
}
