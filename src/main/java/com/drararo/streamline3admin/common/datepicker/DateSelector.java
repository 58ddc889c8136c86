package com.drararo.streamline3admin.common.datepicker;

import android.content.Context;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

/** Holds what the picker has selected so far; S is the selection's type. */
public interface DateSelector<S> extends Parcelable {

    @NonNull
    S getSelection();

    void setSelection(@NonNull S selection);

    /** Takes a tapped day (UTC midnight milliseconds) into the selection. */
    void select(long day);

    boolean isSelectionComplete();

    @StringRes
    int getDefaultTitleResId();

    /** The selection as the dialog's header shows it. */
    @NonNull
    String getSelectionDisplayString(@NonNull Context context);
}
