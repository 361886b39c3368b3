package unnamed;
// TEMP local placeholder (not committed): core writes the real one.
public class DateFormatter {
    public static String timeAgo(java.util.Date d, java.util.Date now) { return String.valueOf(d); }
    public static String format(java.util.Date d, java.util.Date now) { return String.valueOf(d); }
    public static String formatRelative(java.util.Date d, java.util.Date now) { return String.valueOf(d); }
    public static String format(java.util.Date d, String p) { return String.valueOf(d); }
}
