// Stand-in for ExoPlayer r2.4's SimpleExoPlayerView (ExoPlayer is not served); imported by VideoViewActivity as unnamed.PlayerView.
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The view a player renders into; the stand-in renders nothing. */
public class PlayerView extends FrameLayout {
    private VideoPlayer player;

    public PlayerView(Context context) {
        super(context);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(VideoPlayer player) {
        this.player = player;
    }

    public VideoPlayer getPlayer() {
        return player;
    }
}
