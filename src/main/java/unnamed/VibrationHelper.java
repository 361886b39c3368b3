/*
 * Vibrates for the given number of milliseconds and returns whether the device has a vibrator,
 * which is checked after the call.
 */
package unnamed;

import android.content.Context;
import android.os.Vibrator;

/**
 * A little helper for vibration
 */
public class VibrationHelper {

    public static boolean vibrate(long milliseconds, Context context) {
        Vibrator vibrator = (Vibrator) context
                .getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(milliseconds);

        return vibrator.hasVibrator();
    }
}
