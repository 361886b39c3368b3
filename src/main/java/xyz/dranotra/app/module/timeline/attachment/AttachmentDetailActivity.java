/*
 * Shows a document, given by URL, inside the layout's WebView by loading it through a hosted
 * document viewer page. onCreate reads the attachment_url extra and passes it to showFilter.
 * showFilter configures the WebView, opens a progress dialog and loads the viewer, and the
 * WebViewClient closes the dialog when the page finishes. hideProgress3 is shared by that
 * callback, by onDestroy and by the short-URL branch, and it does nothing until a dialog exists.
 */
package xyz.dranotra.app.module.timeline.attachment;

import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import unnamed.ActivityAttachmentDetailBinding;
import unnamed.AppActivity;
import unnamed.ExchangeSelectPresenter;
import unnamed.ViewBinder;
import xyz.dranotra.app.R;

public class AttachmentDetailActivity extends AppActivity implements ExchangeSelectPresenter.View {

    private ActivityAttachmentDetailBinding binding;
    private ProgressDialog progressDialog;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ViewBinder.setContentView(this, R.layout.activity_attachment_detail);
        setSupportActionBar(binding.toolbar);

        // Without this extra nothing is loaded and the WebView stays empty.
        if (getIntent().getStringExtra("attachment_url") != null) {
            String url = getIntent().getStringExtra("attachment_url");
            showFilter(url);
        }
    }

    @Override public void onDestroy() {
        hideProgress3();
        this.binding = null;
        super.onDestroy();
    }

    @Override public void onStart() {
        super.onStart();
    }

    @Override public void onStop() {
        // Sets the requested orientation to portrait as the activity leaves the screen.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onStop();
    }

    @Override public void showFilter(String url) {
        // A null URL or one under five characters (for example "abcd") is not loaded. Only a
        // progress dialog that may already be showing is closed.
        if(url == null || url.length() < 5) {
            hideProgress3();
        }
        else {

            this.binding.webView.getSettings().setJavaScriptEnabled(true);
            this.binding.webView.getSettings().setBuiltInZoomControls(true);
            this.binding.webView.getSettings().setSupportZoom(true);
            this.binding.webView.setWebViewClient(new WebViewClient() {
                                                      @Override
                                                      public void onPageFinished(WebView view, String url) {
                                                          hideProgress3();
                                                      }
                                                  }
            );

            // Indeterminate dialog with an empty title. The field keeps only the latest dialog,
            // and that is the one hideProgress3 dismisses.
            progressDialog = ProgressDialog.show(this, "", "Bezig met laden...", true);
            // Uri.encode percent-encodes the document URL, so its own "?" and "&" stay inside the
            // viewer's url parameter instead of splitting the query.
            this.binding.webView.loadUrl("https://drive.google.com/viewerng/viewer?embedded=true&url=" + Uri.encode(url));
        }
    }

    public void hideProgress3() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

}
