package unnamed;

/**
 * Result of a file download.
 */
public interface InstallListener {
    void onDownloaded();

    void onDownloadFailed();
}
