/*
 * Runs UserContextMenuPresenter for one user row against the server from UsersServerTest, with a
 * view that records messages and the row passed to confirmUserTypeChange. Each check reads the
 * user back with row(), so it sees what the server now holds. The safe-search switch is saved; a
 * change for an id the server lacks leaves the row's option off. A console-admin change reaches
 * the server after submitOptionUpdate with the confirmed row.
 */
package app.users.contextmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import app.users.UsersServerTest;

import com.drararo.streamline3admin.common.models.api.ActionRequest;
import com.drararo.streamline3admin.features.users.common.UserRowModel;
import com.drararo.streamline3admin.features.users.contextmenu.UsersContextMenuModelState;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** J45 a user's action sheet: an option switch, a failed change reverting it; J46 an access-type change once confirmed. */
public class UserContextMenuPresenterTest extends UsersServerTest {
    private final List<String> messages = new ArrayList<>();
    /**
     * The row handed to confirmUserTypeChange; it carries the requested type, so the test submits
     * it as a confirming user would.
     */
    private UserRowModel confirmed;
    private final UserContextMenuView view = new UserContextMenuView() {
        @Override public void openUserDetails(UserRowModel rowItem) { }
        // Only the row is kept; the position is ignored.
        @Override public void confirmUserTypeChange(UserRowModel rowItem, int position) { confirmed = rowItem; }
        @Override public void resendActivation(int userId) { }
        @Override public void activateOrDeactivate(UserRowModel rowItem) { }
        @Override public void resendEmail(int userId) { }
        @Override public void reactivateUser(ActionRequest request, String userFullName, String userType) { }
        @Override public void dismiss() { }
        @Override public void showLoading() { }
        @Override public void hideLoading() { }
        @Override public void showMessage(String message) { messages.add(message); }
    };

    private UserContextMenuPresenter presenterFor(UserRowModel row) {
        UsersContextMenuModelState state = new UsersContextMenuModelState();
        state.rowItem = row;
        return new UserContextMenuPresenter(view, state);
    }

    /**
     * The switch handlers are given a view; this checked box stands for the switch turned on.
     */
    private CheckBox switchedOn() {
        CheckBox box = new CheckBox(app);
        box.setChecked(true);
        return box;
    }

    @Test
    public void safeSearchSwitchChangesTheUserOnTheServer() {
        // row() fetches again on each call, so the before and after values both come from the
        // server.
        assertFalse(row("teacher").options.getSafeSearchAuthorized());
        presenterFor(row("teacher")).onSafeSearchSwitchChanged(switchedOn());
        assertTrue(row("teacher").options.getSafeSearchAuthorized());
    }

    @Test
    public void aFailedOptionChangeRevertsItsSwitch() {
        UserRowModel unknown = row("teacher");
        // Id 99 is not a user on the server, so the update is expected to fail.
        unknown.id = 99;
        UserContextMenuPresenter presenter = presenterFor(unknown);

        presenter.onSafeSearchSwitchChanged(switchedOn());

        // Reads the presenter's own row, since the server has no such user to read back.
        assertFalse(presenter.getModel().rowItem.options.getSafeSearchAuthorized());
    }

    @Test
    public void aConfirmedAccessTypeChangeReachesTheServer() {
        UserContextMenuPresenter presenter = presenterFor(row("teacher"));
        presenter.onMakeConsoleAdminClick(null);
        // The requested type is already set on the confirmed row before anything is submitted.
        assertEquals("console_admin", confirmed.type.type);

        presenter.submitOptionUpdate(confirmed, "Console administrator");
        assertEquals("console_admin", row("teacher").type.type);
    }
}
