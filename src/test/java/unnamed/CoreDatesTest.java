/*
 * Checks the date helpers: DateParser turning API timestamps into instants, DateFormatter
 * rendering a past Date relative to a given now in Dutch, and ObjectParser applying the same UTC
 * reading to a push payload and its nested children. Tests that change the JVM default time zone
 * rely on restoreZone putting back the value captured at construction.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;

import xyz.dranotra.model.chat.entity.MessageObject;
import xyz.dranotra.model.common.ObjectType;
import xyz.dranotra.model.timeline.entity.Attachments;

public class CoreDatesTest {
    /**
     * Captured when the test instance is created, before any test switches the process-wide
     * default zone.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void parsesApiDatesWithZAsUtcAndWithOffsets() throws ParseException {
        // With a non-UTC default, a parser that read "Z" as local time would be off by the
        // Amsterdam offset and the assertion would fail.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Amsterdam"));
        // Date.UTC counts years from 1900 and months from zero, so 124 and 2 mean 12 March 2024;
        // 250 adds the milliseconds of the first string.
        long utc = Date.UTC(124, 2, 12, 9, 30, 0) + 250;
        assertEquals(utc, DateParser.parse("2024-03-12T09:30:00.250Z").getTime());
        // 10:30 at +01:00 is 09:30 UTC, and this string has no fraction, hence minus 250.
        assertEquals(utc - 250, DateParser.parse("2024-03-12T10:30:00+01:00").getTime());
    }

    @Test(expected = ParseException.class)
    public void rejectsTextThatIsNoDate() throws ParseException {
        DateParser.parse("12-03-2024 09:30");
    }

    @Test
    public void formatsDutchRelativeTimes() {
        Calendar now = Calendar.getInstance();
        // Only differences from date matter, because date is also passed in as now.
        now.set(2024, Calendar.MARCH, 12, 15, 0, 0);
        Date date = now.getTime();
        assertEquals("zojuist", DateFormatter.timeAgo(new Date(date.getTime() - 30_000), date));
        assertEquals("5 min geleden", DateFormatter.timeAgo(new Date(date.getTime() - 5 * 60_000), date));
        assertEquals("3 uur geleden", DateFormatter.timeAgo(new Date(date.getTime() - 3 * 3_600_000), date));
        assertEquals("gisteren", DateFormatter.formatRelative(new Date(date.getTime() - 20 * 3_600_000), date));
        assertEquals("4 dagen geleden", DateFormatter.timeAgo(new Date(date.getTime() - 4 * 86_400_000L), date));
        // 20 hours before 15:00 is 19:00 on the previous day, shown as the day word plus the clock
        // time.
        assertEquals("gisteren 19:00", DateFormatter.format(new Date(date.getTime() - 20 * 3_600_000), date));
    }

    @Test
    public void pushPayloadBecomesATypedObjectWithUtcDateAndTypedChildren() {
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Amsterdam"));
        String json = "{\"data\":{\"id\":\"o1\",\"object_type\":\"private_message\","
                + "\"source\":{\"id\":\"m1\",\"text\":\"Hoi\",\"created_at\":\"2024-03-12T09:30:00.250Z\"},"
                + "\"children\":[{\"id\":\"o2\",\"object_type\":\"attachment\","
                + "\"source\":{\"id\":\"a1\",\"created_at\":\"2024-03-12T09:31:00.000Z\"},\"children\":[]}]}}";

        xyz.dranotra.model.common.entity.Object object = ObjectParser.parseObject(json);

        assertEquals(ObjectType.PrivateMessage, object.getObjectType());
        assertEquals("Hoi", ((MessageObject) object.getContent()).getText());
        assertEquals(Date.UTC(124, 2, 12, 9, 30, 0) + 250, object.getDate().getTime());
        xyz.dranotra.model.common.entity.Object child = (xyz.dranotra.model.common.entity.Object) object.getChildren().get(0);
        assertEquals(Attachments.class, child.getContent().getClass());
        assertEquals(Date.UTC(124, 2, 12, 9, 31, 0), child.getDate().getTime());
    }
}
