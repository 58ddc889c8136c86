/*
 * Base dialog for the range picker. `onCreate` reads the theme override, selector, constraints,
 * title and input mode from the saved state, or else from the arguments. `onSaveInstanceState`
 * writes them back under the same keys. `onCreateDialog` builds a dialog in the chosen theme and
 * notes whether that theme is fullscreen. `onStart` then stretches the window if so and calls the
 * subclass's `startPickerFragment`. Listeners kept in insertion-ordered sets are told of confirm,
 * cancel-button and cancel. The header toggle's handler uses `confirmButton` and `headerToggle`,
 * so a subclass must set both before a toggle click.
 */
package com.drararo.streamline3admin.common.datepicker;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.internal.CheckableImageButton;
import com.drararo.streamline3admin.edu.R;

import java.util.LinkedHashSet;

/**
 * The range picker's dialog: reads its selector, constraints, theme, title and input mode from
 * its arguments, shows a picker fragment (chosen by the subclass) in its frame, and tells its
 * listeners of confirm, cancel-button and cancel.
 */
public abstract class PickerDialogFragment<S> extends DialogFragment {

    static final Object CONFIRM_BUTTON_TAG = "CONFIRM_BUTTON_TAG";
    static final Object CANCEL_BUTTON_TAG = "CANCEL_BUTTON_TAG";

    /**
     * Values of `inputMode`, which survives recreation through the saved bundle.
     */
    static final int INPUT_MODE_CALENDAR = 0;
    static final int INPUT_MODE_TEXT = 1;

    /**
     * Listeners run in the order added; adding the same one again keeps a single entry.
     */
    final LinkedHashSet<DatePickerSelectionListener<? super S>> positiveListeners = new LinkedHashSet<>();
    final LinkedHashSet<View.OnClickListener> negativeListeners = new LinkedHashSet<>();
    private final LinkedHashSet<DialogInterface.OnCancelListener> cancelListeners = new LinkedHashSet<>();

    private int overrideThemeResId;
    DateSelector<S> dateSelector;
    CalendarConstraints calendarConstraints;
    PickerFragment<S> pickerFragment;
    private int titleTextResId;
    CharSequence titleText;
    CharSequence defaultTitle;
    private int inputMode;
    private boolean fullscreen;

    TextView headerSelectionText;
    CheckableImageButton headerToggle;
    Button confirmButton;

    /** What the subclass's builder starts from; setters return the builder. */
    public static class Builder<S> {
        DateSelector<S> dateSelector;
        int themeResId = 0;
        CalendarConstraints calendarConstraints;
        int titleResId = 0;
        CharSequence titleText = null;
        @Nullable S selection = null;
        /**
         * A new builder starts in calendar mode.
         */
        int inputMode = INPUT_MODE_CALENDAR;

        @NonNull
        public Builder<S> setSelection(S selection) {
            this.selection = selection;
            return this;
        }

        @NonNull
        public Builder<S> setTheme(int themeResId) {
            this.themeResId = themeResId;
            return this;
        }

        @NonNull
        public Builder<S> setTitleText(@Nullable CharSequence charSequence) {
            this.titleText = charSequence;
            return this;
        }

        @NonNull
        public Builder<S> setConstraints(CalendarConstraints bounds) {
            this.calendarConstraints = bounds;
            return this;
        }
    }

    /**
     * Returns false when the listener was already added.
     */
    public boolean addOnPositiveButtonClickListener(DatePickerSelectionListener<? super S> onPositiveButtonClickListener) {
        return positiveListeners.add(onPositiveButtonClickListener);
    }

    public boolean addOnNegativeButtonClickListener(View.OnClickListener onNegativeButtonClickListener) {
        return negativeListeners.add(onNegativeButtonClickListener);
    }

    public boolean addOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
        return cancelListeners.add(onCancelListener);
    }

    /** True when the theme shows the picker over the whole screen (android:windowFullscreen). */
    static boolean isFullscreen(@NonNull Context context) {
        // Read from the dialog's themed context; the array is recycled before returning.
        TypedArray a = context.obtainStyledAttributes(new int[] {android.R.attr.windowFullscreen});
        boolean fullscreen = a.getBoolean(0, false);
        a.recycle();
        return fullscreen;
    }

    /** A week of day cells plus the padding on both sides. */
    static int getPaddedPickerWidth(@NonNull Context context) {
        // Example: day cells of 48 px and padding of 24 px give 7*48 + 2*24 = 384 px.
        return 7 * context.getResources().getDimensionPixelSize(R.dimen.date_range_picker_day_width)
                + 2 * context.getResources().getDimensionPixelSize(R.dimen.date_range_picker_content_padding);
    }

    @Nullable
    S getSelection() {
        return dateSelector.getSelection();
    }

    int getThemeResId(@NonNull Context context) {
        // Zero means no override, so the Material calendar overlay applies.
        return overrideThemeResId != 0 ? overrideThemeResId : R.style.ThemeOverlay_MaterialComponents_MaterialCalendar;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state wins over arguments, so values changed while shown, such as the input mode,
        // survive recreation.
        Bundle bundle = (savedInstanceState == null) ? getArguments() : savedInstanceState;
        overrideThemeResId = bundle.getInt("OVERRIDE_THEME_RES_ID");
        dateSelector = bundle.getParcelable("DATE_SELECTOR_KEY");
        calendarConstraints = bundle.getParcelable("CALENDAR_CONSTRAINTS_KEY");
        titleTextResId = bundle.getInt("TITLE_TEXT_RES_ID_KEY");
        titleText = bundle.getCharSequence("TITLE_TEXT_KEY");
        inputMode = bundle.getInt("INPUT_MODE_KEY");
        defaultTitle = titleTextResId != 0 ? getText(titleTextResId) : null;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Fullscreen is read from the dialog's own context, so the chosen theme's attribute
        // decides it.
        Dialog dialog = new Dialog(requireContext(), getThemeResId(requireContext()));
        fullscreen = isFullscreen(dialog.getContext());
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (fullscreen) {
            // Applied after `super.onStart`, when the dialog's window is being shown.
            requireDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // Runs on every start, so the picker fragment is put back after the dialog returns to the
        // foreground.
        startPickerFragment();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("OVERRIDE_THEME_RES_ID", overrideThemeResId);
        outState.putParcelable("DATE_SELECTOR_KEY", dateSelector);
        outState.putParcelable("CALENDAR_CONSTRAINTS_KEY", calendarConstraints);
        outState.putInt("TITLE_TEXT_RES_ID_KEY", titleTextResId);
        outState.putCharSequence("TITLE_TEXT_KEY", titleText);
        outState.putInt("INPUT_MODE_KEY", inputMode);
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // Cancel listeners run before the superclass handles the cancel.
        for (DialogInterface.OnCancelListener listener : cancelListeners) {
            listener.onCancel(dialog);
        }
        super.onCancel(dialog);
    }

    /** The toggle swaps the calendar for the text input and back. */
    void initHeaderToggle(@NonNull Context context) {
        headerToggle.setChecked(inputMode == INPUT_MODE_TEXT);
        headerToggle.setOnClickListener(v -> {
            // The confirm button follows the selection's completeness before the mode switches.
            confirmButton.setEnabled(dateSelector.isSelectionComplete());
            headerToggle.toggle();
            // The mode is kept in the field, so a saved state reopens in the mode last chosen.
            inputMode = headerToggle.isChecked() ? INPUT_MODE_TEXT : INPUT_MODE_CALENDAR;
            startPickerFragment();
        });
    }

    /** Shows the selection in the header. */
    protected void updateHeader() {
        // `requireContext` throws when the fragment is not attached.
        headerSelectionText.setText(dateSelector.getSelectionDisplayString(requireContext()));
    }

    /** Puts the picker fragment in the frame and listens to its selection. */
    protected abstract void startPickerFragment();
}
