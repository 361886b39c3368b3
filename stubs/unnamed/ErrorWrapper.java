// Stand-in for ExoPlayer r2.4's ExoPlaybackException (ExoPlayer is not served); imported by VideoViewActivity as unnamed.ErrorWrapper.
package unnamed;

public final class ErrorWrapper extends Exception {
    public ErrorWrapper(Throwable cause) {
        super(cause);
    }
}
