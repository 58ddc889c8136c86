/*
 * Drives a two-page passcode setup screen. Key presses fill the model's digit slots one field at a
 * time, and the view shows each slot's text, highlight and cursor. A Next click joins the slots
 * and passes the result to the page-one or page-two handler. Page one refuses codes that
 * PasscodeRules.Validator.isWeak flags and otherwise moves to page two. Page two compares the new
 * code with the stored first code: a match is written to AppPreferences and reported to the view,
 * and a mismatch shows an error, returns to page one and clears both codes. The constructor reads
 * resourceProvider, which only init() assigns, so init() has to have run by then.
 */
package com.drararo.streamline3admin.features.passcode;

import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.databinding.Bindable;

import com.drararo.streamline3admin.edu.R;

import app.passcode.PasscodeRules;
import app.preferences.AppPreferences;
import ui.presenter.BaseViewPresenter;
import resources.AppResourceAccessor;
import resources.ResourceAccessor;

public class PasscodeEntryPresenter extends BaseViewPresenter<PasscodeEntryView, PasscodeEntryModelState> {

    /**
     * Sets the page text from model.pageNumber. Only 2 is kept as it is; any other value, such as
     * 0 or 3, is rewritten to 1 and gets the page-one text.
     */
    public PasscodeEntryPresenter(PasscodeEntryView view, PasscodeEntryModelState model) {
        super(view, model);

        if (model.pageNumber == 2) {
            setPageSubtitle(resourceProvider.getString(R.string.passcode_entry_page_2_subtitle));
            setPageLabel(resourceProvider.getString(R.string.passcode_entry_page_2_label));
            // refresh the page text bindings
            notifyPropertyChanged(157);
            notifyPropertyChanged(154);
            return;
        }
        setPageNumber(1);
        setPageSubtitle(resourceProvider.getString(R.string.passcode_entry_page_1_subtitle));
        setPageLabel(resourceProvider.getString(R.string.passcode_entry_page_1_label));
        notifyPropertyChanged(157);
        notifyPropertyChanged(154);
    }

    // Properties

    @Bindable
    public String getErrorBanner() {
        return model.errorBanner;
    }

    @Bindable
    public String getErrorMessage() {
        return model.errorMessage;
    }

    @Bindable
    public int getErrorVisibility() {
        return model.errorVisibility;
    }


    @Bindable
    public int getNextEnabledColor() {
        // Returns a color resource id rather than a resolved color, so the binding has to resolve
        // it.
        return model.nextEnabled ? R.color.keyboard_text_color : R.color.keyboard_text_inactive_color;
    }

    @Bindable
    public String getPageLabel() {
        return model.pageLabel;
    }

    @Bindable
    public String getPageSubtitle() {
        return model.pageSubtitle;
    }

    @Bindable
    public int getErrorIndicatorVisibility() {
        // Works as the inverse of the error text. For example, errorVisibility VISIBLE or GONE
        // gives INVISIBLE here, and only INVISIBLE gives VISIBLE.
        return model.errorVisibility == View.INVISIBLE ? View.VISIBLE : View.INVISIBLE;
    }

    // Helpers

    public void unhighlightCurrentField() {
        // With the flag false, onKeyPressed drops digit keys. This is why nothing more can be
        // typed after the last field is filled until backspace or clear highlights a field again.
        model.currentFieldHighlight = false;
        view.unhighlightField(model.currentFieldIndex);
    }

    public void highlightCurrentField() {
        model.currentFieldHighlight = true;
        view.highlightField(model.currentFieldIndex);
        view.setFieldCursor(model.currentFieldIndex, 0);
    }

    /**
     * This setter and the other model setters below only write the model. The UI sees the change
     * only after the caller's notifyPropertyChanged calls.
     */
    public void setErrorBanner(String message) {
        model.errorBanner = message;
    }

    public void setErrorMessage(String message) {
        model.errorMessage = message;
    }

    public void setErrorVisibility(int visibility) {
        model.errorVisibility = visibility;
    }

    /**
     * When masking, a non-empty slot shows "*" and an empty slot is left with whatever text the
     * field already had. A null slot throws when masking, because length() is called on it.
     */
    public void updateDigitDisplay(int fieldIndex, boolean maskDigit) {
        if (maskDigit) {
            if (model.passcodeDigits[fieldIndex].length() > 0) {
                view.setFieldText(fieldIndex, "*");
            }
        } else {
            view.setFieldText(fieldIndex, model.passcodeDigits[fieldIndex]);
        }
    }

    public void maskAllDigits() {
        for (int i = 0; i < model.getPasscodeDigits().length; i++) {
            updateDigitDisplay(i, true);
        }
    }

    public void setPageLabel(String pageLabel) {
        model.pageLabel = pageLabel;
    }

    public void setPageNumber(int pageNumber) {
        model.pageNumber = pageNumber;
    }

    public int getPageNumber() {
        return model.pageNumber;
    }

    public void setPageSubtitle(String pageSubtitle) {
        model.pageSubtitle = pageSubtitle;
    }



    // Input Field Management

    public void advanceField() {
        // Before moving on, the just-typed digit in the current field is shown plainly and every
        // other slot is masked.
        refreshDigitDisplay();

        int nextIndex = -1;

        // The index is found only when currentFieldIndex lies in 0..length-1. Any other index
        // leaves nextIndex at -1, and the method returns with nothing changed.
        for (int i = 0; i < model.passcodeDigits.length; i++) {
            if (i == model.currentFieldIndex) {
                nextIndex = i;
                break;
            }
        }

        // current field not found
        if (nextIndex == -1) {
            return;
        }

        // don't go past the end
        if (nextIndex == model.passcodeDigits.length - 1) {
            unhighlightCurrentField();
            setNextEnabled(true);
            return;
        }

        // For example, index 1 becomes 2; that field is highlighted with its cursor at 0.
        nextIndex++;

        model.currentFieldIndex = nextIndex;
        highlightCurrentField();
    }

    /**
     * submitIfNextEnabled reads this same flag, so Next does nothing while it is false.
     */
    private void setNextEnabled(boolean enabled) {
        model.nextEnabled = enabled;
        notifyPropertyChanged(144);
    }

    @UiThread
    public void onNextClick(View view) {
        submitIfNextEnabled();
    }

    @UiThread
    public void onCancelClick(View view) {
        cancel();
    }

    /**
     * KEYCODE_CLEAR resets every field and KEYCODE_DEL steps back. Any other code stores
     * charPressed as the current slot's text exactly as given.
     */
    public void onKeyPressed(int code, char charPressed) {

        String key = String.valueOf(charPressed);

        // Clear key
        if (code == KeyEvent.KEYCODE_CLEAR) {
            resetEntry();
            return;
        }

        // Backspace key, not Back button
        if (code == KeyEvent.KEYCODE_DEL) {
            onBackspace();
            return;
        }

        // Digit keys count only while a field is highlighted.
        if (model.currentFieldHighlight) {
            setCurrentDigit(key);
            advanceField();
        }
    }

    private void setCurrentDigit(String key) {
        setDigitAt(model.currentFieldIndex, key);
    }

    /**
     * The view gets the raw text here; masking happens later, in refreshDigitDisplay.
     */
    private void setDigitAt(int fieldIndex, String key) {
        model.passcodeDigits[fieldIndex] = key;
        view.setFieldText(fieldIndex, model.passcodeDigits[fieldIndex]);
    }

    /**
     * Clearing any slot disables Next, since the code is no longer complete.
     */
    private void clearCurrentField() {
        setNextEnabled(false);
        clearField(model.currentFieldIndex);
    }

    private void clearField(int fieldIndex) {
        setDigitAt(fieldIndex, "");
    }

    /**
     * Steps back one field, with two exceptions: index 0 stays put, and the last index stays put
     * when unhighlighted, which is the state right after its digit was typed. With four slots: at
     * 3, unhighlighted, slot 3 is cleared; at 3, highlighted, the index moves to 2; at 2, the
     * index moves to 1.
     */
    public void onBackspace() {
        for (int i = 0; i <= model.passcodeDigits.length; i++) {
            if (i == model.currentFieldIndex) {
                if (i == model.passcodeDigits.length - 1) {
                    if (model.currentFieldHighlight) {
                        i = i - 1;
                        model.currentFieldIndex = i;
                    }
                } else if (i > 0) {
                    i = i - 1;
                    model.currentFieldIndex = i;
                }
                break;
            }
        }
        // Whatever index was chosen, its slot is cleared, Next is disabled and the field is
        // highlighted so typing resumes there.
        clearCurrentField();
        highlightCurrentField();
    }

    private void submitIfNextEnabled() {
        if (model.nextEnabled) {
            submitPasscode();
        }
    }

    /**
     * Empty slots add nothing, so "1","2","","4" gives "124". The handler's length check then
     * returns without any change.
     */
    public void submitPasscode() {
        StringBuilder passcode = new StringBuilder();
        for (int i = 0; i < model.getPasscodeDigits().length; i++) {
            passcode.append(model.getPasscodeDigits()[i]);
        }

        if (getPageNumber() == 2) {
            onPasscodeTwoEntered(passcode.toString());
        } else {
            onPasscodeOneEntered(passcode.toString());
        }

    }

    private void refreshDigitDisplay() {
        for (int i = 0; i < model.passcodeDigits.length; i++) {
            if (i == model.currentFieldIndex) {
                updateDigitDisplay(i, false);
            } else {
                updateDigitDisplay(i, true);
            }
        }
    }

    /**
     * Blanks the model and the view for every slot and starts again at index 0, highlighted.
     */
    public void resetEntry() {
        setNextEnabled(false);
        for (int i = 0; i < model.passcodeDigits.length; i++) {
            clearField(i);
        }
        model.currentFieldIndex = 0;
        highlightCurrentField();
    }

    /**
     * Each handler stores "" and then returns at its length check, so this call leaves the page
     * and fields alone.
     */
    private void clearPasscodes() {
        onPasscodeOneEntered("");
        onPasscodeTwoEntered("");
    }

    private void cancel() {
        view.onCancel();
    }

    // Passcode validation

    public void onPasscodeOneEntered(String code) {
        // The code is stored before it is checked; page two compares against whatever was last
        // stored here.
        model.passcodeOne = code;
        // Only a code of exactly four characters after trimming goes on. For example, "123"
        // returns with the page and fields unchanged.
        if (model.passcodeOne.trim().length() != 4) {
            return;
        }

        if (PasscodeRules.Validator.isWeak(code)) {
            setErrorVisibility(View.VISIBLE);
            setErrorBanner(resourceProvider.getString(R.string.passcode_too_weak_banner));
            setErrorMessage(resourceProvider.getString(R.string.passcode_too_weak_message));
            // refresh the error bindings
            notifyPropertyChanged(229);
            notifyPropertyChanged(86);
            notifyPropertyChanged(82);
            notifyPropertyChanged(84);
            setPageNumber(1);
            setPageSubtitle(resourceProvider.getString(R.string.passcode_too_weak_message));
            setPageLabel(resourceProvider.getString(R.string.passcode_entry_page_1_label));
            notifyPropertyChanged(157);
            notifyPropertyChanged(154);
            // The fields are reset before the stored codes are cleared. The clearing calls return
            // early, so they do not undo the reset.
            resetEntry();
            clearPasscodes();
            return;
        }

        // An accepted code is kept in passcodeOne for page two to compare against. The fields are
        // blanked for the confirming entry.
        setErrorVisibility(View.INVISIBLE);
        setErrorBanner("");
        setErrorMessage("");
        notifyPropertyChanged(229);
        notifyPropertyChanged(86);
        notifyPropertyChanged(82);
        notifyPropertyChanged(84);
        setPageNumber(2);
        setPageSubtitle(resourceProvider.getString(R.string.passcode_entry_page_2_subtitle));
        setPageLabel(resourceProvider.getString(R.string.passcode_entry_page_2_label));
        notifyPropertyChanged(157);
        notifyPropertyChanged(154);
        resetEntry();
    }

    public void onPasscodeTwoEntered(String code) {
        model.passcodeTwo = code;
        if (model.passcodeTwo.trim().length() != 4) {
            return;
        }

        // The comparison is exact and untrimmed. On a match the page and fields are left as they
        // are, and only the preferences and the view are told.
        if (model.passcodeOne.equals(model.passcodeTwo)) {
            preferences.setSmartPhonePasscode(model.getPasscodeOne());
            preferences.setUsePasscode(true);
            preferences.setFirstTimePasscodeComplete(true);
            preferences.setFirstTimePasscodeDeferred(false);
            view.onPasscodeConfirmed();
            return;
        }

        // On a mismatch both stored codes are dropped, so the user picks a new code from the
        // start.
        setErrorVisibility(View.VISIBLE);
        setErrorBanner(resourceProvider.getString(R.string.passcode_mismatch_banner));
        setErrorMessage(resourceProvider.getString(R.string.passcode_mismatch_message));
        notifyPropertyChanged(229);
        notifyPropertyChanged(86);
        notifyPropertyChanged(82);
        notifyPropertyChanged(84);
        setPageNumber(1);
        setPageSubtitle(resourceProvider.getString(R.string.passcode_entry_page_1_subtitle));
        setPageLabel(resourceProvider.getString(R.string.passcode_entry_page_1_label));
        notifyPropertyChanged(157);
        notifyPropertyChanged(154);
        resetEntry();
        clearPasscodes();
    }




    // Initialization

    @Override
    public void init() {
        preferences = new AppPreferences();
        resourceProvider = new AppResourceAccessor();
    }

    // Dependencies

    protected AppPreferences preferences;



    /**
     * Supplies every page and error string that the presenter shows.
     */
    protected ResourceAccessor resourceProvider;

}
