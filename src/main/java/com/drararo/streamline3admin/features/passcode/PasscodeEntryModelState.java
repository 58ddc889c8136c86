/*
 * Holds the view state of a four-digit passcode entry screen: the page number, which digit field
 * is current and whether it is highlighted, whether next is enabled, the entered digits, two
 * passcode strings, page texts, and an error banner with its visibility. The @Parcel annotation
 * lets Parceler save and restore it through PasscodeEntryModelState$$Parcelable, which reads the
 * protected fields directly and rebuilds instances with the all-fields constructor.
 */
package com.drararo.streamline3admin.features.passcode;

import android.view.View;

import org.parceler.Parcel;

@Parcel
public class PasscodeEntryModelState
{
    /**
     * Sizes passcodeDigits here and the pin field array in PasscodeSigninFragment.
     */
    public static final int PASSCODE_DIGITS_COUNT = 4;
    /**
     * Sizes the fragment's keypad button array: ten digits plus clear and delete at indices 10 and
     * 11.
     */
    public static final int PASSCODE_KEYS_COUNT = 12;

    /**
     * These fields are protected rather than private, so the wrapper class in the same package can
     * read them without getters.
     */
    protected int pageNumber;
    protected int currentFieldIndex;

    protected boolean currentFieldHighlight;
    protected boolean nextEnabled;
    protected String[] passcodeDigits;
    /**
     * Holds an android.view.View visibility constant.
     */
    protected int errorVisibility;

    protected String passcodeOne;
    protected String passcodeTwo;
    protected String pageSubtitle;
    protected String pageLabel;
    protected String errorBanner;
    protected String errorMessage;

    /**
     * Starting state: page 1, the first field current but not highlighted, next disabled and the
     * error hidden. Every string, including each of the four digit slots, starts empty rather than
     * null.
     */
    public PasscodeEntryModelState()
    {
        pageNumber = 1;
        currentFieldIndex = 0;
        currentFieldHighlight = false;
        nextEnabled = false;
        passcodeDigits = new String[PASSCODE_DIGITS_COUNT];
        passcodeDigits[0] = "";
        passcodeDigits[1] = "";
        passcodeDigits[2] = "";
        passcodeDigits[3] = "";
        passcodeOne = "";
        passcodeTwo = "";
        pageSubtitle = "";
        pageLabel = "";
        errorVisibility = View.INVISIBLE;
        errorBanner = "";
        errorMessage = "";
    }

    public boolean getCurrentFieldHighlight()
    {
        return currentFieldHighlight;
    }

    public int getCurrentFieldIndex()
    {
        return currentFieldIndex;
    }

    public String getErrorBanner()
    {
        return errorBanner;
    }

    public String getErrorMessage()
    {
        return errorMessage;
    }

    public int getErrorVisibility()
    {
        return errorVisibility;
    }

    public boolean getNextEnabled()
    {
        return nextEnabled;
    }

    public String getPageLabel()
    {
        return pageLabel;
    }

    public int getPageNumber()
    {
        return pageNumber;
    }

    public String getPageSubtitle()
    {
        return pageSubtitle;
    }

    /**
     * Returns the live array, not a copy, so writes through it change this state.
     */
    public String[] getPasscodeDigits()
    {
        return passcodeDigits;
    }

    public String getPasscodeOne()
    {
        return passcodeOne;
    }

    public String getPasscodeTwo()
    {
        return passcodeTwo;
    }

    public void setCurrentFieldHighlight(boolean aCurrentFieldHighlight)
    {
        currentFieldHighlight = aCurrentFieldHighlight;
    }

    public void setCurrentFieldIndex(int aCurrentFieldIndex)
    {
        currentFieldIndex = aCurrentFieldIndex;
    }

    public void setErrorBanner(String aErrorBanner)
    {
        errorBanner = aErrorBanner;
    }

    public void setErrorMessage(String aErrorMessage)
    {
        errorMessage = aErrorMessage;
    }

    public void setErrorVisibility(int aErrorVisibility)
    {
        errorVisibility = aErrorVisibility;
    }

    public void setNextEnabled(boolean aNextEnabled)
    {
        nextEnabled = aNextEnabled;
    }

    public void setPageLabel(String aPageLabel)
    {
        pageLabel = aPageLabel;
    }

    public void setPageNumber(int aPageNumber)
    {
        pageNumber = aPageNumber;
    }

    public void setPageSubtitle(String aPageSubtitle)
    {
        pageSubtitle = aPageSubtitle;
    }

    /**
     * Stores the given reference as is; its length is not checked against PASSCODE_DIGITS_COUNT.
     */
    public void setPasscodeDigits(String[] aPasscodeDigits)
    {
        passcodeDigits = aPasscodeDigits;
    }

    public void setPasscodeOne(String aPasscodeOne)
    {
        passcodeOne = aPasscodeOne;
    }

    public void setPasscodeTwo(String aPasscodeTwo)
    {
        passcodeTwo = aPasscodeTwo;
    }

    /**
     * Used by the Parcelable wrapper when restoring; the array argument is kept by reference and
     * no value is validated.
     */
    public PasscodeEntryModelState(int aPageNumber, int aCurrentFieldIndex, boolean aCurrentFieldHighlight, boolean aNextEnabled, String[]
            aPasscodeDigits, String aPasscodeOne, String aPasscodeTwo, String aPageSubtitle, String aPageLabel, int aErrorVisibility,
            String aErrorBanner, String aErrorMessage)
    {
        pageNumber = aPageNumber;
        currentFieldIndex = aCurrentFieldIndex;
        currentFieldHighlight = aCurrentFieldHighlight;
        nextEnabled = aNextEnabled;
        passcodeDigits = aPasscodeDigits;
        passcodeOne = aPasscodeOne;
        passcodeTwo = aPasscodeTwo;
        pageSubtitle = aPageSubtitle;
        pageLabel = aPageLabel;
        errorVisibility = aErrorVisibility;
        errorBanner = aErrorBanner;
        errorMessage = aErrorMessage;
    }
}
