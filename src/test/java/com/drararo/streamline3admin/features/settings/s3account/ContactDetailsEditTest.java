/*
 * Edits the seeded account's address through AccountInfoEditViewModel. FakeView records whether
 * the view model navigated back and the last message it showed. editing() wraps the server's
 * current account in an AccountInfoModel, gives it to the view model, and hands the same address
 * list to the view, so a test's edits show up in what the view returns. After a save, account()
 * fetches from the server again to check what was stored.
 */
package com.drararo.streamline3admin.features.settings.s3account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.drararo.streamline3admin.features.settings.s3account.common.AccountInfoModel;
import com.drararo.streamline3admin.features.settings.s3account.common.AddressLineModel;
import com.drararo.streamline3admin.features.students.StandInSession;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J59: contact details are saved with updateAccount and read back; an empty required line stops the save; a refused save is reported. */
@RunWith(RobolectricTestRunner.class)
public class ContactDetailsEditTest extends SignedInAccount {

    /**
     * A new FakeView comes with each test instance, so its flags and message start empty in every
     * test.
     */
    private final FakeView view = new FakeView();

    @Test
    public void savedAddressLineIsShownAgain() throws Exception {
        AccountInfoEditViewModel viewModel = editing();
        view.lines.get(0).setValue("2 River Road");
        viewModel.onSaveClicked(null);
        await(() -> view.wentBack);
        assertEquals("2 River Road", account().getAddress().get(0).getValue());
    }

    @Test
    public void emptyRequiredLineIsNotSaved() throws Exception {
        AccountInfoEditViewModel viewModel = editing();
        view.lines.get(0).setValue("");
        assertFalse(viewModel.isFormValid());
        viewModel.onSaveClicked(null);
        assertFalse(view.wentBack);
        // The seeded first line is 1 River Road, so it still reads that after the blocked save.
        assertEquals("1 River Road", account().getAddress().get(0).getValue());
    }

    @Test
    public void aSaveTheServerRefusesIsReported() throws Exception {
        AccountInfoEditViewModel viewModel = editing();
        // a session the server no longer knows
        StandInSession.expireSession();
        viewModel.onSaveClicked(null);
        await(() -> view.message != null);
        assertEquals("Your session has expired. Please sign in again. Please try again.", view.message);

        // a server that does not answer
        StandInSession.pointAtClosedPort();
        // Cleared so the next await waits for the second save's message instead of passing at once
        // on the first.
        view.message = null;
        viewModel.onSaveClicked(null);
        await(() -> view.message != null);
        assertEquals("Could not reach the server. Check your connection. Please try again.", view.message);
        assertFalse(view.wentBack);
    }

    private AccountInfoEditViewModel editing() {
        AccountInfoEditViewModel viewModel = new AccountInfoEditViewModel(view, new AccountInfoAndDetailsModelState());
        AccountInfoModel info = new AccountInfoModel(account());
        viewModel.setAccountInfo(info);
        // view.lines holds the list info.getAddress() returns, and FakeView hands that list back
        // from getAddressLines.
        view.lines = info.getAddress();
        return viewModel;
    }

    /** The edit screen as the view model sees it: the address lines and where it goes after a save. */
    static class FakeView implements AccountInfoEditView {
        List<AddressLineModel> lines;
        /**
         * volatile because the save answers off the test thread while the test thread polls these
         * fields in await.
         */
        volatile boolean wentBack;
        volatile String message;

        @Override public void openCountryPicker(int requestCode, int countryCodeId) { }
        @Override public void hideKeyboard() { }
        @Override public void showProgress() { }
        @Override public void hideProgress() { }
        @Override public void onBackPressed() { wentBack = true; }
        @Override public void showMessage(String message) { this.message = message; }
        @Override public List<AddressLineModel> getAddressLines() { return lines; }
        @Override public void close() { }
    }
}
