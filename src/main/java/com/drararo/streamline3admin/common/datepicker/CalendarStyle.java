package com.drararo.streamline3admin.common.datepicker;

/**
 * The calendar's layout numbers: days in a week row, and the month of the year (0-based) the
 * month list starts at.
 */
public final class CalendarStyle {

    public final int columnCount;
    public final int monthOffset;

    CalendarStyle(int columnCount, int monthOffset) {
        this.columnCount = columnCount;
        this.monthOffset = monthOffset;
    }
}
