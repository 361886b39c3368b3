// Stand-in for ExoPlayer r2.4's DefaultBandwidthMeter (ExoPlayer is not served); imported by VideoViewActivity as unnamed.BandwidthMeter.
package unnamed;

/** Counts the bytes transferred and the time spent, and estimates the bitrate from them. */
public class BandwidthMeter implements TransferListener {
    private long bytes;
    private long startedAt;
    private long elapsedMs;

    @Override
    public synchronized void onTransferStart(Object source) {
        startedAt = System.currentTimeMillis();
    }

    @Override
    public synchronized void onBytesTransferred(Object source, int bytesTransferred) {
        bytes += bytesTransferred;
    }

    @Override
    public synchronized void onTransferEnd(Object source) {
        elapsedMs += System.currentTimeMillis() - startedAt;
    }

    /** Bits per second, or -1 before any timed transfer. */
    public synchronized long getBitrateEstimate() {
        return elapsedMs <= 0 ? -1 : bytes * 8000 / elapsedMs;
    }
}
