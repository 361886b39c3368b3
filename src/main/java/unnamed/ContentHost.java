package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

/**
 * Loading view: a ring of coloured circles that rotates until {@link #a(OnSplashEndListener)} is
 * called. Then the circles flip outwards, slide into the centre, a hole zooms open over the
 * background and the view fades out; at the end it removes itself from its parent if asked to.
 */
public class ContentHost extends View {

    /** Told when the disappear animation has ended. */
    public interface OnSplashEndListener {
        void onSplashEnd();
    }

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private boolean removeFromParentOnEnd = true;
    private int backgroundColor = Color.WHITE;
    private float rotationRadius = 30;
    private float circleRadius = 6;
    private long rotationDuration = 1200;
    private long splashDuration = 1200;
    private int[] circleColors = {Color.GRAY};

    /** Angle of the ring in radians, distance of the circles from the centre, and the hole radius. */
    private float angle;
    private float currentRadius = rotationRadius;
    private float holeRadius;

    private ValueAnimator rotation;
    private OnSplashEndListener endListener;

    public ContentHost(Context context) {
        super(context);
    }

    public void setRemoveFromParentOnEnd(boolean removeFromParentOnEnd) {
        this.removeFromParentOnEnd = removeFromParentOnEnd;
    }

    public void setSplashBackgroundColor(int color) {
        this.backgroundColor = color;
    }

    public void setRotationRadius(float rotationRadius) {
        this.rotationRadius = rotationRadius;
        this.currentRadius = rotationRadius;
    }

    public void setCircleRadius(float circleRadius) {
        this.circleRadius = circleRadius;
    }

    public void setRotationDuration(long rotationDuration) {
        this.rotationDuration = rotationDuration;
    }

    public void setSplashDuration(long splashDuration) {
        this.splashDuration = splashDuration;
    }

    public void setCircleColors(int[] circleColors) {
        if (circleColors != null && circleColors.length > 0) {
            this.circleColors = circleColors;
        }
    }

    /**
     * Starts the disappear animation once the view is laid out; null for no listener.
     */
    public void a(OnSplashEndListener listener) {
        this.endListener = listener;
        post(ContentRunnable.create(this));
    }

    void runDeferred() {
        if (rotation != null) {
            rotation.cancel();
        }
        FlipSection flip = new FlipSection();
        flip.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        rotation = ValueAnimator.ofFloat(0, (float) (2 * Math.PI));
        rotation.setDuration(rotationDuration);
        rotation.setRepeatCount(ValueAnimator.INFINITE);
        rotation.setInterpolator(new LinearInterpolator());
        rotation.addUpdateListener(animation -> {
            angle = (float) animation.getAnimatedValue();
            invalidate();
        });
        rotation.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (rotation != null) {
            rotation.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        backgroundPaint.setColor(backgroundColor);
        if (holeRadius > 0) {
            // Paints the background as a thick ring around the growing hole.
            backgroundPaint.setStyle(Paint.Style.STROKE);
            float outer = (float) Math.hypot(cx, cy);
            backgroundPaint.setStrokeWidth(outer - holeRadius);
            canvas.drawCircle(cx, cy, holeRadius + (outer - holeRadius) / 2, backgroundPaint);
            return;
        }
        backgroundPaint.setStyle(Paint.Style.FILL);
        canvas.drawPaint(backgroundPaint);
        double step = 2 * Math.PI / circleColors.length;
        for (int i = 0; i < circleColors.length; i++) {
            double a = angle + i * step;
            circlePaint.setColor(circleColors[i]);
            canvas.drawCircle(cx + (float) (currentRadius * Math.cos(a)), cy + (float) (currentRadius * Math.sin(a)), circleRadius, circlePaint);
        }
    }

    private void finish() {
        if (removeFromParentOnEnd && getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (endListener != null) {
            endListener.onSplashEnd();
        }
    }

    /** One phase of the disappear animation; each phase starts the next when it ends. */
    abstract class Section {
        final ValueAnimator animator;

        Section(float from, float to, long duration) {
            animator = ValueAnimator.ofFloat(from, to);
            animator.setDuration(duration);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    next();
                }
            });
        }

        void start() {
            animator.start();
        }

        abstract void next();
    }

    /** The circles move out to 1.5 times the ring radius. */
    class FlipSection extends Section {
        FlipSection() {
            super(rotationRadius, rotationRadius * 1.5f, splashDuration / 4);
            animator.addUpdateListener(FlipAnimatorListener.create(this));
        }

        void applyAnimatedValue(ValueAnimator animation) {
            currentRadius = (float) animation.getAnimatedValue();
            invalidate();
        }

        @Override
        void next() {
            new SlideSection().start();
        }
    }

    /** The circles slide into the centre. */
    class SlideSection extends Section {
        SlideSection() {
            super(rotationRadius * 1.5f, 0, splashDuration / 4);
            animator.addUpdateListener(SlideAnimatorListener.create(this));
        }

        void applyAnimatedValue(ValueAnimator animation) {
            currentRadius = (float) animation.getAnimatedValue();
            invalidate();
        }

        @Override
        void next() {
            new ZoomSection().start();
        }
    }

    /** A hole opens from the centre until the background is gone. */
    class ZoomSection extends Section {
        ZoomSection() {
            super(circleRadius, (float) Math.hypot(getWidth() / 2f, getHeight() / 2f), splashDuration / 4);
            animator.addUpdateListener(ZoomAnimatorListener.create(this));
        }

        void applyAnimatedValue(ValueAnimator animation) {
            holeRadius = (float) animation.getAnimatedValue();
            invalidate();
        }

        @Override
        void next() {
            new FadeSection().start();
        }
    }

    /** The view fades out, then ends the splash. */
    class FadeSection extends Section {
        FadeSection() {
            super(1f, 0f, splashDuration / 4);
            animator.addUpdateListener(FadeAnimatorListener.create(this));
        }

        void applyAnimatedValue(ValueAnimator animation) {
            setAlpha((float) animation.getAnimatedValue());
        }

        @Override
        void next() {
            finish();
        }
    }
}
