package unnamed;

import xyz.dranotra.model.user.entity.User;

/**
 * Passes the User returned by a finished avatar upload to the presenter's handleUploadSuccess.
 */
final class UploadSuccessCallback implements Consumer2 {
  private final PicturePresenter presenter;

  private UploadSuccessCallback(PicturePresenter presenter) {
    this.presenter = presenter;
  }

  public static Consumer2 create(PicturePresenter presenter) {
    return new UploadSuccessCallback(presenter);
  }

  @java.lang.Override public void accept(java.lang.Object value) {
    presenter.handleUploadSuccess((User) value);
  }
}
