/*
 * An RxJava 1 action that delivers each authorization response to the login presenter's
 * handleResponse.
 */
package unnamed;

import rx.functions.Action1;

import xyz.dranotra.model.common.network.response.SingleResponse;
import xyz.dranotra.model.login.entity.Authorize;

final class LoginSuccessCallback implements Action1 {
  private final IntegrationLoginPresenter presenter;

  private LoginSuccessCallback(IntegrationLoginPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(IntegrationLoginPresenter presenter) {
    return new LoginSuccessCallback(presenter);
  }

  @java.lang.Override public void call(java.lang.Object value) {
    // The unchecked cast expects a SingleResponse of Authorize; a value of another type throws
    // ClassCastException here.
    presenter.handleResponse((SingleResponse<Authorize>) value);
  }
}
