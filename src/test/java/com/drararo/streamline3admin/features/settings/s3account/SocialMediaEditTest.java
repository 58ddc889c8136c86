/*
 * Loads the server's current account and edits the first social-media entry in the view model's
 * model. It then saves, waits until the view goes back, and fetches the account again to check the
 * stored value. The view is an inline AccountInfoEventsView whose only effect is setting the
 * wentBack flag.
 */
package com.drararo.streamline3admin.features.settings.s3account;

import static org.junit.Assert.assertEquals;

import com.drararo.streamline3admin.features.settings.s3account.common.AccountInfoModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J60: a social-media profile is saved with updateAccountSocialMedia and read back. */
@RunWith(RobolectricTestRunner.class)
public class SocialMediaEditTest extends SignedInAccount {

    /**
     * volatile since the save's answer sets it on another thread while await polls it from the
     * test thread.
     */
    private volatile boolean wentBack;

    @Test
    public void savedProfileIsShownAgain() throws Exception {
        SocialMediaEditViewModel viewModel = new SocialMediaEditViewModel(new AccountInfoEventsView() {
            @Override public void hideKeyboard() { }
            @Override public void showProgress() { }
            @Override public void hideProgress() { }
            @Override public void onBackPressed() { wentBack = true; }
            @Override public void showSnackbarMessage(String message) { }
            @Override public void showError(String message) { }
            @Override public void close() { }
        }, new AccountSocialMediaEditModelState());
        viewModel.setSocialMedia(new AccountInfoModel(account()).getSocialMedia());
        viewModel.getModel().getSocialMedia().get(0).setValue("riverside.primary");
        viewModel.saveSocialMedia();
        await(() -> wentBack);
        assertEquals("riverside.primary", account().getSocialMedia().get(0).getValue());
    }
}
