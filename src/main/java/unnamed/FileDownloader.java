/*
 * Downloads a URL into a private app file on a background thread and reports the result to an
 * InstallListener. download only starts a Thread running DownloadTask, which calls transferToFile.
 * That method streams the response into the file and closes both streams. It then either posts
 * onDownloaded to the main thread or calls onDownloadFailed directly on the worker thread.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.newrelic.agent.android.instrumentation.HttpInstrumentation;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class FileDownloader {

    public static void download(final URL
                                        url, final String
                                        fileName, final InstallListener installListener, final Context context)
            throws IOException {

        new Thread(DownloadTask.create(url, context, fileName, installListener)).start();
    }

    static void transferToFile(URL url, Context context, String fileName, InstallListener installListener) {
        FileOutputStream out = null;
        InputStream conn = null;
        try {
            try {
                // The connection is wrapped by HttpInstrumentation before its body stream is
                // opened.
                conn = HttpInstrumentation.openConnection(url.openConnection()).getInputStream();
                // Without MODE_APPEND, an existing file of the same name in the app's files
                // directory is overwritten.
                out = context.openFileOutput(fileName, Context.MODE_PRIVATE);
                final byte[] buf = new byte[4096];
                int bytesRead;
                // Copies in 4096-byte chunks until read returns -1 at the end of the stream.
                while ((bytesRead = conn.read(buf)) > 0) {
                    out.write(buf, 0, bytesRead);
                }
            } finally {
                // The nested finally closes the output file even if closing the input throws.
                try {
                    if (conn != null) {
                        conn.close();
                    }
                } finally {
                    if (out != null) {
                        out.close();
                    }
                }
            }
            // Posted to the main looper only after a completed copy, so onDownloaded runs on the UI
            // thread 500 ms after the file is closed.
            new Handler(Looper.getMainLooper()).postDelayed(FinishTask.create(installListener), 500);
        } catch (Exception e) {
            // Any failure lands here, including one while closing. The listener is then called on
            // the download thread, not the main thread, and a partly written file may remain.
            installListener.onDownloadFailed();
            e.printStackTrace();
        }
    }
}
