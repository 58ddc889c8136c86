/*
 * Drives a passcode sign-in screen. Key presses fill model.passcodeDigits one field at a time, and
 * after each entry only the current digit stays readable. Every advance joins the digits and
 * compares them with the stored passcode once the trimmed result is four characters long. A match
 * notifies the view and closes it. A mismatch shows an error banner, clears the fields and counts
 * a failure; the third failure wipes the stored passcode and setup flags, then closes with a reset
 * message. Model fields are read and written directly, and init() must run before anything that
 * uses the preferences or string lookups.
 */
package com.drararo.streamline3admin.features.passcode;

import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.databinding.Bindable;

import com.drararo.streamline3admin.edu.R;

import app.preferences.AppPreferences;
import ui.presenter.BaseViewPresenter;
import resources.AppResourceAccessor;
import resources.ResourceAccessor;

public class PasscodeSigninPresenter extends BaseViewPresenter<PasscodeSigninView, PasscodeSigninModelState> {

    /**
     * Created in init() and null until then; goBack, getKeypadVisibility and verifyPasscode all
     * dereference it.
     */
    protected AppPreferences passcodeRepository;
    /**
     * Supplies the mismatch and failure-attempt strings; also created in init().
     */
    protected ResourceAccessor passcodeChecker;

    public PasscodeSigninPresenter(PasscodeSigninView view, PasscodeSigninModelState model) {
        super(view, model);
    }

    /**
     * Hides the error and disables the view's next action. notifyChange then refreshes every bound
     * getter, including getErrorVisibility.
     */
    private void hideError() {
        setErrorVisibility(View.GONE);
        view.setNextEnabled(false);
        notifyChange();
    }

    /**
     * view.onForgotPasscode and the error display are both issued before closeView runs.
     */
    private void showError(String errorTitle, String errorMessage) {
        view.onForgotPasscode();
        view.showError(errorTitle, errorMessage);
        closeView();
    }

    private void enterDigit(String digit) {
        setDigit(model.currentFieldIndex, digit);
    }

    /**
     * Reveals the digit at currentFieldIndex and masks the rest. advanceField calls this before
     * moving on, so the digit just typed stays readable until the next key.
     */
    private void updateFields() {

        for (int i = 0; i < model.passcodeDigits.length; ++i) {

            // Only the current field shows its digit, the others are masked
            if (i == model.currentFieldIndex) {
                updateField(i,false);
            } else {
                updateField(i,true);
            }
        }
    }

    private void setDigit(int index, String digit) {
        model.passcodeDigits[index] = digit;
        view.setFieldText(index, model.passcodeDigits[index]);
    }

    private void clearCurrentDigit() {
        clearDigit(model.currentFieldIndex);
    }

    private void clearDigit(int index) {
        setDigit(index, "");
    }


    private void resetPasscode() {
        // An empty string fails the length-4 test in verifyPasscode, so this only sets
        // model.passcode to "" and checks nothing.
        verifyPasscode("");
    }

    private void goBack() {
        // Does nothing when fingerprint authentication is unavailable.
        if (passcodeRepository.isFingerprintAuthenticationAvailable()) {
            view.onForgotPasscode();
            view.resetFields();
        }
    }

    @Bindable
    public String getErrorBanner(){
        return model.errorBanner;
    }

    // Handles Error Visibility
    @Bindable
    public int getErrorVisibility(){
        return model.errorVisibility;
    }

    @Bindable
    public int getKeypadVisibility() {
        return (passcodeRepository.canUseFingerprintLogin()) ? View.VISIBLE : View.INVISIBLE;
    }

    /**
     * Finds currentFieldIndex, steps back one field, then clears that field and re-highlights it.
     * With four fields at index 2, it moves to 1 and clears digit 1. At the last index 3 it moves
     * back only if the field is still highlighted; after the fourth digit that field is
     * unhighlighted, so digit 3 itself is cleared. At index 0 it stays and clears digit 0.
     */
    public void backspace() {
        for (int i = 0; i<= model.passcodeDigits.length; ++i) {
            if (i != model.currentFieldIndex) continue;

            if (i == model.passcodeDigits.length - 1) {
                if (model.currentFieldHighlight) model.currentFieldIndex = i - 1;
            } else if (i > 0) {
                model.currentFieldIndex = i - 1;
            }
            break;
        }
        clearCurrentDigit();
        highlightField();
    }

    /**
     * Masks all fields but the current one, then moves forward. On the last field it unhighlights
     * instead, which makes onKeyPressed ignore further digits until backspace or clear
     * re-highlights. It always ends by submitting, so verification is attempted after every digit.
     */
    public void advanceField() {

        updateFields();

        for (int i = 0; i< model.passcodeDigits.length; ++i) {
            if (i != model.currentFieldIndex) continue;

            if (i == model.passcodeDigits.length - 1) {
                unhighlightField();
            } else {
                model.currentFieldIndex = i + 1;
                highlightField();
            }
            break;
        }
        submitDigits();
    }

    public void maskDigits() {
        for (int i = 0; i < model.getPasscodeDigits().length; ++i) {
            // Mask the Input Field
            updateField(i, true);
        }
    }

    // COMMANDS -------------------------------------------------------------------------------

    @UiThread
    public void onRetryClick(View view) {
        hideError();
    }

    /**
     * Any key code other than CLEAR or DEL is taken as a digit from keyChar. For example, code 0
     * with '7' writes "7" into the current field, but only while that field is highlighted.
     */
    public void onKeyPressed(int keyCode, char keyChar) {

        String key = String.valueOf(keyChar);

        switch (keyCode) {
            case KeyEvent.KEYCODE_CLEAR:
                resetDigits(); break;
            case KeyEvent.KEYCODE_DEL:
                backspace(); break;
            default:
                if (model.currentFieldHighlight) {
                    enterDigit(key);
                    advanceField();
                }
                break;
        }
    }

    public void unhighlightField() {
        model.currentFieldHighlight = false;
        view.unhighlightField(model.currentFieldIndex);
    }

    // Handles Highlighting Current Field
    public void highlightField() {
        model.currentFieldHighlight = true;
        view.highlightField(model.currentFieldIndex);
        view.setFieldCursor(model.currentFieldIndex, 0);
    }

    public void setErrorBanner(String banner){
        model.errorBanner = banner;
    }

    public void setErrorMessage(String error){
        model.errorMessage = error;
    }

    @UiThread
    public void onBackClick(View view) {
        goBack();
    }

    // Handles Error Visibility
    public void setErrorVisibility(int visibility){
        model.errorVisibility = visibility;
    }

    /**
     * Masking an empty field leaves its text as it is, so empty fields never show '*'.
     */
    public void updateField(int index, boolean masked) {
        if (masked) {
            if (model.passcodeDigits[index].length() > 0) {
                view.setFieldText(index, "*");
            }
        } else {
            view.setFieldText(index, model.passcodeDigits[index]);
        }
    }

    /**
     * Only a trimmed length of exactly 4 is compared. For example, digits "1","2","","" join to
     * "12", and nothing else happens.
     */
    public void verifyPasscode(String passCode) {

        model.passcode = passCode;

        if (model.passcode.trim().length() == 4) {
            boolean result = model.passcode.equals(passcodeRepository.getCurrentSmartPhonePasscode());

            if (result) {
                // Match
                view.onLaterClicked();
                closeView();
            } else {

                // Mismatch: show the error message

                setErrorVisibility(View.VISIBLE);
                setErrorBanner(passcodeChecker.getString(R.string.passcode_signin_mismatch_banner));
                setErrorMessage(passcodeChecker.getString(R.string.passcode_signin_mismatch_message));
                // Refresh the bound properties
                notifyPropertyChanged(229);
                notifyPropertyChanged(86);
                notifyPropertyChanged(82);
                notifyPropertyChanged(84);

                // The fields are cleared and field 0 re-highlighted before the failure is counted,
                // so the screen is ready for another attempt.
                resetDigits();

                // reset
                resetPasscode();

                model.failuresCounter++;


                // Fires only when the counter equals exactly 3, that is, on the third mismatch.
                if (model.getFailuresCounter() == 3) {

                    // Passcode must be reset
                    passcodeRepository.setSmartPhonePasscode(null);
                    passcodeRepository.setFirstTimePasscodeComplete(false);
                    passcodeRepository.setFirstTimePasscodeDeferred(false);

                    // Show the Passcode must be reset error
                    showError(passcodeChecker.getString(R.string.passcode_signin_failure_attempts_banner),
                                passcodeChecker.getString(R.string.passcode_signin_failure_attempts_message));
                }
            }
        }
    }

    @Override
    public void init() {
        // Must run before any key handling, since the other methods dereference these two fields.
        passcodeRepository = new AppPreferences();
        passcodeChecker = new AppResourceAccessor();
    }

    /**
     * Empty fields add nothing to the joined string. When each field holds one character, the
     * length equals the number of filled fields.
     */
    public void submitDigits() {

        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < model.getPasscodeDigits().length; ++i) {
            builder.append(model.getPasscodeDigits()[i]);
        }

        verifyPasscode(builder.toString());
    }

    /**
     * Clears every field from index 0 up, then puts the cursor and highlight on the first field.
     */
    public void resetDigits() {
        for (int i = 0; i< model.passcodeDigits.length; ++i) {
            clearDigit(i);
        }
        model.currentFieldIndex = 0;
        highlightField();
    }

}
