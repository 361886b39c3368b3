// Stand-in for ExoPlayer r2.4's Timeline (ExoPlayer is not served); imported by VideoViewActivity as unnamed.Timeline.
package unnamed;

/** The one period of the prepared media, known by its length in bytes. */
public class Timeline {
    private final long mediaLength;

    public Timeline(long mediaLength) {
        this.mediaLength = mediaLength;
    }

    public long getMediaLength() {
        return mediaLength;
    }
}
