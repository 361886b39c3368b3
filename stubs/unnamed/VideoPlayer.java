// Stand-in for ExoPlayer r2.4's SimpleExoPlayer (ExoPlayer is not served); imported by VideoViewActivity as unnamed.VideoPlayer.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Prepares a source by reading it to the end off the main thread (its length is the timeline),
 * then, on the main thread, reports READY and, once playing is wanted, ENDED. Nothing is decoded.
 */
public class VideoPlayer implements Player {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private boolean released;
    private long positionMs;
    private Timeline timeline;

    VideoPlayer(Context context, TrackSelector trackSelector) {
    }

    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    public void prepare(final ExtractorMediaSource source) {
        setState(STATE_BUFFERING);
        for (EventListener listener : listeners) {
            listener.onLoadingChanged(true);
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final long length = source.dataSourceFactory.readLength(source.uri);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            onPrepared(length);
                        }
                    });
                } catch (final IOException e) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            onFailed(e);
                        }
                    });
                }
            }
        }).start();
    }

    private void onPrepared(long length) {
        if (released) {
            return;
        }
        timeline = new Timeline(length);
        for (EventListener listener : listeners) {
            listener.onLoadingChanged(false);
            listener.onTimelineChanged(timeline, null);
            listener.onTracksChanged(new TrackGroupArray(), new TrackSelectionArray());
        }
        setState(STATE_READY);
        playIfWanted();
    }

    private void onFailed(IOException e) {
        if (released) {
            return;
        }
        for (EventListener listener : listeners) {
            listener.onLoadingChanged(false);
            listener.onPlayerError(new ErrorWrapper(e));
        }
        setState(STATE_IDLE);
    }

    private void playIfWanted() {
        if (playWhenReady && playbackState == STATE_READY) {
            // Playing jumps straight from READY to ENDED with no time passing, whereas
            // SimpleExoPlayer renders the media and reports ENDED only when it reaches the end.
            setState(STATE_ENDED);
        }
    }

    private void setState(int state) {
        playbackState = state;
        for (EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, state);
        }
    }

    public void seekTo(long positionMs) {
        this.positionMs = positionMs;
        for (EventListener listener : listeners) {
            listener.onPositionDiscontinuity();
        }
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        playIfWanted();
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public int getPlaybackState() {
        return playbackState;
    }

    /**
     * Only seekTo moves this position, whereas SimpleExoPlayer's position advances as it plays.
     */
    public long getCurrentPosition() {
        return positionMs;
    }

    public Timeline getCurrentTimeline() {
        return timeline;
    }

    public void release() {
        released = true;
        listeners.clear();
        playbackState = STATE_IDLE;
    }
}
