package xyz.dranotra.app.legacy.activity;

import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import unnamed.Player;
import unnamed.PlayerFactory;
import unnamed.PlaybackParameters;
import unnamed.VideoPlayer;
import unnamed.Timeline;
import unnamed.ExtractorsFactory;
import unnamed.ExtractorMediaSource;
import unnamed.TrackGroupArray;
import unnamed.AdaptiveTrackSelection;
import unnamed.TrackSelector;
import unnamed.TrackSelectionArray;
import unnamed.BandwidthMeter;
import unnamed.DataSourceFactory;
import unnamed.TransferListener;
import unnamed.AppActivity;
import unnamed.ActivityVideoViewBinding;
import unnamed.ViewBinder;
import unnamed.ErrorWrapper;

/**
 * Plays one video from the "video_url" extra and closes itself when playback reaches state 4.
 */
public class VideoViewActivity extends AppActivity {

	private ActivityVideoViewBinding playerView;
	private VideoPlayer player;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The player is created even without a URL, so onDestroy can always release it.
		playerView = (ActivityVideoViewBinding) ViewBinder.setContentView(this, 2130968626);

		//Create a default TrackSelector
		BandwidthMeter bandwidthMeter = new BandwidthMeter();
		// The same bandwidth meter feeds track selection and, below, data transfers.
		AdaptiveTrackSelection.Factory videoTrackSelectionFactory =
				new AdaptiveTrackSelection.Factory(bandwidthMeter);
		TrackSelector trackSelector =
				new TrackSelector(videoTrackSelectionFactory);


		//Create the player
		player =
				PlayerFactory.create(this, trackSelector);



		String videoUrl = getIntent().getStringExtra("video_url");
		long videoPosition = getIntent().getLongExtra("video_position", 0L);

		// Without a URL the screen stays empty but open.
		if(videoUrl != null) {

			//Produces DataSource instances through which media data is loaded.
			DataSourceFactory dataSourceFactory = new DataSourceFactory(this,
					"demoAppVideoPlayer",
					(TransferListener) bandwidthMeter);


			//Produces Extractor instances for parsing the media data.
			ExtractorsFactory extractorsFactory = new ExtractorsFactory();


			//This is the MediaSource representing the media to be played.
			ExtractorMediaSource videoSource = new ExtractorMediaSource(
					Uri.parse(videoUrl),
					dataSourceFactory,
					extractorsFactory,
					null,
					null);

			//Attach player to the output
			playerView.playerView.setPlayer(player);

			player.addListener(new Player.EventListener() {
				@Override
				public void onPlaybackParametersChanged(PlaybackParameters parameters) { }
				@Override
				public void onLoadingChanged(boolean isLoading) { }
				@Override
				public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
					// Playback state 4 ends the screen.
					if(playbackState == 4) {
						close();
					}
				}
				@Override
				public void onPositionDiscontinuity() { }
				@Override
				public void onTimelineChanged(Timeline timeline, Object manifest) { }
				@Override
				public void onPlayerError(ErrorWrapper error) { }
				@Override
				public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) { }
			});

			//Prepare the player with the source.
			player.prepare(videoSource);

			// Zero or negative positions start from the beginning.
			if(videoPosition > 0)
				player.seekTo(videoPosition);

			player.setPlayWhenReady(true);

			// Hide the player control button if present
			@SuppressWarnings("ConstantConditions") final
			ImageButton zoomBtn = (ImageButton) playerView.playerView.findViewById(2131820952);
			// The layout may not contain this button, hence the null check.
			if(zoomBtn != null)
				zoomBtn.setVisibility(View.GONE);
		}

	}

	private void close() {

		finish();
	}

	@Override
	public void onDestroy() {
		player.release();
		playerView = null;
		super.onDestroy();
	}

	@Override
	public void onStart() {

		super.onStart();
		player.setPlayWhenReady(true);
	}

	@Override
	public void onStop() {

		// Leaving the screen resets the orientation to portrait and pauses the player; onStart
		// plays on, and onDestroy releases it.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		player.setPlayWhenReady(false);

		super.onStop();
	}
}
