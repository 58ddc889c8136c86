/*
 * Lets the user type a start and an end date into two fields in place of the calendar.
 * onCreateView fills the fields from the selector's current pair. A shared watcher then calls
 * onInputChanged after every edit, which parses both fields through parse, stores the new pair in
 * the selector and reports it to the listeners. Dates are read in a strict dd/MM/yyyy format in
 * UTC.
 */
package com.drararo.streamline3admin.common.datepicker;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import com.drararo.streamline3admin.edu.R;

/**
 * The range picker's typed alternative to the calendar: a start and an end date (dd/MM/yyyy). A
 * date the constraints refuse, or that does not parse, is marked and left out of the selection.
 */
public class TextInputPickerFragment<S> extends PickerFragment<S> {

    private final SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.US);

    {
        // Parsing in UTC makes a typed day become midnight UTC of that day, whatever the device
        // time zone.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Non-lenient parsing rejects a field out of range, such as day 31 of a 30-day month, with
        // a ParseException instead of rolling it into the next month.
        format.setLenient(false);
    }

    private EditText startInput;
    private EditText endInput;

    @NonNull
    static <T> TextInputPickerFragment<T> newInstance(
            @NonNull DateSelector<T> dateSelector, @NonNull CalendarConstraints calendarConstraints) {
        TextInputPickerFragment<T> fragment = new TextInputPickerFragment<>();
        Bundle args = new Bundle();
        args.putParcelable("GRID_SELECTOR_KEY", dateSelector);
        args.putParcelable("CALENDAR_CONSTRAINTS_KEY", calendarConstraints);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.date_range_picker_text_input, container, false);
        startInput = root.findViewById(R.id.date_range_picker_start_input);
        endInput = root.findViewById(R.id.date_range_picker_end_input);
        // Unchecked cast, which holds only with a range selector such as DefaultRangeSelector.
        Pair<Long, Long> selection = (Pair<Long, Long>) dateSelector.getSelection();
        // Either end of the pair can be null, so each field is filled only for the end that is
        // set.
        if (selection.first != null) {
            startInput.setText(format.format(new Date(selection.first)));
        }
        if (selection.second != null) {
            endInput.setText(format.format(new Date(selection.second)));
        }
        // The watcher is attached after both fields are filled, so showing the existing selection
        // does not call onInputChanged and report it again.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onInputChanged();
            }
        };
        startInput.addTextChangedListener(watcher);
        endInput.addTextChangedListener(watcher);
        return root;
    }

    private void onInputChanged() {
        Long start = parse(startInput);
        Long end = parse(endInput);
        // The end is dropped while the start is blank or refused: a valid end with a blank start
        // gives (null, null).
        dateSelector.setSelection((S) new Pair<>(start, start == null ? null : end));
        for (SelectionChangedListener<S> listener : onSelectionChangedListeners) {
            // Each listener gets the selection read back from the selector after setSelection, not
            // the pair built above.
            listener.onSelectionChanged(dateSelector.getSelection());
        }
    }

    @Nullable
    private Long parse(@NonNull EditText input) {
        String text = input.getText().toString().trim();
        // Clearing first removes a mark left by an earlier edit, so only the current text's
        // problem is shown.
        input.setError(null);
        if (text.isEmpty()) {
            return null;
        }
        try {
            long day = format.parse(text).getTime();
            // Both constraint bounds are inclusive, and the validator must accept the day as well.
            if (day >= calendarConstraints.getStart() && day <= calendarConstraints.getEnd()
                    && calendarConstraints.getValidator().isValid(day)) {
                return day;
            }
            input.setError(getString(R.string.date_range_picker_day_not_allowed));
        } catch (ParseException e) {
            input.setError(getString(R.string.date_range_picker_invalid_date));
        }
        return null;
    }
}
