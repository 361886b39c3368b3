// Stand-in for ExoPlayer r2.4's TrackSelectionArray (ExoPlayer is not served); imported by VideoViewActivity as unnamed.TrackSelectionArray.
package unnamed;

public final class TrackSelectionArray {
}
