// Stand-in for ExoPlayer r2.4's DefaultTrackSelector (ExoPlayer is not served); imported by VideoViewActivity as unnamed.TrackSelector.
package unnamed;

public class TrackSelector {
    private final AdaptiveTrackSelection.Factory trackSelectionFactory;

    public TrackSelector(AdaptiveTrackSelection.Factory trackSelectionFactory) {
        this.trackSelectionFactory = trackSelectionFactory;
    }

    public AdaptiveTrackSelection.Factory getTrackSelectionFactory() {
        return trackSelectionFactory;
    }
}
