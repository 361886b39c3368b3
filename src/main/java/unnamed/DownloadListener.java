package unnamed;

/**
 * Result of a file download.
 */
public interface DownloadListener {
    void onComplete();

    void onFailed();
}
