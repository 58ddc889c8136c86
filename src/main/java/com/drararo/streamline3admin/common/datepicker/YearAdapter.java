/*
 * Lists each year from the constraints' start year to their end year, one centred TextView per
 * row, and sends a tap back to the picker's selectYear. The year range is read once, when the
 * adapter is built.
 */
package com.drararo.streamline3admin.common.datepicker;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.edu.R;

/** The years the constraints allow; tapping one takes the picker's month list to that year. */
class YearAdapter extends RecyclerView.Adapter<YearAdapter.ViewHolder> {

    private final PickerFragment<?> picker;
    private final int firstYear;
    private final int lastYear;

    YearAdapter(@NonNull PickerFragment<?> picker) {
        this.picker = picker;
        firstYear = Month.create(picker.calendarConstraints.getStart()).year;
        lastYear = Month.create(picker.calendarConstraints.getEnd()).year;
    }

    @Override
    public int getItemCount() {
        // Counts inclusively: years Y through Y + 2 give three rows, and a range inside one year
        // gives one.
        return lastYear - firstYear + 1;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        view.setGravity(Gravity.CENTER);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                parent.getResources().getDimensionPixelSize(R.dimen.date_range_picker_day_height)));
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Position 0 is firstYear, so row n shows firstYear + n.
        final int year = firstYear + position;
        holder.year.setText(String.valueOf(year));
        // A recycled holder gets a new listener on each bind, so a tap uses the year the row now
        // shows.
        holder.year.setOnClickListener(v -> picker.selectYear(year));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView year;

        ViewHolder(@NonNull TextView view) {
            super(view);
            year = view;
        }
    }
}
