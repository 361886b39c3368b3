// Stand-in for ExoPlayer r2.4's TransferListener (ExoPlayer is not served); imported by VideoViewActivity as unnamed.TransferListener.
package unnamed;

/** Told about the bytes a data source moves. */
public interface TransferListener {
    void onTransferStart(Object source);

    void onBytesTransferred(Object source, int bytesTransferred);

    void onTransferEnd(Object source);
}
