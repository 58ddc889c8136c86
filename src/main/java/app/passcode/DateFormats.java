/*
 * Formats Joda DateTime values as text, by default with a minute-precision year-month-day pattern
 * read in the value's own zone.
 */
package app.passcode;

import org.joda.time.DateTime;

public class DateFormats {

    public static String formatDateTime(DateTime dateTime) {
        return formatWithPattern(dateTime, "yyyy-MM-dd HH:mm");
    }

    public static String formatWithPattern(DateTime dateTime, String pattern) {
        return dateTime.toString(pattern);
    }
}
