/*
 * Holds the mutable state of the change-passcode screen: the page number, which digit field is
 * current and highlighted, the entered digits, the two passcode strings, the page texts, and the
 * error banner, message and visibility. It is annotated for Parceler, whose wrapper writes and
 * reads every field and rebuilds the state through the all-fields constructor.
 */
package com.drararo.streamline3admin.features.passcode.change;

import android.view.View;

import org.parceler.Parcel;

@Parcel
public class PasscodeChangeModelState {

     /**
      * The no-argument constructor and the fragment's field setup both assume exactly 4 digits.
      */
     public static final int PASSCODE_DIGITS_COUNT = 4;
     public static final int PASSCODE_KEYS_COUNT = 12;

     protected int pageNumber = 1;
     protected int currentFieldIndex = 0;
     protected boolean currentFieldHighlight = false;
     protected boolean nextEnabled = false;
     /**
      * Length 4 here. The no-argument constructor fills each slot with "", so no entry starts out
      * null.
      */
     protected String[] passcodeDigits = new String[PASSCODE_DIGITS_COUNT];
     protected String passcodeOne = "";
     protected String passcodeTwo = "";
     protected String pageSubtitle = "";
     protected String pageLabel = "";
     /**
      * Starts as INVISIBLE, which keeps the error's layout space, unlike GONE.
      */
     protected int errorVisibility = View.INVISIBLE;
     protected String errorBanner = "";
     protected String errorMessage = "";

    /**
     * Fills indexes 0 to 3 by hand. A PASSCODE_DIGITS_COUNT below 4 would throw
     * ArrayIndexOutOfBoundsException here, and one above 4 would leave nulls.
     */
    public PasscodeChangeModelState() {
        passcodeDigits[0] = "";
        passcodeDigits[1] = "";
        passcodeDigits[2] = "";
        passcodeDigits[3] = "";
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

    public String getPageLabel() {
        return pageLabel;
    }

    public int getPageNumber(){
        return pageNumber;
    }

    public String getPageSubtitle() {
        return pageSubtitle;
    }

    /**
     * Returns the live array, so writes through it change this state.
     */
    public String[] getPasscodeDigits() {
        return passcodeDigits;
    }

    public String getPasscodeOne() {
        return passcodeOne;
    }

    public String getPasscodeTwo() {
        return passcodeTwo;
    }

    public boolean isCurrentFieldHighlight() {
        return currentFieldHighlight;
    }

    public boolean isNextEnabled() {
        return nextEnabled;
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

    public void setNextEnabled(boolean nextEnabled) {
        this.nextEnabled = nextEnabled;
    }

    public void setPageLabel(String pageLabel) {
        this.pageLabel = pageLabel;
    }

    public void setPageNumber(int pageNumber){
        this.pageNumber = pageNumber;
    }

    public void setPageSubtitle(String pageSubtitle) {
        this.pageSubtitle = pageSubtitle;
    }

    /**
     * Stores the given array as is, without a copy; null is accepted.
     */
    public void setPasscodeDigits(String[] passcodeDigits) {
        this.passcodeDigits = passcodeDigits;
    }

    public void setPasscodeOne(String passcodeOne) {
        this.passcodeOne = passcodeOne;
    }

    public void setPasscodeTwo(String passcodeTwo) {
        this.passcodeTwo = passcodeTwo;
    }

    /**
     * Used by the parcel reader, so the parameter order must stay in step with read's constructor
     * call. Arrays and strings are taken as given, including nulls.
     */
    public PasscodeChangeModelState(int pageNumber, int currentFieldIndex, boolean currentFieldHighlight, boolean nextEnabled, String[] passcodeDigits, String passcodeOne, String passcodeTwo, String pageSubtitle, String pageLabel, int errorVisibility, String errorBanner, String errorMessage) {
        this.pageNumber = pageNumber;
        this.currentFieldIndex = currentFieldIndex;
        this.currentFieldHighlight = currentFieldHighlight;
        this.nextEnabled = nextEnabled;
        this.passcodeDigits = passcodeDigits;
        this.passcodeOne = passcodeOne;
        this.passcodeTwo = passcodeTwo;
        this.pageSubtitle = pageSubtitle;
        this.pageLabel = pageLabel;
        this.errorVisibility = errorVisibility;
        this.errorBanner = errorBanner;
        this.errorMessage = errorMessage;
    }
}
