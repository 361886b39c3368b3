/*
 * Shift from an external schedule integration, read from JSON with start and end times, a team id,
 * a break string and a week. Calendar values derive from the start time. The week number and its
 * owning year use a German-locale calendar and feed the year-week label and the sort key, while
 * the day part and the date-range label use the default calendar.
 */
package xyz.dranotra.model.schedules.entity;

import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import unnamed.DayPart;

public class IntegrationSchedule {
    @SerializedName("id")
    String id;

    @SerializedName("team_id")
    String team;

    @SerializedName("start_time")
    Date start_time;

    @SerializedName("break")
    String breakTime;

    @SerializedName("end_time")
    Date end_time;

    @SerializedName("week")
    int week;

    public String getKey(){
        // Falls back to the start time in epoch milliseconds when no id was sent.
        return id != null ? id : String.valueOf(start_time.getTime());
    }

    public int getWeekNumber(){
        // Locale.GERMANY gives weeks that start on Monday, with week 1 holding at least four days,
        // so 30 Dec 2024 reads as week 1.
        Calendar c = Calendar.getInstance(Locale.GERMANY);
        c.setTime(getStartTime());
        return c.get(Calendar.WEEK_OF_YEAR);
    }

    public DayPart getDayPart(){
        DayPart dp;

        Calendar c = Calendar.getInstance();
        c.setTime(getStartTime());
        int hour = c.get(Calendar.HOUR_OF_DAY);

        // Hours 7 to 11 are morning and 12 to 17 are day; all others, hour 6 included, are night.
        if(hour > 6 && hour < 12)
            dp = DayPart.MORNING;
        else if(hour >= 12 && hour < 18)
            dp = DayPart.DAY;
        else
            dp = DayPart.NIGHT;

        return dp;
    }
    public String getTeam() {return team;}
    public String getId() { return id; }

    /** The shift JSON carries no title, note or colour; these read as null. */
    public String getTitle() { return null; }
    public String getNote() { return getNotes(); }
    public String getNotes() { return null; }
    public String getColor() { return null; }
    public Date getStartTime() { return start_time; }
    public Date getEndTime() { return end_time; }

    public Integer getBreakMinutes() {
        // Expects HH:MM. For example 01:30 gives 30 + 60 * 1 = 90; a string without a colon gives
        // 0, and non-numeric parts throw NumberFormatException.
        String[] parts = getBreakTime().split(":");
        int breakMinutes = 0;
        if (parts.length > 1) {
            int hours = Integer.parseInt(parts[0]);
            int minutes = Integer.parseInt(parts[1]);
            breakMinutes = minutes + 60 * hours;
        }

        return breakMinutes;
    }
    public String getBreakTime() { return breakTime; }

    public int getYear(){
        // Year that owns the week from getWeekNumber(), so late December can belong to the next year.
        Calendar c = Calendar.getInstance(Locale.GERMANY);
        c.setTime(getStartTime());
        int year = c.get(Calendar.YEAR);
        int week = c.get(Calendar.WEEK_OF_YEAR);
        // Example: 30 Dec 2024 is week 1, so the year becomes 2025; 1 Jan 2021 is week 53, so it
        // becomes 2020.
        if (c.get(Calendar.MONTH) == Calendar.DECEMBER && week == 1)
            year++;
        else if (c.get(Calendar.MONTH) == Calendar.JANUARY && week >= 52)
            year--;
        return year;
    }

    public String getYearWeekLabel(){
        return getYear() + "-" + getWeekNumber();
    }

    public Integer getSortKey(){
        // 2025 week 1 gives 202501; week numbers stay below 100, so the keys sort chronologically.
        return getYear() * 100 + getWeekNumber();
    }

    public String getDateRangeLabel(){
        Calendar today = Calendar.getInstance();
        SimpleDateFormat shortFormat = new SimpleDateFormat("dd MMM", new Locale("nl", "NL"));
        SimpleDateFormat longFormat = new SimpleDateFormat("dd MMMM", new Locale("nl", "NL"));

        Calendar startCal = Calendar.getInstance();
        startCal.setTime(getStartTime());
        // Moves back to the default locale's first day of the week; for example Wednesday (4) plus
        // -2 gives Monday (2).
        startCal.add(Calendar.DAY_OF_WEEK, startCal.getFirstDayOfWeek() - startCal.get(Calendar.DAY_OF_WEEK));
        Calendar endCal = (Calendar)startCal.clone();
        endCal.add(Calendar.DAY_OF_YEAR, 6);

        Integer startYear = startCal.get(Calendar.YEAR);
        Integer currentYear = today.get(Calendar.YEAR);

        // The end date shows a year only when the week's first day falls in a later year than
        // today.
        SimpleDateFormat startFormat = startCal.get(Calendar.YEAR) > today.get(Calendar.YEAR) ? new SimpleDateFormat("dd MMMM yyyy", new Locale("nl", "NL")) : longFormat;

        return shortFormat.format(startCal.getTime()) + " - " + startFormat.format(endCal.getTime());
    }
}
