// Stand-in for ExoPlayer r2.4's ExoPlayerFactory (ExoPlayer is not served); imported by VideoViewActivity as unnamed.PlayerFactory.
package unnamed;

import android.content.Context;

public final class PlayerFactory {
    private PlayerFactory() {
    }

    public static VideoPlayer create(Context context, TrackSelector trackSelector) {
        return new VideoPlayer(context, trackSelector);
    }
}
