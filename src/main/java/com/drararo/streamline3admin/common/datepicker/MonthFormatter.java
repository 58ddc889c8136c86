/*
 * Formats a month as its full name and year, in the locale of the context's configuration.
 */
package com.drararo.streamline3admin.common.datepicker;

import android.content.Context;

import androidx.annotation.NonNull;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** A month's title: its full name and year, in the context's locale. */
class MonthFormatter {

    private final SimpleDateFormat format;

    MonthFormatter(@NonNull Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        format = new SimpleDateFormat("MMMM yyyy", locale);
        // UTC matches `Month.getDay`, so midnight on the 1st formats as its own month, not the
        // previous one.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @NonNull
    String format(@NonNull Month month) {
        return format.format(new Date(month.getDay(1)));
    }
}
