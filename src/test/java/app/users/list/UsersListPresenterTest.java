/*
 * Drives UsersListPresenter through RecordingUsersListView against the server from
 * UsersServerTest, where schedulers run in place, so each presenter call has updated the view by
 * the time it returns. Tests cover the full list and a search, and the messages for an expired
 * session and an unreachable server. They also cover the awaiting-activation and local-user
 * filters and the failed e-mail banner. The reset-password and reactivate row actions are read
 * back from the server with row().
 */
package app.users.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.users.UsersServerTest;

import com.drararo.streamline3admin.features.students.StandInSession;
import com.drararo.streamline3admin.features.users.UsersListModelState;
import com.drararo.streamline3admin.features.users.common.UserFiltersModel;
import com.drararo.streamline3admin.features.users.common.UserModel;
import com.drararo.streamline3admin.features.users.common.UserRowModel;

import java.util.Arrays;

import org.junit.Test;

/** J42 list and search (a failed request is reported), J43 the awaiting-activation and local-user filters, J44 resending failed e-mails, J48/J49 row actions. */
public class UsersListPresenterTest extends UsersServerTest {
    /**
     * One recording view per test, so lists and messages never carry over between tests.
     */
    private final RecordingUsersListView view = new RecordingUsersListView();
    private final UsersListPresenter presenter = new UsersListPresenter(view, new UsersListModelState());

    @Test
    public void listsEveryUserThenSearches() {
        // With no search text set, the submit lists every user the default filters let through.
        presenter.onSearchSubmit();
        // Deactivated users stay out unless their filter is on.
        assertEquals(8, view.users.size());
        // totalCount comes from the server's answer; it matching the shown size means the whole
        // list fit on one page.
        assertEquals(8, presenter.getModel().users.totalCount);

        // The model's search text is set directly, as the search box would set it, before
        // submitting again.
        presenter.getModel().searchText = "staff";
        presenter.onSearchSubmit();
        assertEquals(1, view.users.size());
        assertEquals("newstaff", view.users.get(0).username);
    }

    @Test
    public void aFailedListRequestIsReported() throws Exception {
        // a session the server no longer knows
        StandInSession.expireSession();
        // Each failure adds one message, so the second failure's message is at index 1 below.
        presenter.onSearchSubmit();
        assertEquals(Arrays.asList("Your session has expired. Please sign in again. Please try again."), view.messages);

        // a server that does not answer
        StandInSession.pointAtClosedPort();
        presenter.onSearchSubmit();
        assertEquals("Could not reach the server. Check your connection. Please try again.", view.messages.get(1));
    }

    @Test
    public void awaitingActivationFilterShowsOnlyThoseUsers() {
        presenter.applyAwaitingActivationFilter();
        assertEquals(2, view.users.size());
        for (UserRowModel row : view.users) {
            assertEquals(UserModel.Status.AwaitingActivation, row.status);
        }
    }

    @Test
    public void localUserFilterShowsOnlyLocalUsers() {
        UserFiltersModel filters = new UserFiltersModel();
        filters.localUser = true;
        // Applying filters reloads the list at once, so the view holds the filtered rows on
        // return.
        presenter.applyFilters(filters);
        assertEquals(1, view.users.size());
        assertEquals("jmarsh", view.users.get(0).username);
    }

    @Test
    public void resendingFailedEmailsHidesTheBanner() {
        presenter.onSearchSubmit();
        assertEquals(View.VISIBLE, presenter.getFailedEmailDeliveryVisibility());

        // A fresh search after resending reloads the list, so the banner reflects what the server
        // now reports.
        presenter.onResendFailedEmailsClick(new View(app));
        presenter.onSearchSubmit();
        assertEquals(View.GONE, presenter.getFailedEmailDeliveryVisibility());
    }

    @Test
    public void resetPasswordSendsTheEmailAndTheServerMarksTheUser() {
        // Arguments are the user id, action name, full name and user type; id 2 is taken to be the
        // teacher row checked below.
        presenter.userAction(2, "reset_password", "Terry Lee", "console_user");
        assertTrue(view.messages.contains("A password reset e-mail has been sent."));
        assertEquals(UserModel.Status.PasswordReset, row("teacher").status);
    }

    @Test
    public void reactivatingADeactivatedUserShowsTheSnackbar() {
        // Id 6 is the deactivated user read back below as formerstaff.
        presenter.userAction(6, "reactivate", "Fay Okafor", "console_admin");
        assertEquals("reactivate", view.snackbarAction);
        assertEquals(UserModel.Status.Activated, row("formerstaff").status);
    }
}
