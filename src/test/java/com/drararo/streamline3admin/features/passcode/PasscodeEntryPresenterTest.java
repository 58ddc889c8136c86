/*
 * Drives PasscodeEntryPresenter without an activity. enter feeds each digit to onKeyPressed and
 * then calls onNextClick, and a fake view records only whether onPasscodeConfirmed was called. An
 * accepted first entry moves to page 2, and a matching second entry saves the passcode and marks
 * first-time setup complete. A weak code or a mismatch returns to page 1, shows an error banner
 * and stores nothing. The preference caches are cleared before each test so that a saved passcode
 * cannot carry over.
 */
package com.drararo.streamline3admin.features.passcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.drararo.streamline3admin.edu.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.preferences.AppPreferences;

/** J11: a 4-digit passcode entered twice is saved; a weak one and a mismatched second entry are refused. */
@RunWith(RobolectricTestRunner.class)
public class PasscodeEntryPresenterTest {
    private final FakeEntryView view = new FakeEntryView();
    private PasscodeEntryPresenter presenter;

    @Before
    public void openEntry() {
        PasscodeTestBindings.resetPreferences();
        presenter = new PasscodeEntryPresenter(view, new PasscodeEntryModelState());
        // resetEntry runs before any key is pressed, so the model starts on an empty first page.
        presenter.resetEntry();
    }

    private void enter(String code) {
        for (char digit : code.toCharArray()) {
            // Every digit goes in with 0 as the first argument; these tests vary only the
            // character pressed.
            presenter.onKeyPressed(0, digit);
        }
        // onNextClick gets a null view, so these tests rely on it not reading its argument.
        presenter.onNextClick(null);
    }

    private String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void aPasscodeEnteredTwiceIsSaved() {
        enter("2580");
        // Page 2 is the confirmation step; a rejected first entry would leave the page at 1.
        assertEquals(2, presenter.getPageNumber());
        enter("2580");

        assertTrue(view.confirmed);
        AppPreferences preferences = new AppPreferences();
        assertEquals("2580", preferences.getCurrentSmartPhonePasscode());
        assertTrue(preferences.isFirstTimePasscodeCompleteCurrent());
    }

    @Test
    public void aWeakPasscodeIsRefused() {
        // "1111" is refused by the presenter's strength rule: the page stays at 1, the banner is
        // visible and nothing is saved.
        enter("1111");

        assertEquals(View.VISIBLE, presenter.getErrorVisibility());
        assertEquals(string(R.string.passcode_too_weak_banner), presenter.getErrorBanner());
        assertEquals(1, presenter.getPageNumber());
        assertNull(new AppPreferences().getCurrentSmartPhonePasscode());
    }

    @Test
    public void aMismatchedSecondEntryStartsOver() {
        enter("2580");
        // "2581" differs from the first entry only in its last digit, which is enough for the
        // second step to refuse it and go back to page 1.
        enter("2581");

        assertFalse(view.confirmed);
        assertEquals(string(R.string.passcode_mismatch_banner), presenter.getErrorBanner());
        assertEquals(1, presenter.getPageNumber());
        assertNull(new AppPreferences().getCurrentSmartPhonePasscode());
    }

    /**
     * Every method except onPasscodeConfirmed does nothing, so the tests can observe only the
     * presenter's getters and that one flag.
     */
    private static class FakeEntryView implements PasscodeEntryView {
        boolean confirmed;

        @Override public void highlightField(int fieldIndex) { }
        @Override public void onPasscodeConfirmed() { confirmed = true; }
        @Override public void onCancel() { }
        @Override public void showProgress() { }
        @Override public void hideProgress() { }
        @Override public void setFieldCursor(int fieldIndex, int position) { }
        @Override public void setFieldText(int fieldIndex, String text) { }
        @Override public void unhighlightField(int fieldIndex) { }
        @Override public void close() { }
    }
}
