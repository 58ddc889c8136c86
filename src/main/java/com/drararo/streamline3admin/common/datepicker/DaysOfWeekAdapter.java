/*
 * Supplies the seven weekday labels shown as narrow names, starting from the default locale's
 * first day of the week.
 */
package com.drararo.streamline3admin.common.datepicker;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

/** The weekday initials above the month grid, from the locale's first day of the week. */
class DaysOfWeekAdapter extends BaseAdapter {

    /**
     * One calendar shared by every `getView` call, which sets its day of week before reading the
     * name.
     */
    private final Calendar calendar = Calendar.getInstance();

    @Override
    public int getCount() {
        return 7;
    }

    @Override
    public Integer getItem(int position) {
        // Rotates `Calendar`'s 1–7 constants. With Monday (2) first, position 0 gives (2-1+0)%7+1
        // = 2 and position 6 gives (1+6)%7+1 = 1 (Sunday).
        return (calendar.getFirstDayOfWeek() - 1 + position) % 7 + 1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled `TextView` when one is offered.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        calendar.set(Calendar.DAY_OF_WEEK, getItem(position));
        view.setText(calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.NARROW_FORMAT, Locale.getDefault()));
        view.setGravity(Gravity.CENTER);
        return view;
    }
}
