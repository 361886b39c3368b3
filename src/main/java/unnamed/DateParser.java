package unnamed;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Parses the API's ISO-8601 dates: "yyyy-MM-dd'T'HH:mm:ss", with or without milliseconds, followed
 * by 'Z' (UTC) or an offset such as +01:00, or a plain "yyyy-MM-dd" date.
 */
public class DateParser {
    private static final String[] PATTERNS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
            "yyyy-MM-dd'T'HH:mm:ssXXX",
            "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
            "yyyy-MM-dd'T'HH:mm:ssZ",
            "yyyy-MM-dd"
    };

    /**
     * @throws ParseException when the text is null or matches none of the patterns as a whole
     */
    public static Date parse(String text) throws ParseException {
        if (text == null) {
            throw new ParseException("No date", 0);
        }
        for (String pattern : PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setLenient(false);
            ParsePosition position = new ParsePosition(0);
            Date date = format.parse(text, position);
            if (date != null && position.getIndex() == text.length()) {
                return date;
            }
        }
        throw new ParseException("Unparseable date: " + text, 0);
    }
}
