/*
 * Full-screen image viewer: onCreate takes the image URL from the launching intent's extras and
 * has Picasso load it into a zoomable PhotoView. With no extras, nothing is loaded.
 */
package xyz.dranotra.app.legacy.activity;

import android.os.Bundle;

import uk.co.senab.photoview.PhotoView;

import com.squareup.picasso.Picasso;
import android.support.v7.app.AppCompatActivity;

public class PhotoViewer extends AppCompatActivity {

	public String imageUrl;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2130968611);

		Bundle bundle = getIntent().getExtras();
		if(bundle != null) {
			imageUrl = bundle.getString("EXTRA_IMAGE_URL");

			PhotoView photoView = (PhotoView) findViewById(2131820792);

			Picasso
					.with(this)
					.load(imageUrl)
					.into(photoView);
		}


	}
}
