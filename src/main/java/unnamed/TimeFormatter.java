/*
 * Formats a millisecond timestamp as a relative day span, followed by " om " and the time in
 * 24-hour HH:mm using the default locale and time zone.
 */
package unnamed;

import android.text.format.DateUtils;

import java.text.SimpleDateFormat;

public class TimeFormatter {
    public static String formatRelative(long time) {
        // DAY_IN_MILLIS makes the span resolve to whole days, so the clock time comes only from
        // the HH:mm part.
        CharSequence relativeTime = DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS, DateUtils.FORMAT_ABBREV_ALL);
        String format = new SimpleDateFormat("HH:mm").format(time);

        return relativeTime + " om " + format;
    }
}
