/*
 * Keeps a range of days as two nullable UTC-midnight millisecond values and moves them through
 * tap-by-tap states in `select`. For example, from nothing, tapping 10 sets the start. Tapping 15
 * then sets the end. Tapping 12 afterwards restarts with start 12 and no end. The range counts as
 * complete only when both ends exist in order. The selection is parcelled with nullable writes so
 * a half-made range survives state saving.
 */
package com.drararo.streamline3admin.common.datepicker;

import android.content.Context;
import android.os.Parcel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.drararo.streamline3admin.edu.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Selects a range of days: the first tap sets the start, a tap on or after the start sets the end,
 * any other tap starts over. Days are UTC midnight milliseconds.
 */
public class DateSelectorBase implements DateSelector<Pair<Long, Long>> {

    /**
     * Null means that end has not been chosen yet.
     */
    @Nullable protected Long startMillis;
    @Nullable protected Long endMillis;

    @NonNull
    @Override
    public Pair<Long, Long> getSelection() {
        // A new `Pair` on each call; either side may be null.
        return new Pair<>(startMillis, endMillis);
    }

    @Override
    public void setSelection(@NonNull Pair<Long, Long> selection) {
        // Takes the values as given with no order check, which is why `isSelectionComplete`
        // compares them.
        startMillis = selection.first;
        endMillis = selection.second;
    }

    @Override
    public void select(long day) {
        if (startMillis == null) {
            startMillis = day;
        } else if (endMillis == null && startMillis <= day) {
            endMillis = day;
        } else {
            // Reached when the range is already complete or the tap falls before the start. For
            // example, with start 10 and no end, tapping 5 makes 5 the new start.
            startMillis = day;
            endMillis = null;
        }
    }

    @Override
    public boolean isSelectionComplete() {
        // The order check guards against a reversed pair set through `setSelection`.
        return startMillis != null && endMillis != null && startMillis <= endMillis;
    }

    @Override
    public int getDefaultTitleResId() {
        return R.string.date_range_picker_default_title;
    }

    @NonNull
    @Override
    public String getSelectionDisplayString(@NonNull Context context) {
        if (startMillis == null) {
            return context.getString(R.string.date_range_picker_no_selection);
        }
        SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
        // Formats in UTC so a UTC-midnight day does not show as the previous date in zones behind
        // UTC.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        // The end shows as empty while only the start is chosen.
        String end = endMillis == null ? "" : format.format(new Date(endMillis));
        return context.getString(R.string.date_range_picker_range, format.format(new Date(startMillis)), end);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // `writeValue` rather than `writeLong`, because either end may be null.
        dest.writeValue(startMillis);
        dest.writeValue(endMillis);
    }

    public static final Creator<DateSelectorBase> CREATOR = new Creator<DateSelectorBase>() {
        @Override
        public DateSelectorBase createFromParcel(Parcel source) {
            DateSelectorBase selector = new DateSelectorBase();
            // Read back in the same order they were written: start first, then end.
            selector.startMillis = (Long) source.readValue(Long.class.getClassLoader());
            selector.endMillis = (Long) source.readValue(Long.class.getClassLoader());
            return selector;
        }

        @Override
        public DateSelectorBase[] newArray(int size) {
            return new DateSelectorBase[size];
        }
    };
}
