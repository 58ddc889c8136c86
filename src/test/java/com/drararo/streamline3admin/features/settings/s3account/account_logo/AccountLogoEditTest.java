/*
 * Covers the account logo through its view model and through its activity. The first test counts
 * snackbar show and dismiss calls as answers. It uploads a small bitmap, waits for one answer and
 * checks the server has logo data, then deletes and waits for a second answer. The second test
 * builds the edit activity with a wrapped AccountLogoModel extra, passes a denied storage result
 * to the fragment, and checks which dialog appears and its text.
 */
package com.drararo.streamline3admin.features.settings.s3account.account_logo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;

import androidx.fragment.app.Fragment;

import app.feedback.StorageDeniedDialog;
import com.drararo.streamline3admin.features.settings.s3account.SignedInAccount;
import com.drararo.streamline3admin.features.settings.s3account.common.AccountLogoModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import signin.ui.MandatoryPermissionDialog;

/** J61: the logo is sent base64 and comes back; an empty logo removes it; a refused storage permission shows the dialog. */
@RunWith(RobolectricTestRunner.class)
public class AccountLogoEditTest extends SignedInAccount {

    /**
     * Both dismissSnackbar and showSnackbar add to this count, so each await waits for a running
     * total: 1 after the upload, 2 after the delete.
     */
    private volatile int answers;

    @Test
    public void logoIsChangedThenRemoved() throws Exception {
        AccountLogoEditViewModel viewModel = new AccountLogoEditViewModel(new AccountLogoEditView() {
            @Override public void pickLogo() { }
            @Override public void showRemoveLogoDialog() { }
            @Override public void dismissSnackbar() { answers++; }
            @Override public void showSnackbar(String message) { answers++; }
            @Override public void showProgress() { }
            @Override public void hideProgress() { }
            @Override public void close() { }
        }, new AccountLogoEditModelState());

        // A 4 by 2 ARGB bitmap keeps the upload small. The check afterwards only needs the stored
        // data to be non-empty.
        viewModel.uploadLogo(Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888));
        await(() -> answers == 1);
        assertFalse(account().getLogo().getData().isEmpty());
        assertTrue(viewModel.isLogoPresent());

        viewModel.deleteLogo();
        await(() -> answers == 2);
        assertTrue(account().getLogo().getData().isEmpty());
        assertFalse(viewModel.isLogoPresent());
    }

    @Test
    public void refusedStoragePermissionShowsTheDeniedDialog() {
        AccountLogoEditActivity activity = Robolectric.buildActivity(AccountLogoEditActivity.class,
                new android.content.Intent().putExtra("account_logo_extras", org.parceler.Parcels.wrap(new AccountLogoModel())))
                .setup().get();
        AccountLogoEditFragment fragment = (AccountLogoEditFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(AccountLogoEditFragment.class.getName());
        // Request code 898 and a denied result are passed straight to the callback, so no system
        // permission prompt is involved.
        fragment.onRequestPermissionsResult(898, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        // Runs pending fragment transactions so a dialog added by the callback can be found by
        // tag.
        activity.getSupportFragmentManager().executePendingTransactions();
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag(MandatoryPermissionDialog.class.getName());
        assertEquals(StorageDeniedDialog.class, dialog.getClass());
        android.widget.TextView message = ((StorageDeniedDialog) dialog).requireDialog().findViewById(android.R.id.message);
        assertEquals("Storage access is needed to pick files.", message.getText().toString());
    }
}
