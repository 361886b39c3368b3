/*
 * An RxJava 1 action that passes the User emitted by a successful avatar upload to the picture
 * presenter's handleUploadSuccess, which tells the view the upload finished.
 */
package unnamed;

import rx.functions.Action1;

import xyz.dranotra.model.user.entity.User;

final class UploadSuccessCallback implements Action1 {
  private final PicturePresenter presenter;

  private UploadSuccessCallback(PicturePresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(PicturePresenter presenter) {
    return new UploadSuccessCallback(presenter);
  }

  @java.lang.Override public void call(java.lang.Object value) {
    presenter.handleUploadSuccess((User) value);
  }
}
