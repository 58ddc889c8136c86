/*
 * A year and 0-based month in UTC, with arithmetic done on the single index `year*12+month`. It
 * converts to UTC-midnight day values and gives the month's length and its leading blank cells for
 * the grid. Equality and hash use the same year and month, and it travels in parcels as two ints.
 */
package com.drararo.streamline3admin.common.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Calendar;
import java.util.TimeZone;

/** A calendar month in UTC, as the range picker's month list shows it. */
final class Month implements Parcelable {

    final int year;
    /** 0-based, as Calendar.MONTH. */
    final int month;

    private Month(int year, int month) {
        this.year = year;
        this.month = month;
    }

    /** The month holding the given UTC day (milliseconds). */
    @NonNull
    static Month create(long millis) {
        Calendar calendar = utcCalendar();
        calendar.setTimeInMillis(millis);
        return new Month(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH));
    }

    @NonNull
    static Calendar utcCalendar() {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // `clear` drops the current time's fields, so later `set` calls yield exactly midnight.
        calendar.clear();
        return calendar;
    }

    @NonNull
    Month monthsLater(int months) {
        // Example: November 2023 (2023, 10) plus 3 gives index 24291, so 24291/12 = 2024 and
        // 24291%12 = 3, which is April 2024.
        int index = year * 12 + month + months;
        return new Month(index / 12, index % 12);
    }

    int monthsUntil(@NonNull Month other) {
        // Negative when the other month comes earlier.
        return (other.year - year) * 12 + other.month - month;
    }

    /** Midnight UTC of the given day (1-based) of this month. */
    long getDay(int day) {
        Calendar calendar = utcCalendar();
        calendar.set(year, month, day);
        return calendar.getTimeInMillis();
    }

    int daysInMonth() {
        Calendar calendar = utcCalendar();
        calendar.set(year, month, 1);
        // The month's length, for example 29 for February 2024.
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** Empty cells before the 1st, counted from the locale's first day of the week. */
    int daysFromStartOfWeekToFirstOfMonth() {
        Calendar calendar = utcCalendar();
        calendar.set(year, month, 1);
        // The weekday comes from the UTC date, but the first day of the week comes from the
        // default locale. With Monday first, a 1st on Wednesday gives 4-2 = 2 blanks, and a 1st on
        // Sunday gives -1, which wraps to 6.
        int offset = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.getInstance().getFirstDayOfWeek();
        return offset < 0 ? offset + 7 : offset;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Month && ((Month) o).year == year && ((Month) o).month == month;
    }

    @Override
    public int hashCode() {
        // The same index as `monthsLater` uses, so equal months hash alike.
        return year * 12 + month;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(year);
        dest.writeInt(month);
    }

    public static final Creator<Month> CREATOR = new Creator<Month>() {
        @Override
        public Month createFromParcel(Parcel source) {
            // Java evaluates arguments left to right, so the year is read first, matching the
            // write order.
            return new Month(source.readInt(), source.readInt());
        }

        @Override
        public Month[] newArray(int size) {
            return new Month[size];
        }
    };
}
