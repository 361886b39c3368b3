// Stand-in for android-pdf-viewer 1.x com.github.barteksc.pdfviewer.PDFView (the library is not served
// in this API, and the served fork renders through native Pdfium). It draws no pages.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Loads a document off the main thread, checks it is a PDF, counts its pages and reports the count
 * to the load listener on the main thread. A source that is no PDF, or has no page, is not loaded.
 */
public class PDFView extends View {
    /**
     * Pages are counted by matching page objects in the raw bytes, where the library asks Pdfium.
     * The lookahead keeps /Pages from being counted.
     */
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");

    private int pageCount;
    private int currentPage;
    private boolean swipeVertical;

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(Uri.fromFile(file));
    }

    public Configurator fromUri(Uri uri) {
        return new Configurator(uri);
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public boolean isSwipeVertical() {
        return swipeVertical;
    }

    InputStream open(Uri uri) throws IOException {
        String scheme = uri.getScheme();
        if (scheme == null || "file".equals(scheme)) {
            return new FileInputStream(new File(uri.getPath()));
        }
        if ("http".equals(scheme) || "https".equals(scheme)) {
            return new URL(uri.toString()).openStream();
        }
        return getContext().getContentResolver().openInputStream(uri);
    }

    static int countPages(byte[] bytes) {
        String text = new String(bytes, StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF-")) {
            return 0;
        }
        int pages = 0;
        Matcher matcher = PAGE.matcher(text);
        while (matcher.find()) {
            pages++;
        }
        return pages;
    }

    public class Configurator {
        private final Uri source;
        private int defaultPage;
        private boolean swipeVertical;
        private OnLoadCompleteListener onLoadCompleteListener;

        Configurator(Uri source) {
            this.source = source;
        }

        /**
         * The flag is ignored here, while the library turns swipe paging on or off with it.
         */
        public Configurator enableSwipe(boolean enableSwipe) {
            return this;
        }

        public Configurator swipeVertical(boolean swipeVertical) {
            this.swipeVertical = swipeVertical;
            return this;
        }

        /**
         * Ignored here, while the library enables or disables double-tap zoom with it.
         */
        public Configurator enableDoubletap(boolean enableDoubletap) {
            return this;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoadCompleteListener) {
            this.onLoadCompleteListener = onLoadCompleteListener;
            return this;
        }

        /**
         * Ignored here, while the library shows or hides its page minimap with it.
         */
        public Configurator showMinimap(boolean showMinimap) {
            return this;
        }

        public void load() {
            final Handler main = new Handler(Looper.getMainLooper());
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final int pages = read();
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            loaded(pages);
                        }
                    });
                }
            }).start();
        }

        private int read() {
            try (InputStream in = open(source)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
                return countPages(out.toByteArray());
            } catch (IOException e) {
                Log.e("PDFView", "cannot read " + source, e);
                return 0;
            }
        }

        private void loaded(int pages) {
            if (pages == 0) {
                Log.e("PDFView", "not a PDF with pages: " + source);
                return;
            }
            pageCount = pages;
            currentPage = Math.min(defaultPage, pages - 1);
            PDFView.this.swipeVertical = swipeVertical;
            invalidate();
            if (onLoadCompleteListener != null) {
                onLoadCompleteListener.loadComplete(pages);
            }
        }
    }
}
