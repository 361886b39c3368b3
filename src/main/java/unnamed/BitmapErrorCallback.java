package unnamed;

/**
 * Passes image picking failures to the fragment, which logs them and hides the progress dialog.
 */
final class BitmapErrorCallback implements ItemConsumer {
  private final PictureFragment fragment;

  private BitmapErrorCallback(PictureFragment fragment) {
    this.fragment = fragment;
  }

  public static ItemConsumer create(PictureFragment fragment) {
    return new BitmapErrorCallback(fragment);
  }

  @java.lang.Override public void accept(java.lang.Object value) {
    fragment.handleError((Throwable) value);
  }
}
