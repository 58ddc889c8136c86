package com.drararo.streamline3admin.common.datepicker;

import androidx.annotation.NonNull;

import com.google.android.material.datepicker.CalendarConstraints.DateValidator;
import com.google.android.material.datepicker.DateValidatorPointBackward;

/** The range picker's day validators (Material's, which serve unchanged). */
public final class DateValidators {

    private DateValidators() {
    }

    /** Days up to and including today can be picked; later days cannot. */
    @NonNull
    public static DateValidator today() {
        return DateValidatorPointBackward.now();
    }
}
