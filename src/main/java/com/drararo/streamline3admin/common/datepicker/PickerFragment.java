/*
 * Holds the state a date picker page shares with its subclasses and keeps it across recreation.
 * onCreate reads the theme overlay, selector, constraints and current month from the saved state,
 * or else from the arguments, and onSaveInstanceState writes them under the same keys.
 * setupMonthNavigation ties a toggle to the month list, keeping currentMonth and the toggle text
 * on the first visible month while the list scrolls. The toggle swaps the month list for the year
 * list, and taps in the year list call selectYear to scroll back. A subclass must set
 * monthFormatter, monthsRecycler and yearSelectorFrame before setupMonthNavigation runs.
 */
package com.drararo.streamline3admin.common.datepicker;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.edu.R;

import java.util.LinkedHashSet;

/**
 * A picker shown in the range picker's frame (the calendar, or the text input). Reads its
 * selector, constraints, theme overlay and opening month from its arguments.
 */
public abstract class PickerFragment<S> extends Fragment {

    static final Object MONTHS_TAG = "MONTHS_RECYCLER_VIEW_TAG";

    /**
     * A LinkedHashSet keeps insertion order and drops duplicates, and
     * setOnSelectionChangedListener clears it, so through that setter it holds at most one
     * listener.
     */
    final LinkedHashSet<SelectionChangedListener<S>> onSelectionChangedListeners = new LinkedHashSet<>();

    DateSelector<S> dateSelector;
    CalendarConstraints calendarConstraints;
    @Nullable Month currentMonth;
    int themeOverlayResId;
    MonthFormatter monthFormatter;
    RecyclerView monthsRecycler;
    @Nullable RecyclerView yearSelectorFrame;
    private View monthViews;

    /** The one listener told each new selection. */
    public void setOnSelectionChangedListener(@NonNull SelectionChangedListener<S> listener) {
        onSelectionChangedListeners.clear();
        onSelectionChangedListeners.add(listener);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state wins over the arguments because onSaveInstanceState stores the same keys
        // with currentMonth as last scrolled, so a recreated page reopens on the month the user
        // left it at.
        Bundle bundle = (savedInstanceState == null) ? getArguments() : savedInstanceState;
        themeOverlayResId = bundle.getInt("THEME_RES_ID_KEY");
        dateSelector = bundle.getParcelable("GRID_SELECTOR_KEY");
        calendarConstraints = bundle.getParcelable("CALENDAR_CONSTRAINTS_KEY");
        currentMonth = bundle.getParcelable("CURRENT_MONTH_KEY");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("THEME_RES_ID_KEY", themeOverlayResId);
        outState.putParcelable("GRID_SELECTOR_KEY", dateSelector);
        outState.putParcelable("CALENDAR_CONSTRAINTS_KEY", calendarConstraints);
        outState.putParcelable("CURRENT_MONTH_KEY", currentMonth);
    }

    @NonNull
    RecyclerView.ItemDecoration createItemDecoration() {
        return new DividerItemDecoration(requireContext(), RecyclerView.VERTICAL);
    }

    /**
     * The toggle names the month at the top of the list; tapping it swaps the month list for the
     * year list and back.
     */
    void setupMonthNavigation(@NonNull View root, @NonNull MonthAdapter monthAdapter) {
        final com.google.android.material.button.MaterialButton toggle =
                root.findViewById(R.id.month_navigation_fragment_toggle);
        monthViews = root.findViewById(R.id.date_range_picker_month_views);
        toggle.setText(monthFormatter.format(currentMonth));
        monthsRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // findFirstVisibleItemPosition gives NO_POSITION when nothing is laid out, such as
                // with an empty adapter. The cast needs the list to use a LinearLayoutManager.
                int position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                if (position != RecyclerView.NO_POSITION) {
                    // Because currentMonth follows the first visible month, it is the month
                    // onSaveInstanceState saves and the month selectYear moves from.
                    currentMonth = monthAdapter.getMonth(position);
                    toggle.setText(monthAdapter.getPageTitle(position));
                }
            }
        });
        // Any state but VISIBLE counts as hidden, so each tap flips which pane shows.
        toggle.setOnClickListener(v -> showYears(yearSelectorFrame.getVisibility() != View.VISIBLE));
    }

    private void showYears(boolean show) {
        yearSelectorFrame.setVisibility(show ? View.VISIBLE : View.GONE);
        monthViews.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    /** Scrolls the month list to the current month's namesake in the year (or the nearest allowed). */
    void selectYear(int year) {
        MonthAdapter adapter = (MonthAdapter) monthsRecycler.getAdapter();
        // Moves by whole years from the current month: from month 3 of year Y, picking Y + 2 asks
        // for the month 24 months later, which is month 3 of Y + 2.
        int position = adapter.positionOf(currentMonth.monthsLater((year - currentMonth.year) * 12));
        // Whatever positionOf returns becomes a valid row: with 24 months, 30 becomes 23 and -5
        // becomes 0.
        position = Math.max(0, Math.min(position, adapter.getItemCount() - 1));
        currentMonth = adapter.getMonth(position);
        monthsRecycler.scrollToPosition(position);
        showYears(false);
    }
}
