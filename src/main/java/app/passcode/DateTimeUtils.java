/*
 * Static helpers for Joda DateTime values. They convert between UTC and the device's default zone
 * and between epoch seconds and milliseconds, build current and start-of-day instants, and check a
 * value against a range ending now. Zone changes keep the same instant and only change how its
 * fields are read. The seconds/milliseconds helpers multiply or divide by 1000.
 */
package app.passcode;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Days;

public class DateTimeUtils {

    public static DateTime toUtc(DateTime d) {
        return d.withZone(DateTimeZone.UTC);
    }

    public static DateTime toLocalZone(DateTime d) {
        return d.withZone(DateTimeZone.getDefault());
    }

    public static DateTime convertUtcToLocal(DateTime d) {
        return toLocalZone(d);
    }

    public static DateTime convertLocalToUtc(DateTime d) {
        return toUtc(d);
    }

    public static Date toJavaDate(DateTime d) {
        return d.toDate();
    }

    public static DateTime minusDays2(DateTime date, int days) {
        return date.minusDays(days);
    }

    public static int daysBetween(DateTime startDate, DateTime endDate) {
        // Both ends are moved to midnight in their own zones first. So two times on consecutive
        // calendar days count as 1 even when they are less than 24 hours apart, and a start after
        // the end gives a negative count.
        startDate = startDate.withTimeAtStartOfDay();
        endDate = endDate.withTimeAtStartOfDay();
        return Days.daysBetween(startDate, endDate).getDays();
    }

    public static DateTime fromMillisLocal(long timestampMillis) {
        // The millis are an absolute instant, so building the value in UTC and then switching zone
        // gives the same instant read in local time.
        return toLocalZone(new DateTime(timestampMillis, DateTimeZone.UTC));
    }

    public static DateTime nowLocal() {
        return DateTime.now(DateTimeZone.getDefault());
    }

    public static DateTime startOfTodayUtc() {
        return nowUtc().withTimeAtStartOfDay();
    }

    public static DateTime startOfToday() {
        return nowLocal().withTimeAtStartOfDay();
    }

    public static long toEpochSeconds(DateTime date) {
        return millisToSeconds(date.getMillis());
    }

    public static long millisToSeconds(long millis) {
        // Integer division truncates: 1999 ms gives 1 second, and negative values round toward
        // zero.
        return millis / 1000L;
    }

    public static DateTime fromSecondsUtc(long timestampSeconds) {
        long timestampMillis = secondsToMillis(timestampSeconds);
        return new DateTime(timestampMillis, DateTimeZone.UTC);
    }

    public static DateTime fromMillisUtc(long timestampMillis) {
        return new DateTime(timestampMillis, DateTimeZone.UTC);
    }

    public static DateTime nowUtc() {
        return DateTime.now(DateTimeZone.UTC);
    }

    public static long toUtcMillis(DateTime date) {
        return toUtc(date).getMillis();
    }

    public static long nowUtcMillis() {
        return DateTime.now(DateTimeZone.UTC).getMillis();
    }

    public static long toUtcSeconds(DateTime date) {
        return toUtc(date).getMillis() / 1000L;
    }

    public static boolean isWithinLast30Days(final DateTime date) {
        final DateTime today = DateTime.now();
        final DateTime olderThanAMonthDate = today.minusDays(30);
        // The comparison is strict, so a date exactly 30 days before now is excluded, while any
        // future date counts as within range.
        return olderThanAMonthDate.isBefore(date);
    }

    public static boolean isWithinLastHour(final DateTime date) {
        final DateTime today = DateTime.now();
        // The same strict cutoff applies here, one hour back from now in the default zone.
        final DateTime olderThanAMonthDate = today.minusHours(1);
        return olderThanAMonthDate.isBefore(date);
    }

    public static int getOffsetMinutes(final DateTime date) {
        final long offset = DateTimeZone.getDefault().getOffset(date.getMillis());
        // The offset includes any daylight saving in effect at that instant; for example,
        // 3,600,000 ms becomes 60 minutes.
        final int offsetMinutes = (int) TimeUnit.MILLISECONDS.toMinutes(offset);
        return offsetMinutes;
    }

    public static long secondsToMillis(long timestampSeconds) {
        return timestampSeconds * 1000L;
    }

}
