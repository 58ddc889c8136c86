/*
 * Runs CreateUserViewModel against the users server set up by the UsersServerTest base class. The
 * view records the reactivation id and the bundle passed to restoreState. A taken username sets
 * state.userNameError, a deactivated username calls reactivateUser with 6, and a filled-in new
 * user produces a result message. The new user then shows as AwaitingActivation through the
 * inherited row lookup.
 */
package ui.createuser;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import app.users.UsersServerTest;

import com.drararo.streamline3admin.features.users.create.user.CreateUserFormModelState;
import com.drararo.streamline3admin.features.users.common.UserModel;

import org.junit.Test;

/** J50 creating a user: a taken username, a deactivated match, a new user on the server. */
public class CreateUserViewModelTest extends UsersServerTest {
    private Bundle result;
    private int reactivateId;
    /**
     * Only reactivateUser and restoreState record anything; the other callbacks are no-ops.
     */
    private final CreateUserFormCallbacks view = new CreateUserFormCallbacks() {
        @Override public void reactivateUser(int userId) { reactivateId = userId; }
        @Override public void restoreState(Bundle bundle) { result = bundle; }
        @Override public void dismissKeyboard() { }
        @Override public void showPickerDialog(int pickerId, int selectedCode) { }
        @Override public void showNameDialog(String name) { }
        @Override public void showProgress() { }
        @Override public void hideProgress() { }
        @Override public void close() { }
    };
    private final CreateUserFormModelState state = new CreateUserFormModelState();
    /**
     * The view model and the assertions share the same state object, so errors it sets are read
     * from state directly.
     */
    private final CreateUserViewModel viewModel = new CreateUserViewModel(view, state);

    @Test
    public void aTakenUsernameIsReported() {
        viewModel.setUsername("teacher");
        viewModel.checkUsernameAvailability();
        // Read right after the call returns, with no waiting, so the check must complete within
        // the call.
        assertEquals("This username already exists.", state.userNameError);
    }

    @Test
    public void aDeactivatedMatchOffersReactivation() {
        viewModel.setUsername("formerstaff");
        viewModel.checkUsernameAvailability();
        assertEquals(6, reactivateId);
    }

    @Test
    public void aNewUserAppearsOnTheServer() {
        viewModel.setUsername("newteacher");
        viewModel.setFirstName("Nora");
        viewModel.setLastName("Quinn");
        viewModel.setEmailAddress("nora@example.org");

        // Create is called with a null view argument.
        viewModel.onCreateUserClick(null);

        assertEquals("The user has been added.", result.getString("message_extra"));
        // The server's list is read after the create, so the status comes from the server.
        assertEquals(UserModel.Status.AwaitingActivation, row("newteacher").status);
    }
}
