/*
 * Static helpers with no shared state: JPEG-encoding a bitmap to a fixed external-storage file,
 * scaling a bitmap to fit a square bound while keeping its aspect ratio, and a short
 * grow-then-shrink animation.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Environment;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class ImageUtils {

    /**
     * Every call overwrites the same test.jpg, so a second call replaces the first image. The File
     * is returned even when the write failed and the file was deleted.
     */
    public static File saveBitmapToFile(Bitmap source) {
        File tempFile = new File(Environment.getExternalStorageDirectory() + File.separator + "test.jpg");

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        source.compress(Bitmap.CompressFormat.JPEG, 70, bytes);
        // On a write error the file is deleted, so an upload of the returned File fails instead of
        // sending a partial or earlier image.
        try {
            tempFile.createNewFile();
            FileOutputStream fo = new FileOutputStream(tempFile);
            try {
                fo.write(bytes.toByteArray());
            } finally {
                fo.close();
            }
        } catch (Exception e) {
            tempFile.delete();
        }

        return tempFile;
    }

    public static Bitmap scaleBitmap(Bitmap source, int maxSize) {
        int sourceW = source.getWidth();
        int sourceH = source.getHeight();

        // The smaller ratio keeps both sides within maxSize. Example: 800x400 with maxSize 200
        // gives min(0.25, 0.5) = 0.25, so 200x100. Images smaller than maxSize are scaled up.
        float factor = Math.min((float) maxSize / sourceW, (float) maxSize / sourceH);

        return Bitmap.createScaledBitmap(source, Math.round(sourceW * factor), Math.round(sourceH * factor), true);
    }

    public static void playBounceAnimation(final ImageView view, final Animation.AnimationListener listener) {
        ScaleAnimation scaleUp = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleUp.setDuration(150);

        ScaleAnimation scaleDown = new ScaleAnimation(1.1f, 1.0f, 1.1f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleDown.setDuration(150);
        // Starting after the 150 ms scale-up runs the two steps back to back, 300 ms in all,
        // around the view's centre.
        scaleDown.setStartOffset(150);

        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setInterpolator(new LinearInterpolator());
        animationSet.addAnimation(scaleUp);
        animationSet.addAnimation(scaleDown);
        animationSet.setAnimationListener(listener);

        view.startAnimation(animationSet);
    }
}
