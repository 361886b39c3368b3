// Stand-in for ExoPlayer r2.4's PlaybackParameters (ExoPlayer is not served); imported by VideoViewActivity as unnamed.PlaybackParameters.
package unnamed;

public final class PlaybackParameters {
    public final float speed;
    public final float pitch;

    public PlaybackParameters(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }
}
