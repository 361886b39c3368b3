/*
 * Shows a schedule PDF from a URI in a swipeable viewer under a toolbar whose arrow navigates
 * back. The URL arrives as an intent extra and is also kept in the static pdfUrl field set by
 * start, so a launch without the extra reuses the last URL. A blocking progress dialog opens after
 * the load is requested and is closed by the viewer's onLoad callback or by onDestroy.
 */
package xyz.dranotra.app.legacy.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.github.barteksc.pdfviewer.PDFView;

import xyz.dranotra.app.R;

import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import unnamed.AppActivity;

public class SchedulesDetailActivity extends AppActivity {

	public PDFView pdfView;

	public static String pdfUrl;
	private ProgressDialog progressDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2130968694);
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		if (toolbar != null) {
			setSupportActionBar(toolbar);

			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			toolbar.setNavigationOnClickListener(this::navigateBack);
		}

		// Only a non-null extra overwrites the static field; otherwise the value left by start or
		// an earlier launch is parsed.
		String intentUrl = getIntent().getStringExtra("pdfUrl");
		if (intentUrl != null) {
			pdfUrl = intentUrl;
		}

		pdfView = (PDFView) findViewById(2131820971);
		pdfView.fromUri(Uri.parse(pdfUrl))
				.enableSwipe(true)
				.swipeVertical(false)
				.enableDoubletap(true)
				.defaultPage(0)
				.onLoad(this::dismissIfShowing)
				.showMinimap(false)
				.load();

		// If the activity closes before the load callback fires, onDestroy dismisses this dialog
		// instead.
		progressDialog = ProgressDialog.show(this, "", "Bezig met laden...", true);
	}

	@Override
	public void onDestroy() {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		super.onDestroy();
	}

	private void navigateBack(View view) {
		onBackPressed();
	}


	private void dismissIfShowing(int i) {
		if (progressDialog.isShowing() && progressDialog != null) {
			dismissProgress();
		}
	}

	public static void start(AppCompatActivity context, View v, String pdfUrl) {
		SchedulesDetailActivity.pdfUrl = pdfUrl;
		Intent i = new Intent(context, SchedulesDetailActivity.class);
		i.putExtra("pdfUrl", pdfUrl);
		ActivityCompat.startActivity(context, i, null);
	}

	public void dismissProgress() {
		progressDialog.dismiss();
	}

	@Override
	public boolean onSupportNavigateUp() {
		onBackPressed();
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem) {
		boolean flag;
		switch (menuItem.getItemId()) {
			// The home item, the up arrow and the toolbar click listener all end in onBackPressed.
			case android.R.id.home:
				onBackPressed();
				flag = true;
				break;
			default:
				flag = super.onOptionsItemSelected(menuItem);
		}
		return flag;
	}

}
