/*
 * Holds the state of a passcode sign-in screen: the digit slots, the current field and whether it
 * is highlighted, the passcode, the error banner, message and visibility, and a failure count. It
 * is marked for Parceler. PasscodeSigninModelState$$Parcelable writes its protected fields
 * directly and rebuilds it with the eight-argument constructor. The no-argument constructor gives
 * the blank starting state.
 */
package com.drararo.streamline3admin.features.passcode;

import android.view.View;

import org.parceler.Parcel;

@Parcel
public class PasscodeSigninModelState {
    /**
     * Sizes the default slot array, but the constructor fills exactly four indexes. Below 4, the
     * fill throws ArrayIndexOutOfBoundsException; above 4, the extra slots stay null.
     */
    public static final int PASSCODE_DIGITS_COUNT = 4;
    public static final int PASSCODE_KEYS_COUNT = 12;

    protected boolean currentFieldHighlight;
    protected int currentFieldIndex;
    protected String errorBanner;
    protected String errorMessage;
    protected int errorVisibility;
    protected int failuresCounter;
    protected String passcode;
    protected String[] passcodeDigits;

    /**
     * The argument order differs from the field order, and failures maps to failuresCounter. The
     * parcel reader passes its values in this order.
     */
    public PasscodeSigninModelState(int currentFieldIndex,
                                    boolean currentFieldHighlight,
                                    String[] passcodeDigits,
                                    String passcode,
                                    int errorVisibility,
                                    String errorBanner,
                                    String errorMessage,
                                    int failures) {
        this.currentFieldIndex = currentFieldIndex;
        this.currentFieldHighlight = currentFieldHighlight;
        // Keeps the caller's array itself, so later writes to that array show up in this state.
        this.passcodeDigits = passcodeDigits;
        this.passcode = passcode;
        this.errorVisibility = errorVisibility;
        this.errorBanner = errorBanner;
        this.errorMessage = errorMessage;
        this.failuresCounter = failures;
    }

    public PasscodeSigninModelState() {
        currentFieldIndex = 0;
        currentFieldHighlight = false;
        passcodeDigits = new String[PASSCODE_DIGITS_COUNT];
        passcodeDigits[0] = "";
        passcodeDigits[1] = "";
        passcodeDigits[2] = "";
        passcodeDigits[3] = "";
        passcode = "";
        // A fresh state has no error showing, empty texts, index 0 unhighlighted and no failures.
        errorVisibility = View.INVISIBLE;
        errorBanner = "";
        errorMessage = "";
        failuresCounter = 0;
    }

    public boolean getCurrentFieldHighlight() {
        return currentFieldHighlight;
    }

    public int getCurrentFieldIndex() {
        return currentFieldIndex;
    }

    public String getErrorBanner() {
        return errorBanner;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public int getErrorVisibility() {
        return errorVisibility;
    }

    public int getFailuresCounter() {
        return failuresCounter;
    }

    public String getPasscode() {
        return passcode;
    }

    /**
     * Returns the internal array itself, so writing to its slots changes this state.
     */
    public String[] getPasscodeDigits() {
        return passcodeDigits;
    }

    public void setCurrentFieldHighlight(boolean currentFieldHighlight) {
        this.currentFieldHighlight = currentFieldHighlight;
    }

    public void setCurrentFieldIndex(int currentFieldIndex) {
        this.currentFieldIndex = currentFieldIndex;
    }

    public void setErrorBanner(String errorBanner) {
        this.errorBanner = errorBanner;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setErrorVisibility(int errorVisibility) {
        this.errorVisibility = errorVisibility;
    }

    public void setFailuresCounter(int failuresCounter) {
        this.failuresCounter = failuresCounter;
    }

    public void setPasscode(String passcode) {
        this.passcode = passcode;
    }

    public void setPasscodeDigits(String[] passcodeDigits) {
        this.passcodeDigits = passcodeDigits;
    }
}
