/*
 * Runs a two-page passcode entry: page 1 takes a new passcode, page 2 asks for it again, and a
 * match is saved to preferences before the view moves on. Key presses arrive through onKeyPressed,
 * which writes each digit into the model's digit array at the current field index and then
 * advances focus. The model's highlight flag doubles as the gate that decides whether another
 * digit is accepted. Next is enabled only once the last field is filled; submitPasscode then joins
 * the digits and routes them to checkPasscodeOne or checkPasscodeTwo by page. A weak passcode or a
 * mismatch sends the user back to page 1 with a message, and page texts reach the layout through
 * data binding notifications.
 */
package com.drararo.streamline3admin.features.passcode.change;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.UiThread;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import com.drararo.streamline3admin.edu.R;

import app.passcode.PasscodeRules;
import app.preferences.AppPreferences;
import ui.presenter.BaseViewPresenter;
import resources.AppResourceAccessor;
import resources.ResourceAccessor;

public class PasscodeChangeViewModel extends BaseViewPresenter<PasscodeChangeView, PasscodeChangeModelState> {

    /**
     * Preferences store, read for the title and footer and written on a successful match; it is
     * assigned in init.
     */
    protected AppPreferences repository;
    /**
     * String lookup used for page texts and for the text comparison in getSubtitleIconRes.
     */
    protected ResourceAccessor strings;

    public PasscodeChangeViewModel(PasscodeChangeView view, PasscodeChangeModelState model) {
        super(view, model);
        // Any page number other than 2 is forced to 1. This reads strings, so the accessor must
        // already exist once the super constructor returns; init is where it is assigned.
        if (model.getPageNumber() == 2) {
            setPageSubtitle(strings.getString(R.string.passcode_change_page_2_subtitle));
            setPageLabel(strings.getString(R.string.passcode_entry_page_2_label));
            // data binding ids of the page texts
            notifyPropertyChanged(157);
            notifyPropertyChanged(154);
            notifyPropertyChanged(83);
        } else {
            setPageNumber(1);
            setPageSubtitle(strings.getString(R.string.passcode_change_page_1_subtitle));
            setPageLabel(strings.getString(R.string.passcode_entry_page_1_label));
            notifyPropertyChanged(157);
            notifyPropertyChanged(154);
            notifyPropertyChanged(83);
        }
    }

    private void submitIfNextEnabled() {
        // Next is enabled only by advanceFocus after the last field gets a digit, so a click
        // before that does nothing.
        if (model.isNextEnabled()) {
            submitPasscode();
        }
    }

    private void enterDigit(final String digit) {
        setDigit(model.getCurrentFieldIndex(), digit);
    }

    private void refreshPasscodeFields() {
        for(int ii = 0; ii < model.getPasscodeDigits().length; ii++) {
            if(ii == model.getCurrentFieldIndex()) {
                updateField(ii, false);
            } else {
                updateField(ii, true);
            }
        }
    }

    private void setDigit(final int index, final String digit) {
        // Writes straight into the model's array, so the model holds the digits that
        // submitPasscode later joins.
        model.getPasscodeDigits()[index] = digit;
        view.setFieldText(index, model.getPasscodeDigits()[index]);
    }

    @BindingAdapter("android:leftDrawable")
    public static void setLeftDrawable(TextView view, @DrawableRes int drawable) {
        // A resource id of 0 leaves no left drawable, which is what getSubtitleIconRes returns
        // outside the mismatch case.
        view.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0);
    }

    private void setNextEnabled(final boolean b) {
        model.setNextEnabled(b);
        // data binding ids of the next button state
        notifyPropertyChanged(141);
        notifyPropertyChanged(142);
    }

    private void closeScreen() {
        view.close();
    }

    private void clearCurrentField() {
        // Next is disabled because a cleared field means the passcode is no longer complete.
        setNextEnabled(false);
        clearDigit(model.getCurrentFieldIndex());
    }

    private void clearDigit(final int index) {
        setDigit(index, "");
    }

    private void clearPasscodes() {
        // Both values are stored as empty strings; with length 0 neither check branch runs, so
        // this only wipes the stored passcodes and does not recurse further.
        checkPasscodeOne("");
        checkPasscodeTwo("");
    }

    @Bindable
    public String getTitle() {
        return repository.getCurrentCompanyName();
    }

    @Bindable
    public int getSubtitleIconRes() {
        // Text comparison: only the mismatch subtitle set by checkPasscodeTwo gets the warning
        // icon, while the weak-passcode and normal subtitles get 0.
        if (model.getPageSubtitle().equals(strings.getString(R.string.passcode_mismatch_message))) {
            return R.drawable.ic_warning_sign_32dp;
        } else {
            return 0;
        }
    }

    @Bindable
    public int getNextButtonColor() {
        if (model.isNextEnabled()) {
            return R.color.passcode_change_next_button_active;
        } else {
            return R.color.passcode_change_next_button_inactive;
        }
    }

    @Bindable
    public String getNextButtonText() {
        if (model.getPageNumber() == 2) {
            return strings.getString(R.string.passcode_change_save);
        } else {
            return strings.getString(R.string.passcode_change_next);
        }
    }

    @Bindable
    public SpannableString getStyledPageLabel() {
        final SpannableString styledString = new SpannableString(model.getPageLabel());
        int endIndex;
        // On page 1 the bold span ends just before " of", so a label such as "Step 1 of 2" bolds
        // "Step 1"; the page 1 label must therefore contain " of".
        if (model.getPageNumber() == 1) {
            endIndex = model.getPageLabel().indexOf(" of");
        } else {
            // Other pages bold the whole label.
            endIndex = model.getPageLabel().length();
        }
        styledString.setSpan(new StyleSpan(Typeface.BOLD), 0, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return styledString;
    }

    public int getPageNumber() {
        return model.getPageNumber();
    }

    @Bindable
    public String getPageSubtitle() {
        return model.getPageSubtitle();
    }

    @Bindable
    public String getFooterText() {
        return repository.getCurrentFullName();
    }

    public void onBackspacePressed() {
        // step back one field, except on a filled last field
        for (int i = 0; i <= model.getPasscodeDigits().length; i++) {
            if (i == model.getCurrentFieldIndex()) {
                // On the last field the highlight flag separates filled from empty, because
                // advanceFocus turns it off after the last digit. Off means the digit is cleared
                // in place; on means the field is empty, so focus moves back. With four fields, a
                // filled index 3 stays at 3, while an empty index 3 moves to 2.
                if (i == model.getPasscodeDigits().length - 1) {
                    if (model.isCurrentFieldHighlight()) {
                        model.setCurrentFieldIndex(i - 1);
                    }
                } else {
                    // Index 0 never steps back; its own field is just cleared.
                    if (i > 0) {
                        model.setCurrentFieldIndex(i - 1);
                    }
                }
                break;
            }
        }
        // Clears whichever field focus now sits on and disables Next, then highlights that field
        // so onKeyPressed accepts a digit again.
        clearCurrentField();
        showFieldHighlight();
    }

    public void advanceFocus() {
        // This runs before the index moves, so the digit just typed stays visible and earlier ones
        // are masked; each digit is masked only when the next one is entered.
        refreshPasscodeFields();
        for (int i = 0; i < model.getPasscodeDigits().length; i++) {
            if (i == model.getCurrentFieldIndex()) {
                if (i == model.getPasscodeDigits().length - 1) {
                    // With the highlight off on the last field, onKeyPressed ignores further keys
                    // until Next, backspace or clear is used.
                    hideFieldHighlight();
                    setNextEnabled(true);
                } else {
                    model.setCurrentFieldIndex(i + 1);
                    showFieldHighlight();
                }
                break;
            }
        }
    }

    public void maskAllFields() {
        for (int i = 0; i < model.getPasscodeDigits().length; i++) {
            updateField(i, true);
        }
    }

    @UiThread
    public void onNextClicked(View v) {
        submitIfNextEnabled();
    }

    public void onKeyPressed(int keyCode, char character) {
        String key = String.valueOf(character);

        if (keyCode == KeyEvent.KEYCODE_CLEAR) {
            // Wipes all fields and returns to the first one; the page and stored passcodes are
            // kept.
            resetPasscodeEntry();
        } else if (keyCode == KeyEvent.KEYCODE_DEL) {
            onBackspacePressed();
        } else {
            // Any other key is taken as a digit, but only while a field is highlighted; the
            // character itself is not checked here.
            if (model.isCurrentFieldHighlight()) {
                enterDigit(key);
                advanceFocus();
            }
        }
    }

    public void hideFieldHighlight() {
        model.setCurrentFieldHighlight(false);
        view.removeFieldHighlight(model.getCurrentFieldIndex());
    }

    public void showFieldHighlight() {
        model.setCurrentFieldHighlight(true);
        view.highlightField(model.getCurrentFieldIndex());
        view.setFieldSelection(model.getCurrentFieldIndex(), 0);
    }

    public void updateField(final int index, final boolean maskField) {
        if (maskField) {
           // Empty fields are left as they are rather than masked, so only fields holding a digit
           // show "*".
           if (model.getPasscodeDigits()[index].length() > 0) {
               view.setFieldText(index, "*");
           }
        } else {
            view.setFieldText(index, model.getPasscodeDigits()[index]);
        }
    }

    public void setPageLabel(String string) {
        model.setPageLabel(string);
    }

    public void setPageNumber(int pageNumber) {
        model.setPageNumber(pageNumber);
    }

    public void setPageSubtitle(String subtitle) {
        model.setPageSubtitle(subtitle);
    }

    public void checkPasscodeOne(String passcodeOne) {
        model.setPasscodeOne(passcodeOne);

        // Acts only at exactly four characters after trimming; any other length is just stored,
        // which is how clearPasscodes resets the value.
        if (model.getPasscodeOne().trim().length() == 4) {

            // Weak passcode: stay on page 1 with the weak message, then clear the fields and both
            // stored passcodes.
            if (PasscodeRules.Validator.isWeak(passcodeOne)) {
                setPageNumber(1);
                setPageSubtitle(strings.getString(R.string.passcode_too_weak_message));
                setPageLabel(strings.getString(R.string.passcode_entry_page_1_label));

                notifyPropertyChanged(157);
                notifyPropertyChanged(154);
                notifyPropertyChanged(83);

                resetPasscodeEntry();
                clearPasscodes();
            } else {
                // Accepted: switch to page 2 for the repeat entry; passcodeOne is kept so that
                // checkPasscodeTwo can compare against it.
                setPageNumber(2);
                setPageSubtitle(strings.getString(R.string.passcode_entry_page_2_subtitle));
                setPageLabel(strings.getString(R.string.passcode_entry_page_2_label));

                notifyPropertyChanged(157);
                notifyPropertyChanged(154);
                notifyPropertyChanged(83);

                resetPasscodeEntry();
            }
        }
    }

    public void checkPasscodeTwo(String passcodeTwo) {
        model.setPasscodeTwo(passcodeTwo);

        if (model.getPasscodeTwo().trim().length() == 4) {

            // Match: store the passcode, mark first-time setup as complete and not deferred, then
            // let the view move on.
            if (model.getPasscodeOne().equals(model.getPasscodeTwo())) {
                repository.setSmartPhonePasscode(model.getPasscodeOne());
                repository.setFirstTimePasscodeComplete(true);
                repository.setFirstTimePasscodeDeferred(false);
                view.navigateNext();
            } else {
                // Mismatch: restart from page 1 with the mismatch subtitle, which makes
                // getSubtitleIconRes show the warning icon, and drop both passcodes.
                setPageNumber(1);
                setPageSubtitle(strings.getString(R.string.passcode_mismatch_message));
                setPageLabel(strings.getString(R.string.passcode_entry_page_1_label));

                notifyPropertyChanged(157);
                notifyPropertyChanged(154);
                notifyPropertyChanged(83);

                resetPasscodeEntry();
                clearPasscodes();
            }
        }
    }

    @Override
    public void init() {
        // Creates the collaborators that the getters, the constructor's page texts and both checks
        // rely on.
        this.repository = new AppPreferences();
        this.strings = new AppResourceAccessor();
    }

    public void submitPasscode() {
        StringBuilder passcode = new StringBuilder();
        // Digits are joined in field order, so "1","2","3","4" gives "1234"; an empty field adds
        // nothing and shortens the result, which then fails the length check.
        for (int i = 0; i < model.getPasscodeDigits().length; i++) {
            passcode.append(model.getPasscodeDigits()[i]);
        }
        // The page decides which check runs: page 2 compares, and any other page validates a new
        // passcode.
        if (getPageNumber() == 2) {
            checkPasscodeTwo(passcode.toString());
        } else {
            checkPasscodeOne(passcode.toString());
        }
    }

    @UiThread
    public void onCloseClick(View v) {
        closeScreen();
    }

    public void resetPasscodeEntry() {
        // Leaves the page and stored passcodes alone; only field entry restarts at index 0, and
        // the field is highlighted so input is accepted.
        setNextEnabled(false);
        for (int i = 0; i < model.getPasscodeDigits().length; i++) {
            clearDigit(i);
        }
        model.setCurrentFieldIndex(0);
        showFieldHighlight();
    }
}
