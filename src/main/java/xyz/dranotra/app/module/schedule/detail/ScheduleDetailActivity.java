/*
 * Displays a schedule PDF whose address comes from the schedule_url intent extra. onCreate binds
 * the layout and toolbar, hands the extra to the presenter and opens a loading dialog that stays
 * visible until the PDF loads or the download fails. The presenter is attached and refreshed in
 * onStart and detached in onStop. showFilter is the view callback that downloads the URL into
 * schedule.pdf and loads that file into the PDF view.
 */
package xyz.dranotra.app.module.schedule.detail;

import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import java.io.File;
import java.io.IOException;
import java.net.URL;

import unnamed.AccountRepository;
import unnamed.AppActivity;
import unnamed.InstallListener;
import unnamed.ExchangeSelectPresenter;
import unnamed.FileDownloader;
import unnamed.FragmentScheduleBinding;
import unnamed.ScheduleDetailListener;
import unnamed.SessionPrefs;
import unnamed.ViewBinder;
import xyz.dranotra.app.R;

public class ScheduleDetailActivity extends AppActivity implements ExchangeSelectPresenter.View {

    private ExchangeSelectPresenter presenter;
    FragmentScheduleBinding binding;
    ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bindings
        binding = ViewBinder.setContentView(this, R.layout.fragment_schedule);
        setSupportActionBar(binding.toolbar);

        new SessionPrefs(getComponent().getSettings());
        new AccountRepository(getComponent().getSettings(), getComponent().getUserStore());

        presenter = new ExchangeSelectPresenter(getComponent(), getPresenter());

        // Without this extra, the presenter gets no filter from this screen.
        if(getIntent().getStringExtra("schedule_url") != null) {
            presenter.setFilter(getIntent().getStringExtra("schedule_url"));
        }

        // Stores false under this key each time the activity is created.
        getComponent().getSettings().getStorage().writeBoolean("asked_permissions_storage", false);

        // This dialog is left showing; hideProgress later dismisses it for good.
        progressDialog = ProgressDialog.show(this, "", "Bezig met laden...", true);
    }

    @Override
    public void onDestroy() {
        hideProgress();
        presenter = null;
        binding = null;
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Attaching here and detaching in onStop means the presenter reaches the view only while
        // the activity is started, and it refreshes on every return to the foreground.
        presenter.attachView(this);
        presenter.refresh();
    }

    @Override
    public void onStop() {
        presenter.detachView();
        // Requests portrait orientation each time the activity stops.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onStop();
    }

    @Override
    public void showFilter(String url) {
        try {
            // The file name here must match the one onDownloaded reads from getFilesDir. A malformed
            // URL throws MalformedURLException, which the IOException catch also handles.
            FileDownloader.download(new URL(url), "schedule.pdf", new InstallListener() {
                @Override
                public void onDownloaded() {
                    File file = new File(getFilesDir(), "schedule.pdf");

                    // binding is set to null in onDestroy, so this check skips the load when the
                    // download finishes after the activity is gone.
                    if(file.exists() && binding != null) {
                        binding.pdfView.fromFile(file)
                                .enableSwipe(true)
                                .swipeVertical(false)
                                .enableDoubletap(true)
                                .defaultPage(0)
                                .onLoad(ScheduleDetailListener.create(ScheduleDetailActivity.this))
                                .showMinimap(false)
                                .load();

                    }
                }

                @SuppressWarnings("unused")
                private void dismissIfShowing(@SuppressWarnings("unused") int pageNumber) {
                    if(progressDialog.isShowing() && progressDialog != null) {
                        hideProgress();
                    }
                }

                @Override
                public void onDownloadFailed() {
                    // A failed download, like an IOException below, only closes the dialog;
                    // nothing is loaded into the PDF view.
                    hideProgress();
                }
            }, this);
        } catch (IOException e) {
            e.printStackTrace();
            hideProgress();
        }
    }

    /**
     * Closes the progress dialog once the PDF has loaded.
     */
    public void dismissIfShowing(int pageNumber) {
        if(progressDialog != null && progressDialog.isShowing()) {
            hideProgress();
        }
    }

    public void hideProgress() {
        // dismiss is used rather than hide, so the dialog is released; onDestroy and each failure
        // path call this.
        if(progressDialog != null) progressDialog.dismiss();
    }
}
