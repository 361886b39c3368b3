package unnamed;

import static org.junit.Assert.assertEquals;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.junit.Test;

public class CoreDatesTest {

    @Test
    public void parsesApiDatesWithZAsUtcAndWithOffsets() throws ParseException {
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Amsterdam"));
        long utc = Date.UTC(124, 2, 12, 9, 30, 0) + 250;
        assertEquals(utc, DateParser.parse("2024-03-12T09:30:00.250Z").getTime());
        assertEquals(utc - 250, DateParser.parse("2024-03-12T10:30:00+01:00").getTime());
    }

    @Test(expected = ParseException.class)
    public void rejectsTextThatIsNoDate() throws ParseException {
        DateParser.parse("12-03-2024 09:30");
    }

    @Test
    public void formatsDutchRelativeTimes() {
        Calendar now = Calendar.getInstance();
        now.set(2024, Calendar.MARCH, 12, 15, 0, 0);
        Date date = now.getTime();
        assertEquals("zojuist", DateFormatter.timeAgo(new Date(date.getTime() - 30_000), date));
        assertEquals("5 min geleden", DateFormatter.timeAgo(new Date(date.getTime() - 5 * 60_000), date));
        assertEquals("3 uur geleden", DateFormatter.timeAgo(new Date(date.getTime() - 3 * 3_600_000), date));
        assertEquals("gisteren", DateFormatter.formatRelative(new Date(date.getTime() - 20 * 3_600_000), date));
        assertEquals("4 dagen geleden", DateFormatter.timeAgo(new Date(date.getTime() - 4 * 86_400_000L), date));
        assertEquals("gisteren 19:00", DateFormatter.format(new Date(date.getTime() - 20 * 3_600_000), date));
    }
}
