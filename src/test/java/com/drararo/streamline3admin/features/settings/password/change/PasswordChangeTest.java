/*
 * Runs the verify-then-change password flow against the server prepared by SettingsServerTest. A
 * PasswordVerifyViewModel checks the current password, then a PasswordChangeViewModel submits a
 * new one. Each view model gets an inline view whose only effect is setting the next or success
 * flag, which the tests read afterwards. signIn from the base class shows which password the
 * server accepts after each attempt.
 */
package com.drararo.streamline3admin.features.settings.password.change;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import app.preferences.AppPreferences;
import app.settings.SettingsServerTest;

import com.drararo.streamline3admin.edu.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J56 change password: verify the current one, choose a new one under the policy, the new token is stored. */
public class PasswordChangeTest extends SettingsServerTest {
    /**
     * JUnit builds a new instance for each test, so both flags start false every time.
     */
    private boolean next;
    private boolean success;

    private final PasswordVerifyView verifyView = new PasswordVerifyView() {
        @Override public void navigateWithBundle(Bundle bundle) { }
        @Override public void showLoading() { }
        @Override public void navigateToNext() { next = true; }
        @Override public void showForgotPassword() { }
        @Override public void close() { }
    };

    private final PasswordChangeView changeView = new PasswordChangeView() {
        @Override public void setTitleAppearance(int appearance) { }
        @Override public void setButtonAppearance(int appearance) { }
        @Override public void navigateToSuccess() { success = true; }
        @Override public void setStrengthIndicator(int strength) { }
        @Override public void showLoading() { }
        @Override public void showTooltip(int resId) { }
        @Override public void showError(String error) { }
        @Override public void close() { }
    };

    /**
     * Calls setPassword and also onPasswordTextChanged with start 0, before 0 and count equal to
     * the length, like one text-change event for the whole string. The view model is kept in
     * lastVerify so a test can read its error.
     */
    private void verify(String password) {
        PasswordVerifyViewModel viewModel = new PasswordVerifyViewModel(verifyView, new PasswordVerifyModelState());
        viewModel.setPassword(password);
        viewModel.onPasswordTextChanged(password, 0, 0, password.length());
        viewModel.onVerifyClick(null);
        lastVerify = viewModel;
    }

    private PasswordVerifyViewModel lastVerify;

    /**
     * Puts the same text in both fields, so the confirm field always matches. Whether the save
     * then succeeds is left to the policy and the server.
     */
    private PasswordChangeViewModel change(String password) {
        PasswordChangeViewModel viewModel = new PasswordChangeViewModel(changeView, new PasswordChangeModelState());
        viewModel.setNewPassword(password);
        viewModel.setConfirmPassword(password);
        viewModel.getSaveButtonColor(); // the binding's read, which enables Save for a valid pair
        viewModel.onSaveClick(null);
        return viewModel;
    }

    @Test
    public void aWrongCurrentPasswordIsRefused() {
        verify("Admin321?");

        assertFalse(next);
        assertEquals("Wrong password, please try again", lastVerify.getError());
    }

    @Test
    public void theNewPasswordIsSavedAndItsTokenStored() {
        String oldToken = new AppPreferences().getCurrentBackendToken();
        verify("Admin123!");
        assertTrue(next);

        change("Riverside7Tree");

        assertTrue(success);
        assertNotNull(new AppPreferences().getCurrentBackendToken());
        assertNotEquals(oldToken, new AppPreferences().getCurrentBackendToken());
        // A non-null result means the server accepted the pair, so after the change only the new
        // password signs in.
        assertNotNull(signIn("admin", "Riverside7Tree"));
        assertNull(signIn("admin", "Admin123!"));
    }

    @Test
    public void aWeakPasswordRetypedInTheConfirmFieldIsNotSent() {
        // Feeds the fields through the text-change callbacks rather than the setters. The count 14
        // is the length of "riverside7tree".
        PasswordChangeViewModel viewModel = new PasswordChangeViewModel(changeView, new PasswordChangeModelState());
        viewModel.onNewPasswordChanged("riverside7tree", 0, 0, 14);
        viewModel.onConfirmPasswordChanged("riverside7tree", 0, 0, 14);
        viewModel.getSaveButtonColor();
        viewModel.onSaveClick(null);

        assertFalse(success);
        assertNull(signIn("admin", "riverside7tree"));
    }

    @Test
    public void aPasswordUsedBeforeIsRefusedAndRemembered() {
        // Admin123! is the password verify accepts, so offering it as the new one hits the
        // already-used rule, and it still signs in afterwards.
        PasswordChangeViewModel viewModel = change("Admin123!");

        assertFalse(success);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.password_change_already_used_before_short),
                viewModel.getNewPasswordError());
        assertNotNull(signIn("admin", "Admin123!"));
    }
}
