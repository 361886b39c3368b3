/*
 * Copies the input bitmap unchanged onto a pooled bitmap of the same size, then strokes a white
 * circle over it. Glide matches cached results through equals, hashCode and the disk cache key,
 * and all three rest on the one ID.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that draws a white ring around a circle-cropped chip image.
 */
public class BorderTransform extends BitmapTransformation {
    /**
     * Hashing and the disk cache key both come from this string, so changing it makes results
     * cached before the change miss.
     */
    private static final String ID = "unnamed.BorderTransform";
    private static final float BORDER_WIDTH = 4f;

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
        // The output keeps the input's size; outWidth and outHeight are not read.
        Bitmap result = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(toTransform, 0, 0, null);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(BORDER_WIDTH);
        // The radius comes from the shorter side. For a 100x80 bitmap, size is 80, so the circle
        // is centred at (50, 40) with radius 38, and the 4-pixel stroke centred on that line
        // covers radius 36 to 40, touching the two long edges.
        canvas.drawCircle(toTransform.getWidth() / 2f, toTransform.getHeight() / 2f, (size - BORDER_WIDTH) / 2f, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // The class holds no state, so any two instances are equal.
        return o instanceof BorderTransform;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The UTF-8 bytes of the ID set the disk cache key, so this matches the hashCode and
        // equals above.
        messageDigest.update(ID.getBytes(Charset.forName("UTF-8")));
    }
}
