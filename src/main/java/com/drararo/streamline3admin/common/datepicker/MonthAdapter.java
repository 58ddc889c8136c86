/*
 * Backs the calendar's month list with one item per month, from the constraints' start month to
 * their end month inclusive. Each bound item fills a 6×7 grid of day cells. A cell is enabled when
 * its UTC-midnight day lies within the bounds and the validator accepts it. The cell is coloured
 * as a selection end or as a day between the ends, taken from the selector's pair, and is bold
 * when a screen capture exists that day. Tapping an enabled cell passes its day to the listener.
 * `positionOf` and `getMonth` convert between months and list positions.
 */
package com.drararo.streamline3admin.common.datepicker;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.common.models.api.ScreenCapturesDatesResult;
import com.drararo.streamline3admin.common.models.api.ScreenCapturesDatesResultItem;
import com.drararo.streamline3admin.edu.R;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import java.util.HashSet;
import java.util.Set;

/**
 * The calendar's months, one item each from the constraints' start month to their end month. Each
 * item is the month's title over a grid of day cells; a cell the constraints allow can be tapped.
 * Days with screen captures show in bold.
 */
class MonthAdapter extends RecyclerView.Adapter<MonthAdapter.ViewHolder> {

    /** Told the tapped day, as UTC midnight milliseconds. */
    interface OnDayClickListener {
        void onDayClick(long day);
    }

    /**
     * Six rows fit any month: a 31-day month with 6 leading blanks needs 37 cells.
     */
    private static final int WEEKS = 6;

    private final DateSelector<?> dateSelector;
    private final CalendarConstraints calendarConstraints;
    private final OnDayClickListener onDayClickListener;
    private final MonthFormatter monthFormatter;
    private final Month start;
    private final int count;
    /**
     * Stored as UTC-midnight milliseconds so lookups match values from `Month.getDay`.
     */
    private final Set<Long> daysWithScreenshots = new HashSet<>();

    MonthAdapter(@NonNull Context context, @NonNull DateSelector<?> dateSelector,
                 @NonNull CalendarConstraints calendarConstraints,
                 @NonNull OnDayClickListener onDayClickListener,
                 @Nullable ScreenCapturesDatesResult screenCapturesDates) {
        this.dateSelector = dateSelector;
        this.calendarConstraints = calendarConstraints;
        this.onDayClickListener = onDayClickListener;
        monthFormatter = new MonthFormatter(context);
        start = Month.create(calendarConstraints.getStart());
        // Inclusive count: from January to March gives 2+1 = 3 items.
        count = start.monthsUntil(Month.create(calendarConstraints.getEnd())) + 1;
        if (screenCapturesDates != null && screenCapturesDates.getDates() != null) {
            for (ScreenCapturesDatesResultItem item : screenCapturesDates.getDates()) {
                if (item.getCaptureDate() != null) {
                    // Keeps only the date part of the parsed time and rebuilds it at UTC midnight,
                    // so the time of day does not matter.
                    daysWithScreenshots.add(DateTime.parse(item.getCaptureDate()).toLocalDate()
                            .toDateTimeAtStartOfDay(DateTimeZone.UTC).getMillis());
                }
            }
        }
    }

    /**
     * Negative for months before the start.
     */
    int positionOf(@NonNull Month month) {
        return start.monthsUntil(month);
    }

    @NonNull
    Month getMonth(int position) {
        return start.monthsLater(position);
    }

    @NonNull
    CharSequence getPageTitle(int position) {
        return monthFormatter.format(getMonth(position));
    }

    @Override
    public int getItemCount() {
        return count;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.date_range_picker_month, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Month month = getMonth(position);
        holder.title.setText(monthFormatter.format(month));
        // The selection is read untyped; only a `Pair` supplies ends to highlight.
        Object selection = dateSelector.getSelection();
        Long first = null;
        Long last = null;
        if (selection instanceof Pair) {
            first = (Long) ((Pair<?, ?>) selection).first;
            last = (Long) ((Pair<?, ?>) selection).second;
        }
        int leading = month.daysFromStartOfWeekToFirstOfMonth();
        int days = month.daysInMonth();
        for (int cell = 0; cell < WEEKS * 7; cell++) {
            TextView dayView = holder.days[cell];
            // Example: with 2 leading blanks, cells 0 and 1 are empty and cell 2 is the 1st.
            int dayOfMonth = cell - leading + 1;
            if (dayOfMonth < 1 || dayOfMonth > days) {
                // Recycled holders may carry an old day, so blank cells clear the text, tag,
                // listener, clickability and background.
                dayView.setText("");
                dayView.setTag(null);
                dayView.setOnClickListener(null);
                dayView.setClickable(false);
                dayView.setBackgroundColor(0);
                continue;
            }
            final long day = month.getDay(dayOfMonth);
            // The range check applies alongside the validator; a day outside the bounds stays
            // disabled even if the validator accepts it.
            boolean enabled = day >= calendarConstraints.getStart() && day <= calendarConstraints.getEnd()
                    && calendarConstraints.getValidator().isValid(day);
            // True for the start or end day, so a lone start is already marked.
            boolean isEnd = (first != null && first == day) || (last != null && last == day);
            // Strictly between the ends; the ends get their own colour.
            boolean inRange = first != null && last != null && day > first && day < last;
            dayView.setText(String.valueOf(dayOfMonth));
            dayView.setTag(day);
            dayView.setEnabled(enabled);
            dayView.setTypeface(null, daysWithScreenshots.contains(day) ? Typeface.BOLD : Typeface.NORMAL);
            Context context = dayView.getContext();
            dayView.setTextColor(ContextCompat.getColor(context, isEnd ? R.color.date_range_picker_selected_text
                    : enabled ? R.color.date_range_picker_day_text : R.color.date_range_picker_invalid_day_text));
            dayView.setBackgroundColor(isEnd ? ContextCompat.getColor(context, R.color.date_range_picker_selected)
                    : inRange ? ContextCompat.getColor(context, R.color.date_range_picker_range_fill) : 0);
            if (enabled) {
                // The lambda captures this cell's day, so each cell reports its own value.
                dayView.setOnClickListener(v -> onDayClickListener.onDayClick(day));
            } else {
                dayView.setOnClickListener(null);
                // `setOnClickListener` makes a view clickable even when given null, so
                // clickability is switched off afterwards.
                dayView.setClickable(false);
            }
        }
    }

    /**
     * Builds the grid in code: six rows of seven cells, stored at index `week*7+column` to match
     * the cell loop in `onBindViewHolder`.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView[] days = new TextView[WEEKS * 7];

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.date_range_picker_month_title);
            LinearLayout weeks = itemView.findViewById(R.id.date_range_picker_month_days);
            Context context = itemView.getContext();
            int height = context.getResources().getDimensionPixelSize(R.dimen.date_range_picker_day_height);
            for (int week = 0; week < WEEKS; week++) {
                LinearLayout row = new LinearLayout(context);
                row.setOrientation(LinearLayout.HORIZONTAL);
                for (int column = 0; column < 7; column++) {
                    TextView dayView = new TextView(context);
                    dayView.setGravity(Gravity.CENTER);
                    // Zero width with weight 1 splits each row into seven equal cells.
                    row.addView(dayView, new LinearLayout.LayoutParams(0, height, 1));
                    days[week * 7 + column] = dayView;
                }
                weeks.addView(row);
            }
        }
    }
}
