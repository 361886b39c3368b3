/*
 * An RxJava 2 consumer that hands each error from the image-picking stream to the picture
 * fragment's handleError, after casting the untyped value to Throwable.
 */
package unnamed;

final class BitmapErrorCallback implements io.reactivex.functions.Consumer {
  private final PictureFragment fragment;

  private BitmapErrorCallback(PictureFragment fragment) {
    this.fragment = fragment;
  }

  public static io.reactivex.functions.Consumer create(PictureFragment fragment) {
    return new BitmapErrorCallback(fragment);
  }

  @java.lang.Override public void accept(java.lang.Object value) {
    fragment.handleError((Throwable) value);
  }
}
