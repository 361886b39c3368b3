package unnamed;

/**
 * Passes image picking failures to the fragment, which logs them and hides the progress dialog.
 */
final class BitmapErrorCallback implements rx.functions.Action1 {
  private final PictureFragment fragment;

  private BitmapErrorCallback(PictureFragment fragment) {
    this.fragment = fragment;
  }

  public static rx.functions.Action1 create(PictureFragment fragment) {
    return new BitmapErrorCallback(fragment);
  }

  @java.lang.Override public void call(java.lang.Object value) {
    fragment.handleError((Throwable) value);
  }
}
