// Stand-in for ExoPlayer r2.4's AdaptiveTrackSelection (ExoPlayer is not served); imported by VideoViewActivity as unnamed.AdaptiveTrackSelection.
package unnamed;

public class AdaptiveTrackSelection {
    public static final class Factory {
        private final BandwidthMeter bandwidthMeter;

        public Factory(BandwidthMeter bandwidthMeter) {
            this.bandwidthMeter = bandwidthMeter;
        }

        public BandwidthMeter getBandwidthMeter() {
            return bandwidthMeter;
        }
    }
}
