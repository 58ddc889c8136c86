package com.drararo.streamline3admin.common.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.datepicker.CalendarConstraints.DateValidator;
import com.google.android.material.datepicker.DateValidatorPointForward;

/**
 * The range picker's bounds: the first and last selectable days (UTC milliseconds), the day the
 * calendar opens at, and the validator that decides which days can be picked. Passed to the
 * picker's fragments in their arguments, hence Parcelable.
 */
public final class CalendarConstraints implements Parcelable {

    private final long start;
    private final long end;
    private final long openAt;
    @NonNull private final DateValidator validator;

    private CalendarConstraints(long start, long end, long openAt, @NonNull DateValidator validator) {
        this.start = start;
        this.end = end;
        this.openAt = openAt;
        this.validator = validator;
    }

    public long getStart() {
        return start;
    }

    public long getEnd() {
        return end;
    }

    public long getOpenAt() {
        return openAt;
    }

    @NonNull
    public DateValidator getValidator() {
        return validator;
    }

    /** The month the calendar opens at. */
    @NonNull
    Month getCurrentMonth() {
        return Month.create(openAt);
    }

    /** Seven days a row; the month list starts at the start's month. */
    @NonNull
    CalendarStyle getStyle() {
        return new CalendarStyle(7, Month.create(start).month);
    }

    /**
     * Without setters the range runs from January 1900 to December 2100 (the calendar lists every
     * month between), it opens at its end, and every day is valid.
     */
    public static final class Builder {
        private long start = -2208988800000L;
        private long end = 4133980799999L;
        @Nullable private Long openAt;
        private DateValidator validator = DateValidatorPointForward.from(Long.MIN_VALUE);

        @NonNull
        public Builder setStart(long month) {
            start = month;
            return this;
        }

        @NonNull
        public Builder setEnd(long month) {
            end = month;
            return this;
        }

        @NonNull
        public Builder setOpenAt(long month) {
            openAt = month;
            return this;
        }

        @NonNull
        public Builder setValidator(@NonNull DateValidator validator) {
            this.validator = validator;
            return this;
        }

        /** A start after the end, or an opening day outside them, is refused. */
        @NonNull
        public CalendarConstraints build() {
            long open = openAt != null ? openAt : end;
            if (start > end || open < start || open > end) {
                throw new IllegalArgumentException("The opening day must lie between the start and the end");
            }
            return new CalendarConstraints(start, end, open, validator);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeLong(start);
        dest.writeLong(end);
        dest.writeLong(openAt);
        dest.writeParcelable(validator, 0);
    }

    public static final Creator<CalendarConstraints> CREATOR = new Creator<CalendarConstraints>() {
        @Override
        public CalendarConstraints createFromParcel(Parcel source) {
            long start = source.readLong();
            long end = source.readLong();
            long openAt = source.readLong();
            DateValidator validator = source.readParcelable(DateValidator.class.getClassLoader());
            return new CalendarConstraints(start, end, openAt, validator);
        }

        @Override
        public CalendarConstraints[] newArray(int size) {
            return new CalendarConstraints[size];
        }
    };
}
