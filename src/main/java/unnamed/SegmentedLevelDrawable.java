/*
 * Draws a row of equal segments that fill from left to right as the drawable level goes from 0 to
 * 10000. The level is scaled to 0–1, and each segment covers an equal share of that range.
 * Segments before the level are filled, the segment that holds the level is split into filled and
 * empty parts, and the segments after it are empty. Gaps between segments are half the bounds
 * height and are not painted. The segment count is static, so setSegmentCount changes it for every
 * instance.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class SegmentedLevelDrawable extends Drawable
{
    public SegmentedLevelDrawable(int filledColor, int emptyColor)
    {
        m_fillColor = filledColor;
        m_emptyColor = emptyColor;
    }

    @Override
    protected boolean onLevelChange(int level) {
        invalidateSelf();
        return true;
    }

    @Override
    public void draw(Canvas canvas) {
        // For example, level 5000 becomes 0.5.
        float level = getLevel() / 10000f;

        Rect bounds = getBounds();
        final float spaceRatio = 0.5f;
        float figureHeight = bounds.height() * spaceRatio;
        // With bounds 100 by 10 and 5 segments, the gap is 5 and each segment is (100 − 4 × 5) / 5
        // = 16 wide.
        float figureWidth = (bounds.width() - (s_segmentCount - 1) * figureHeight) / s_segmentCount;
        float offset = 0;
        m_bounds.set(offset, 0, offset + figureWidth, bounds.height());

        m_paint.setColor(m_fillColor);

        for (int i = 0; i < s_segmentCount; ++i)
        {
            float segmentBegin = i / (float)s_segmentCount;
            float segmentEnd =  (i + 1) / (float)s_segmentCount;

            // At level 0.5, segment 2 (0.4 to 0.6) matches: segmentLevel is 0.1, so the fill ends
            // at left + 0.1 × 5 × 16 = left + 8, half of that segment. The paint then stays the
            // empty colour, so every later segment is drawn empty. It is reset to the fill colour
            // at the start of each draw.
            if (segmentBegin <= level && level <= segmentEnd)
            {
                float segmentLevel = level - segmentBegin;

                float offsetL = m_bounds.left + segmentLevel * (s_segmentCount * figureWidth);
                canvas.drawRect(m_bounds.left, m_bounds.top, offsetL, m_bounds.bottom, m_paint);
                m_paint.setColor(m_emptyColor);
                canvas.drawRect(offsetL, m_bounds.top, m_bounds.right, m_bounds.bottom, m_paint);
            }
            else
                canvas.drawRect(m_bounds, m_paint);

            // Moves one segment width plus one gap to the right.
            m_bounds.offset(m_bounds.width() + figureHeight, 0);
        }
    }

    @Override
    public void setAlpha(int alpha)
    {
    }

    @Override
    public void setColorFilter(ColorFilter cf)
    {
    }

    @Override
    public int getOpacity() {
        // Translucent, because the gaps are left unpainted.
        return PixelFormat.TRANSLUCENT;
    }

    public void setSegmentCount(int segmentCount) {
        s_segmentCount = segmentCount;
        invalidateSelf();
    }

    private final int m_fillColor;
    private final int m_emptyColor;
    private final Paint m_paint = new Paint();
    private final RectF m_bounds = new RectF();
    /**
     * Static, so the value is shared by all instances.
     */
    private static int s_segmentCount = 5;
}
