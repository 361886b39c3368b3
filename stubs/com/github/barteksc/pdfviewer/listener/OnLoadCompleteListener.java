// Stand-in for android-pdf-viewer 1.x com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener.
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
