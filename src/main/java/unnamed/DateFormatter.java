package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Dutch date texts for lists and messages, relative to a given "now".
 */
public class DateFormatter {
    private static final Locale DUTCH = new Locale("nl", "NL");

    /**
     * The date with a SimpleDateFormat pattern, in Dutch; "" for a null date.
     */
    public static String format(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, DUTCH).format(date);
    }

    /**
     * How long ago the date was: "zojuist", "5 min geleden", "3 uur geleden" (same day),
     * "gisteren", "4 dagen geleden", and from a week on the date itself ("12 mrt 2024").
     */
    public static String timeAgo(Date date, Date now) {
        if (date == null) {
            return "";
        }
        long minutes = TimeUnit.MILLISECONDS.toMinutes(now.getTime() - date.getTime());
        if (minutes < 1) {
            return "zojuist";
        }
        if (minutes < 60) {
            return minutes + " min geleden";
        }
        long days = daysBetween(date, now);
        if (days == 0) {
            return (minutes / 60) + " uur geleden";
        }
        if (days <= 1) {
            return "gisteren";
        }
        if (days < 7) {
            return days + " dagen geleden";
        }
        return format(date, "d MMM yyyy");
    }

    /**
     * Relative text for list rows, as timeAgo.
     */
    public static String formatRelative(Date date, Date now) {
        return timeAgo(date, now);
    }

    /**
     * A message time: "14:05" today, "gisteren 14:05", "12 mrt 14:05" this year, else
     * "12 mrt 2023".
     */
    public static String format(Date date, Date now) {
        if (date == null) {
            return "";
        }
        long days = daysBetween(date, now);
        if (days == 0) {
            return format(date, "HH:mm");
        }
        if (days == 1) {
            return "gisteren " + format(date, "HH:mm");
        }
        if (format(date, "yyyy").equals(format(now, "yyyy"))) {
            return format(date, "d MMM HH:mm");
        }
        return format(date, "d MMM yyyy");
    }

    /**
     * Calendar days from the date to now (0 on the same day, 1 for yesterday).
     */
    private static long daysBetween(Date date, Date now) {
        return TimeUnit.MILLISECONDS.toDays(startOfDay(now) - startOfDay(date) + TimeUnit.HOURS.toMillis(12));
    }

    private static long startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
