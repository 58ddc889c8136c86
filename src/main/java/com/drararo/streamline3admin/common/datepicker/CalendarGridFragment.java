/*
 * Shows a vertically scrolling grid of months for picking a date range of up to 31 days, plus an
 * apply button that confirms the selection through the enclosing picker dialog. MonthAdapter sends
 * each day click to onDaySelected. That method checks the day against the constraints, updates the
 * shared dateSelector and notifies selection listeners. It then refreshes the apply button and, if
 * the resulting range would be too long, scrolls back and shows a snackbar. onCreateView must run
 * before any day click, because it assigns rootView, monthsRecycler and applyButton, which
 * onDaySelected and announceText use. The screenshot days travel from newInstance through the
 * arguments or saved state into MonthAdapter.
 */
package com.drararo.streamline3admin.common.datepicker;

import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.util.Pair;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.drararo.streamline3admin.common.models.api.ScreenCapturesDatesResult;
import com.drararo.streamline3admin.edu.R;

import app.datepicker.DatePickerHolder;
import app.passcode.DateTimeUtils;
import app.passcode.SnackbarHelper;

import org.joda.time.DateTime;

/**
 * getSelectedMonthOffset and createSelectionRange cast the selection to Pair<Long, Long>, so the
 * dateSelector handed in must produce pairs, as DefaultRangeSelector does.
 */
public class CalendarGridFragment<S> extends PickerFragment<S> {
    public CalendarGridFragment () {
        // The limit counts days inclusively, so a 31-day range passes and a 32-day range does not.
        maxRangeDays = 31;
    }
    private MaterialButton     applyButton;
    private CoordinatorLayout  snackbarPanel;
    private View               rootView;
	private final int          maxRangeDays;

	/**
	 * Read in onCreate from saved state or the arguments, and passed to MonthAdapter in
	 * onCreateView.
	 */
	private ScreenCapturesDatesResult daysWithScreenshots;


	/**
	 * Gives the 0-based month of the range start, or 0 when there is no start; a start in June
	 * gives 5. The year of the start is not used.
	 */
	private int getSelectedMonthOffset() {
		Pair<Long, Long> dateRange = (Pair<Long, Long>) dateSelector.getSelection();
		int selectedMonth = 0;

		if (dateRange.first != null) {
			DateTime selectedDate = DateTimeUtils.fromMillisLocal(dateRange.first);
			selectedMonth = selectedDate.getMonthOfYear() - 1;
		}

		return selectedMonth;
	}

    /**
     * Climbs two levels above view and returns the fallback as soon as a level is not a ViewGroup
     * or View. This lets the snackbar attach above the fragment's own root.
     */
    private View resolveGrandParentView(View view, View fallback) {
        ViewParent parent = view.getParent();
        if (parent == null || !(parent instanceof ViewGroup)) {
            return fallback;
        }
        ViewParent parentParent = ((ViewGroup) parent).getParent();
        if (parentParent == null || !(parentParent instanceof View)) {
            return fallback;
        }
        return (View) parentParent;
    }

	/**
	 * Must run after inflation, because onDaySelected later sets the selected state of the
	 * applyButton found here.
	 */
	private void setupApplyButton (View view) {
		snackbarPanel = view.findViewById(R.id.snackbarPanel);
		applyButton = view.findViewById(R.id.applyDateRangeFab);
        if (dateSelector.isSelectionComplete()) {
            applyButton.setSelected(true);
        }
        else {
            applyButton.setSelected(false);
        }
		applyButton.setTag(PickerDialogFragment.CONFIRM_BUTTON_TAG);
		applyButton.setOnClickListener(v -> onApplyClicked(v));
	}

	/**
	 * Returns true whenever either end is missing, so only a complete range can fail. For example,
	 * Jun 10 to Jul 10 counts 30 + 1 = 31 days and passes, while Jun 10 to Jul 11 counts 32 and
	 * fails.
	 */
	private boolean isWithinMaxRange (Pair<Long, Long> dateRange) {
		boolean isWithinRange = true; // assume in range to start

		if (dateRange.first != null) {
			DateTime startDate = DateTimeUtils.fromMillisLocal(dateRange.first);
			if (dateRange.second != null) {
				DateTime endDate = DateTimeUtils.fromMillisLocal(dateRange.second);

				// daysBetween does not give the correct result for ranges
				// we need num days + start date
				// for example Jun-10 -> Jun-10 = 1 date in the range
				//              Jun-10 -> Jun-11 = 2 dates in the range
				// take care of this extra day via + 1 in the calculation
				long daysBetween = DateTimeUtils.daysBetween(startDate, endDate) + 1;

				if (daysBetween > maxRangeDays) {
					isWithinRange = false;
				}
			}
		}

		return isWithinRange;
	}

	/**
	 * Reaches the dialog through the DatePickerHolder singleton and does nothing if it holds no
	 * picker. confirmSelection then notifies the positive listeners and dismisses the dialog.
	 */
	private void onApplyClicked (View view) {
		if (dateSelector.isSelectionComplete()) {
			DateRangePickerFragment picker = DatePickerHolder.Companion.getInstance().getDatePicker();
			if (picker != null) {
				picker.confirmSelection();
			}
		}
    }

    /**
     * The "DAYS_WITH_SCREENSHOTS" key written here is the one onCreate reads back.
     */
    @NonNull
    static <T> CalendarGridFragment<T> newInstance(
            DateSelector<T> dateSelector,
            int themeResId,
            @NonNull CalendarConstraints calendarConstraints,
			ScreenCapturesDatesResult daysWithScreenshots) {
        CalendarGridFragment<T> calendarGridFragment = new CalendarGridFragment<>();
        Bundle args = new Bundle();
        args.putInt("THEME_RES_ID_KEY", themeResId);
        args.putParcelable("GRID_SELECTOR_KEY", dateSelector);
        args.putParcelable("CALENDAR_CONSTRAINTS_KEY", calendarConstraints);
        args.putParcelable("CURRENT_MONTH_KEY", calendarConstraints.getCurrentMonth());
		args.putParcelable("DAYS_WITH_SCREENSHOTS", daysWithScreenshots);
        calendarGridFragment.setArguments(args);
        return calendarGridFragment;
    }

    /**
     * Needs rootView, so it can only run after onCreateView.
     */
    private void announceText (String text) {
        View grandParent = resolveGrandParentView(rootView, rootView);
        SnackbarHelper.showBlackSnackbar(getContext(), grandParent, text);
    }

    /**
     * Handles day clicks from either the user or providing the results from navigating to a
     * provided date.
     */
    private void onDaySelected(long day) {
		// Computed before select() changes the selection, because createSelectionRange predicts
		// the new range from the current selection.
		boolean isWithinMaxRange = isWithinMaxRange(createSelectionRange(day));
        // A day rejected by the validator changes nothing and causes no redraw.
        if (calendarConstraints.getValidator().isValid(day)) {
            dateSelector.select(day);
            // With DefaultRangeSelector, isSelectionComplete also trims a range longer than 31
            // days by replacing the selection, so the listeners below receive the trimmed range.
            if (dateSelector.isSelectionComplete()) {
                applyButton.setSelected(true);
            }
            else {
                applyButton.setSelected(false);
            }
            for (SelectionChangedListener<S> listener : onSelectionChangedListeners) {
                listener.onSelectionChanged(dateSelector.getSelection());
            }
            if (dateSelector.isSelectionComplete()) {
                applyButton.setSelected(true);
            }
            else {
                applyButton.setSelected(false);
            }
			// Runs when the predicted range was too long. It scrolls to the start's month minus
			// the style's monthOffset (a March start with offset 0 goes to position 2) and shows
			// the truncation message.
			if (!isWithinMaxRange) {
				final int centerItemPosition = getSelectedMonthOffset() - calendarConstraints.getStyle().monthOffset;
				monthsRecycler.scrollToPosition(centerItemPosition);
				announceText(getContext().getString(R.string.screen_captures_date_range_truncated));
			}
		    // Rebinds every month so the highlighted range is redrawn, and the year grid too when
		    // the layout has one.
		    monthsRecycler.getAdapter().notifyDataSetChanged();
            if (yearSelectorFrame != null) {
                yearSelectorFrame.getAdapter().notifyDataSetChanged();
            }
        }
    }

	/**
	 * <p>
	 *   Builds the range that would result from applying the supplied day-long millis
	 *   value to the current selection. The rules in the order applied:
	 * </p>
	 * <ul>
	 *   <li>if there is no start date, set start to day</li>
	 *   <li>if there is no end date and day is on or after the start, set end to day</li>
	 *   <li>otherwise, set start to day and remove end date</li>
	 * </ul>
	 */
	public Pair<Long, Long> createSelectionRange (long day) {
		// This only predicts the new range and does not change the selection. From (Jun 10, null),
		// a click on Jun 12 gives (Jun 10, Jun 12), a click on Jun 8 gives (Jun 8, null), and from
		// (Jun 10, Jun 12) any day d gives (d, null).
		Pair<Long, Long> dateRange = (Pair<Long, Long>) dateSelector.getSelection();

		Long selectionRangeStart = dateRange.first;
		Long selectionRangeEnd = dateRange.second;

		if (selectionRangeStart == null) {
			selectionRangeStart = day;
		}
		else if (selectionRangeEnd == null && isOnOrBefore(selectionRangeStart, day)) {
			selectionRangeEnd = day;
		}
		else {
			selectionRangeStart = day;
			selectionRangeEnd = null;
		}

		return new Pair<>(selectionRangeStart, selectionRangeEnd);
	}

	private boolean isOnOrBefore (long start, long end) {
		return start <= end;
	}

	@Override
	public void onCreate (@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Saved state wins over the arguments, and onSaveInstanceState writes the same key.
		Bundle bundle = (savedInstanceState == null) ? getArguments() : savedInstanceState;
		daysWithScreenshots = (ScreenCapturesDatesResult)bundle.getParcelable("DAYS_WITH_SCREENSHOTS");
	}

	@Override
	public void onSaveInstanceState (@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putParcelable("DAYS_WITH_SCREENSHOTS", daysWithScreenshots);
	}

	@NonNull
    @Override
    public View onCreateView(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewContainer,
            @Nullable Bundle bundle) {
        // The themed context is used for the inflater, the formatter and the adapters, so every
        // part of the calendar picks up themeOverlayResId.
        final ContextThemeWrapper contextThemeWrapper =
                new ContextThemeWrapper(getContext(), themeOverlayResId);
        monthFormatter = new MonthFormatter(contextThemeWrapper);

        LayoutInflater themedInflater = layoutInflater.cloneInContext(contextThemeWrapper);
        CalendarStyle calendarStyle = calendarConstraints.getStyle();

        View root = themedInflater.inflate(
                    R.layout.custom_mtrl_calendar_vertical, viewContainer, false);
		rootView = root;

        GridView weekdaysGrid = root.findViewById(R.id.mtrl_calendar_days_of_week);
        ViewCompat.setAccessibilityDelegate(
                weekdaysGrid,
                new AccessibilityDelegateCompat() {
                    @Override
                    public void onInitializeAccessibilityNodeInfo(
                            View host, @NonNull AccessibilityNodeInfoCompat info) {
                        super.onInitializeAccessibilityNodeInfo(host, info);
                        // Dropping the collection info keeps accessibility services from
                        // presenting the weekday header as a grid to navigate.
                        info.setCollectionInfo(null);
                    }
                });

        weekdaysGrid.setAdapter(new DaysOfWeekAdapter());
        weekdaysGrid.setNumColumns(calendarStyle.columnCount);
        weekdaysGrid.setEnabled(false);
        monthsRecycler = root.findViewById(R.id.mtrl_calendar_months);

		// Lays out one recycler height of extra space on each side, so neighbouring months are
		// ready before they scroll into view. The orientation test compares two fixed constants
		// and is false, so the height branch runs.
		MonthLayoutManager layoutManager = new MonthLayoutManager(getContext(), RecyclerView.VERTICAL, false) {
			@Override
			protected void calculateExtraLayoutSpace (@NonNull RecyclerView.State state, @NonNull int[] extraLayoutSpace) {
				boolean oritentationHorizontal = (RecyclerView.VERTICAL == RecyclerView.HORIZONTAL) ? true : false;

				if (oritentationHorizontal) {
					extraLayoutSpace[0] = monthsRecycler.getWidth();
					extraLayoutSpace[1] = monthsRecycler.getWidth();
				}
				else {
					extraLayoutSpace[0] = monthsRecycler.getHeight();
					extraLayoutSpace[1] = monthsRecycler.getHeight();
				}
			}
		};

        monthsRecycler.setLayoutManager(layoutManager);
        monthsRecycler.setTag(PickerFragment.MONTHS_TAG);
        // Day clicks come back through the lambda to onDaySelected; the screenshot days are passed
        // so the adapter has them when it binds.
        MonthAdapter monthAdapter = new MonthAdapter(contextThemeWrapper, dateSelector, calendarConstraints,
                day -> onDaySelected (day),
                daysWithScreenshots
        );
        monthsRecycler.setAdapter(monthAdapter);

        // The year selector is optional in this layout, so every use of yearSelectorFrame checks
        // for null.
        int mcspanCount = contextThemeWrapper.getResources().getInteger(R.integer.mtrl_calendar_year_selector_span);
        yearSelectorFrame = root.findViewById(R.id.mtrl_calendar_year_selector_frame);
        if (yearSelectorFrame != null) {
            yearSelectorFrame.setHasFixedSize(true);
            yearSelectorFrame.setLayoutManager(new GridLayoutManager(contextThemeWrapper, mcspanCount, RecyclerView.VERTICAL, false));
            yearSelectorFrame.setAdapter(new YearAdapter(this));
            yearSelectorFrame.addItemDecoration(createItemDecoration());
        }

        if (root.findViewById(R.id.month_navigation_fragment_toggle) != null) {
            setupMonthNavigation(root, monthAdapter);
        }

        // Snapping is added only when the dialog is not fullscreen.
        if (!PickerDialogFragment.isFullscreen(contextThemeWrapper)) {
            new LinearSnapHelper().attachToRecyclerView(monthsRecycler);
        }

        monthsRecycler.scrollToPosition(monthAdapter.positionOf(currentMonth));
		// Called last, once root holds the apply button and snackbar panel.
		setupApplyButton(root);
        return root;
    }
}
