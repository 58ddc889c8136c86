package com.drararo.streamline3admin.common.datepicker;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

/**
 * Told the confirmed selection when the range picker's confirm button is pressed; Material's
 * listener of the same shape.
 */
public interface DatePickerSelectionListener<S> extends MaterialPickerOnPositiveButtonClickListener<S> {
}
