/*
 * Holds the URL, context, file name and listener for one download, so that FileDownloader.download
 * can start it on a new Thread. run makes a single call to FileDownloader.transferToFile with
 * these stored values.
 */
package unnamed;

import android.content.Context;

import java.net.URL;

final class DownloadTask implements Runnable {

    private final URL url;
    private final Context context;
    private final String fileName;
    private final InstallListener listener;

    private DownloadTask(URL url, Context context, String fileName, InstallListener listener) {
        this.url = url;
        this.context = context;
        this.fileName = fileName;
        this.listener = listener;
    }

    /**
     * Construction goes only through this factory, which returns the task typed as a plain
     * Runnable.
     */
    public static Runnable create(URL url, Context context, String fileName, InstallListener listener) {
        return new DownloadTask(url, context, fileName, listener);
    }

    @Override
    public void run() {
        FileDownloader.transferToFile(url, context, fileName, listener);
    }
}
