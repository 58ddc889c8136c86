/*
 * Adds nothing to `LinearLayoutManager`; the constructor passes context, orientation and reverse
 * flag through unchanged.
 */
package com.drararo.streamline3admin.common.datepicker;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/** Lays out the calendar's month list. */
class MonthLayoutManager extends LinearLayoutManager {

    MonthLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
