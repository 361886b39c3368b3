// Stand-in for ExoPlayer r2.4's TrackGroupArray (ExoPlayer is not served); imported by VideoViewActivity as unnamed.TrackGroupArray.
package unnamed;

public final class TrackGroupArray {
}
