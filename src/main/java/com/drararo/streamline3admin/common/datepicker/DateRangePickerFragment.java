/*
 * Shows a fullscreen dialog that hosts either the calendar grid or a text-input picker. Above the
 * picker are user name labels, from and to dates, a day count, and confirm and cancel buttons.
 * Builder gathers the constraints, a preselection, the user names and the screenshot days, and
 * newInstance packs them into arguments. onCreate reads them back, preferring saved state, and
 * onCreateView binds the views. startPickerFragment embeds the chosen child picker and routes its
 * selection changes to updateConfirmButton, which refreshes the header and the confirm state. Both
 * the confirm button and confirmSelection, which the calendar's apply button calls through
 * DatePickerHolder, notify the positive listeners and then dismiss.
 */
package com.drararo.streamline3admin.common.datepicker;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentTransaction;

import com.drararo.streamline3admin.common.models.api.ScreenCapturesDatesResult;
import com.drararo.streamline3admin.edu.R;

import app.passcode.DateTimeUtils;

import java.text.SimpleDateFormat;

import org.joda.time.DateTime;

public class DateRangePickerFragment<S> extends PickerDialogFragment<S> {
    private TextView			   userFullNameView;
	private TextView			   userNameView;
    private TextView			   numberOfDaysView;
    private TextView			   fromDateView;
    private TextView			   toDateView;
    private TextView               toLabelView;

	/**
	 * Restored in onCreate and written into the views by bindUserViews; a numberOfDays of 0 means
	 * nothing is written.
	 */
	private CharSequence		   userFullName;
	private CharSequence		   userName;
	private CharSequence		   fromDateText;
	private CharSequence		   toDateText;
	private int					   numberOfDays;
	private ScreenCapturesDatesResult daysWithScreenshots;

	/**
	 * Created in every startPickerFragment call, even when the text-input picker is the one shown.
	 */
	private CalendarGridFragment<S> calendarFragment;

	/**
	 * The private constructor leaves dateRangeBuilder as the way to create one, which fixes the
	 * selector to DefaultRangeSelector and S to Pair<Long, Long>.
	 */
	public static class Builder<S> extends PickerDialogFragment.Builder<S> {
		CharSequence userFullName = null;
		CharSequence userName = null;
		CharSequence fromDateText = null;
		CharSequence toDateText = null;
		int		     numberOfDays = 0;
		ScreenCapturesDatesResult daysWithScreenshots;

		private Builder (DateSelector<S> dateSelector) {
			this.dateSelector = dateSelector;
		}

		@NonNull
		public static Builder<Pair<Long, Long>> dateRangeBuilder() {
			return new Builder<>(new DefaultRangeSelector());
		}

		/**
		 * Executed by the caller
		 */
		@NonNull
		public DateRangePickerFragment<S> build() {
			// Fills defaults and applies any preselection to the selector before it is packed into
			// the arguments.
			if (calendarConstraints == null) {
				calendarConstraints = new CalendarConstraints.Builder().build();
			}
			if (titleResId == 0) {
				titleResId = dateSelector.getDefaultTitleResId();
			}
			final S selection = this.selection;
			if (selection != null) {
				dateSelector.setSelection(selection);
			}
			return DateRangePickerFragment.newInstance(this);
		}

		@NonNull
		public void setDaysWithScreenshots (ScreenCapturesDatesResult daysWithScreenshots) {
			this.daysWithScreenshots = daysWithScreenshots;
		}

		@NonNull
		public Builder<S> setUserFullName (@Nullable CharSequence value) {
			userFullName = value;
			return this;
		}

		@NonNull
		public Builder<S> setUserName (@Nullable CharSequence value) {
			userName = value;
			return this;
		}


	}

	/**
	 * The argument is not used; the state comes from dateSelector. updateHeader runs first so the
	 * date labels match the selection, and with DefaultRangeSelector the completeness check may
	 * trim the range.
	 */
	private void updateConfirmButton(S selection) {
        updateHeader();
        if (dateSelector.isSelectionComplete()) {
            confirmButton.setEnabled(true);
        }
        else {
            confirmButton.setEnabled(false);
        }
	}

    /**
     * The user, date-text, day-count and screenshot keys must match those read in onCreate and
     * written in onSaveInstanceState.
     */
    @NonNull
    static <S> DateRangePickerFragment<S> newInstance(@NonNull Builder<S> builder) {
        DateRangePickerFragment<S> dateRangePickerFragment = new DateRangePickerFragment<>();
        Bundle args = new Bundle();
        args.putInt("OVERRIDE_THEME_RES_ID", builder.themeResId);
        args.putParcelable("DATE_SELECTOR_KEY", builder.dateSelector);
        args.putParcelable("CALENDAR_CONSTRAINTS_KEY", builder.calendarConstraints);
        args.putInt("TITLE_TEXT_RES_ID_KEY", builder.titleResId);
        args.putCharSequence("TITLE_TEXT_KEY", builder.titleText);
        args.putInt("INPUT_MODE_KEY", builder.inputMode);
		args.putCharSequence("USER_FULL_NAME_KEY", builder.userFullName);
		args.putCharSequence("USER_NAME_KEY", builder.userName);
		args.putCharSequence("FROM_DATE_TEXT_KEY", builder.fromDateText);
		args.putCharSequence("TO_DATE_TEXT_KEY", builder.toDateText);
		args.putInt("NUMBER_OF_DAYS_KEY", builder.numberOfDays);
		args.putParcelable("DAYS_WITH_SCREENSHOTS", builder.daysWithScreenshots);

        dateRangePickerFragment.setArguments(args);
        return dateRangePickerFragment;
    }

    /**
     * Has three states. With no start, every label is cleared. With only a start, the from date is
     * shown and the to and count labels are cleared. With both ends, the to date and an inclusive
     * count are shown, so a same-day range reads "1d". Each millis value is made a local DateTime
     * and shifted back by DateTimeUtils.getOffsetMinutes before formatting.
     */
    private void updateDateLabels () {
		Pair<Long, Long> selection = (Pair<Long, Long>)getSelection();

		if (selection.first != null) {
			SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy");

			DateTime startDateTime = DateTimeUtils.fromMillisLocal(selection.first);
			startDateTime = startDateTime.minusMinutes(DateTimeUtils.getOffsetMinutes(startDateTime));

			String startDate = dateFormat.format(DateTimeUtils.toJavaDate(startDateTime));
			fromDateView.setText(startDate);

			if (selection.second != null) {
				DateTime endDateTime = DateTimeUtils.fromMillisLocal(selection.second);
				endDateTime = endDateTime.minusMinutes(DateTimeUtils.getOffsetMinutes(endDateTime));

				String endDate = dateFormat.format(DateTimeUtils.toJavaDate(endDateTime));

				numberOfDaysView.setVisibility(View.VISIBLE);
				toLabelView.setText("To:");
				toDateView.setText(endDate);

				long days = DateTimeUtils.daysBetween(startDateTime, endDateTime) + 1;
				numberOfDaysView.setText(String.valueOf(days).trim() + "d");
			}
			else {
				numberOfDaysView.setVisibility(View.GONE);
				toLabelView.setText("");
				toDateView.setText("");
				numberOfDaysView.setText("");
			}
		}
		else {
			numberOfDaysView.setVisibility(View.GONE);
			fromDateView.setText("");
			toLabelView.setText("");
			toDateView.setText("");
			numberOfDaysView.setText("");
		}
	}

    private void onConfirmClicked(View view) {
        for (DatePickerSelectionListener<? super S> listener : positiveListeners) {
            listener.onPositiveButtonClick(getSelection());
        }
        dismiss();
    }

    /**
     * The dialog fragment can be closed programmatically with no intervention from the user
     */
	public void confirmSelection () {
		for (DatePickerSelectionListener<? super S> listener : positiveListeners) {
			listener.onPositiveButtonClick(getSelection());
		}
		dismiss();
	}

    /**
     * Each negative listener gets the clicked view before the dialog closes.
     */
    private void onCancelClicked(View view) {
        for (View.OnClickListener listener : negativeListeners) {
            listener.onClick(view);
        }
        dismiss();
    }

	/**
	 * Assigns the label fields that updateDateLabels writes to, so it must run before any header
	 * update. Null texts leave the layout's own text.
	 */
	private void bindUserViews (View root) {
		userFullNameView = root.findViewById(R.id.userFullName);
		if (userFullName != null) {
			userFullNameView.setText(userFullName);
		}
		userNameView = root.findViewById(R.id.userName);
		if (userName != null) {
			userNameView.setText(userName);
		}
		fromDateView = root.findViewById(R.id.fromDate);
		if (fromDateText != null) {
			fromDateView.setText(fromDateText);
		}
		toLabelView = root.findViewById(R.id.toLabel);
		toDateView = root.findViewById(R.id.toDate);
		if (toDateText != null) {
			toDateView.setText(toDateText);
		}
		numberOfDaysView = root.findViewById(R.id.numberOfDays);
		if (numberOfDays != 0) {
			numberOfDaysView.setText(String.valueOf(numberOfDays).trim());
		}

	}
    @Override
    public void onCreate (@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state is preferred so restored values override the original arguments.
        Bundle bundle = (savedInstanceState == null) ? getArguments() : savedInstanceState;
		userFullName = bundle.getCharSequence("USER_FULL_NAME_KEY");
		userName = bundle.getCharSequence("USER_NAME_KEY");
		fromDateText = bundle.getCharSequence("FROM_DATE_TEXT_KEY");
		toDateText = bundle.getCharSequence("TO_DATE_TEXT_KEY");
		numberOfDays = bundle.getInt("NUMBER_OF_DAYS_KEY");
		daysWithScreenshots = (ScreenCapturesDatesResult)bundle.getParcelable("DAYS_WITH_SCREENSHOTS");
    }

    @NonNull
    @Override
    public final View onCreateView(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            @Nullable Bundle savedInstanceState) {
        View root = layoutInflater.inflate(R.layout.custom_mtrl_picker_fullscreen, viewGroup);
        Context context = root.getContext();

        // The frame that receives the child picker is sized to getPaddedPickerWidth.
        root.findViewById(R.id.mtrl_calendar_frame).setLayoutParams(
                new LinearLayout.LayoutParams(
                        getPaddedPickerWidth(context),
                        LinearLayout.LayoutParams.WRAP_CONTENT));

        headerSelectionText = root.findViewById(R.id.mtrl_picker_header_selection_text);
        // A polite live region lets accessibility services announce changes to the selection text.
        ViewCompat.setAccessibilityLiveRegion(
                headerSelectionText, ViewCompat.ACCESSIBILITY_LIVE_REGION_POLITE);

        headerToggle = root.findViewById(R.id.mtrl_picker_header_toggle);
        TextView headerTitle = root.findViewById(R.id.mtrl_picker_title_text);
        if (titleText != null) {
            headerTitle.setText(titleText);
        } else {
            headerTitle.setText(defaultTitle);
        }

		bindUserViews(root);
        initHeaderToggle(context);

        confirmButton = root.findViewById(R.id.confirm_button);
        // Sets the starting state from any preselection; updateConfirmButton keeps it current
        // afterwards.
        if (dateSelector.isSelectionComplete()) {
            confirmButton.setEnabled(true);
        }
        else {
            confirmButton.setEnabled(false);
        }
        confirmButton.setTag(PickerDialogFragment.CONFIRM_BUTTON_TAG);
        confirmButton.setOnClickListener(v -> onConfirmClicked(v));

        Button cancelButton = root.findViewById(R.id.cancel_button);
        cancelButton.setTag(PickerDialogFragment.CANCEL_BUTTON_TAG);
        cancelButton.setOnClickListener(v -> onCancelClicked(v));

        return root;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
		outState.putCharSequence("USER_FULL_NAME_KEY", userFullName);
		outState.putCharSequence("USER_NAME_KEY", userName);
		outState.putCharSequence("FROM_DATE_TEXT_KEY", fromDateText);
		outState.putCharSequence("TO_DATE_TEXT_KEY", toDateText);
		outState.putInt("NUMBER_OF_DAYS_KEY", numberOfDays);
		outState.putParcelable("DAYS_WITH_SCREENSHOTS", daysWithScreenshots);
    }

    @Override
    protected void startPickerFragment() {
        // When the header toggle is checked, the text-input picker is shown instead of the
        // calendar. commitNow applies the replace at once, so the listener is attached to a
        // fragment that is already in place.
        calendarFragment = CalendarGridFragment.newInstance(
                dateSelector, getThemeResId(requireContext()), calendarConstraints, daysWithScreenshots);
        pickerFragment = headerToggle.isChecked()
                ? TextInputPickerFragment.newInstance(dateSelector, calendarConstraints)
                : calendarFragment;
        updateHeader();
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.replace(R.id.mtrl_calendar_frame, pickerFragment);
        ft.commitNow();

        pickerFragment.setOnSelectionChangedListener(selection -> updateConfirmButton(selection));
    }

	@Override
	protected void updateHeader() {
		super.updateHeader();
		updateDateLabels();
	}
}
