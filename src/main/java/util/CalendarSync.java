package util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import com.home.time.enums.TimeTypeEnum;
import com.home.time.enums.WeekEnum;
import com.home.time.mvp.model.entity.Moment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Writes a moment to the system calendar: an event on the moment's date, repeating by its time
 * type, with a reminder its advTime minutes before when it has one.
 */
public final class CalendarSync {

    private CalendarSync() {
    }

    /**
     * Returns the event id, or -1 when there is no calendar or the moment's time can't be read.
     */
    public static long insertEvent(Context context, Moment moment) {
        long calendarId = firstCalendarId(context);
        Date start = startOf(moment);
        if (calendarId < 0 || start == null) {
            return -1;
        }
        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        event.put(CalendarContract.Events.TITLE, moment.getTitle());
        event.put(CalendarContract.Events.DESCRIPTION, moment.getDetail());
        event.put(CalendarContract.Events.DTSTART, start.getTime());
        event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        // A null time type counts as 0, which gives no repeat.
        String rule = rule(moment.getTimeType() == null ? 0 : moment.getTimeType());
        if (rule != null) {
            event.put(CalendarContract.Events.RRULE, rule);
            // A repeating event takes DURATION instead of DTEND, as CalendarContract requires.
            event.put(CalendarContract.Events.DURATION, "PT1H");
        } else {
            // One hour, the same length as the DURATION above.
            event.put(CalendarContract.Events.DTEND, start.getTime() + 3600_000L);
        }
        Uri uri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event);
        if (uri == null) {
            return -1;
        }
        // The new row's id is the last path segment of the returned URI.
        long eventId = Long.parseLong(uri.getLastPathSegment());
        // advTime 0 puts the reminder at the start; a negative value means no reminder.
        if (moment.getAdvTime() >= 0) {
            ContentValues reminder = new ContentValues();
            reminder.put(CalendarContract.Reminders.EVENT_ID, eventId);
            reminder.put(CalendarContract.Reminders.MINUTES, moment.getAdvTime());
            reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminder);
        }
        return eventId;
    }

    private static long firstCalendarId(Context context) {
        try (Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, null, null, null)) {
            // Takes whichever calendar the query returns first; without calendar permission the
            // SecurityException gives -1.
            return cursor != null && cursor.moveToFirst() ? cursor.getLong(0) : -1;
        } catch (SecurityException | IllegalArgumentException e) {
            return -1;
        }
    }

    /**
     * RRULE by time type: 1 daily, 2 weekly, 3 monthly, 4 yearly; a fixed date doesn't repeat.
     */
    private static String rule(int timeType) {
        // 5 and any unknown value give no RRULE, which makes a single one-hour event.
        switch (timeType) {
            case 1:
                return "FREQ=DAILY";
            case 2:
                return "FREQ=WEEKLY";
            case 3:
                return "FREQ=MONTHLY";
            case 4:
                return "FREQ=YEARLY";
            default:
                return null;
        }
    }

    /**
     * The first time of the moment from its makespan, e.g. "2026年03月05日 10:00" for a date,
     * "03月05日 10:00" yearly, "15日 10:00" monthly, "周三 10:00" weekly, "10:00" daily.
     */
    private static Date startOf(Moment moment) {
        String makespan = moment.getMakespan();
        if (makespan == null || moment.getTimeType() == null) {
            return null;
        }
        // now supplies only the year, month and day; the time of day comes from the parsed HH:mm.
        Calendar now = Calendar.getInstance();
        if (moment.getTimeType() == TimeTypeEnum.WEEK.getCode()) {
            // A weekly moment starts on its own weekday of this week.
            now.set(Calendar.DAY_OF_WEEK, WeekEnum.fromName(makespan.split(" ")[0]).getDayIndex() + 1);
        }
        String prefix;
        switch (moment.getTimeType()) {
            // A fixed date carries its own full date.
            case 5:
                prefix = "";
                break;
            case 4:
                // Yearly: the current year goes in front of the month and day.
                prefix = now.get(Calendar.YEAR) + "年";
                break;
            case 3:
                // Monthly: Calendar's month is zero-based, hence the + 1; the makespan supplies
                // the day.
                prefix = now.get(Calendar.YEAR) + "年" + (now.get(Calendar.MONTH) + 1) + "月";
                break;
            // Weekly, daily and other types: the first word is replaced by today's date, or for
            // weekly by this week's matching weekday.
            default:
                prefix = now.get(Calendar.YEAR) + "年" + (now.get(Calendar.MONTH) + 1) + "月" + now.get(Calendar.DAY_OF_MONTH) + "日 ";
                // With no space, indexOf gives -1 and the whole makespan is kept, so a daily
                // "10:00" stays intact.
                makespan = makespan.substring(makespan.indexOf(' ') + 1);
        }
        try {
            // The month and day come unpadded, as in 3月5日, and parsing still accepts them; the
            // default time zone matches EVENT_TIMEZONE.
            return new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.ROOT).parse(prefix + makespan);
        } catch (java.text.ParseException e) {
            return null;
        }
    }
}
