package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the server writes them ("yyyy-MM-dd HH:mm:ss") and as the screens show them.
 */
public final class DateUtils {
    private static final String SERVER_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    private DateUtils() {
    }

    /**
     * Returns null when the text is not a server date.
     */
    public static Date parseDate(String text) {
        try {
            // A new SimpleDateFormat is made on each call because the class is not thread-safe.
            // Null text throws a RuntimeException and returns null.
            return new SimpleDateFormat(SERVER_PATTERN, Locale.ROOT).parse(text);
        } catch (ParseException | RuntimeException e) {
            return null;
        }
    }

    /**
     * Calendar days from the day of now to the day of target, counting each year in between.
     */
    public static int daysBetween(Calendar now, Calendar target) {
        // Example: 31 Dec 2023 is day 365 and 1 Jan 2024 is day 1. That gives 1 - 365, plus 365
        // from the loop, so 1.
        int days = target.get(Calendar.DAY_OF_YEAR) - now.get(Calendar.DAY_OF_YEAR);
        // Adds each year's real length, 365 or 366, from now's year up to the year before
        // target's.
        for (Calendar year = (Calendar) now.clone(); year.get(Calendar.YEAR) < target.get(Calendar.YEAR); year.add(Calendar.YEAR, 1)) {
            days += year.getActualMaximum(Calendar.DAY_OF_YEAR);
        }
        return days;
    }

    public static long toUnixSeconds(Date date) {
        // Drops the milliseconds, so 1999 ms gives 1.
        return date.getTime() / 1000L;
    }

    /**
     * The server date in the given pattern, or the text as it is when it doesn't parse.
     */
    public static String formatTime(String time, String pattern) {
        Date date = parseDate(time);
        return date == null ? time : new SimpleDateFormat(pattern, Locale.ROOT).format(date);
    }

    /**
     * How long ago the server date was: 刚刚, N分钟前, N小时前 or N天前 within a week, else the date in
     * the given pattern.
     */
    public static String getRelativeTime(String time, String pattern) {
        Date date = parseDate(time);
        if (date == null) {
            return time;
        }
        // A date in the future gives a negative value and shows as 刚刚.
        long passed = System.currentTimeMillis() - date.getTime();
        if (passed < MINUTE) {
            return "刚刚";
        } else if (passed < HOUR) {
            // Integer division rounds down, so 119 seconds gives 1分钟前.
            return passed / MINUTE + "分钟前";
        } else if (passed < DAY) {
            return passed / HOUR + "小时前";
        } else if (passed < 7 * DAY) {
            return passed / DAY + "天前";
        }
        // Seven days or more, including exactly seven days.
        return formatTime(time, pattern);
    }
}
