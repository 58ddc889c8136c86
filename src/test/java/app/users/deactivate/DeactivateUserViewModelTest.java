/*
 * Builds DeactivateUserViewModel for the teacher row fetched from the server, with a view that
 * keeps the bundle passed to restoreState. Notes that are empty or only spaces keep submit off.
 * Real notes turn it on, and confirming deactivates the user on the server and hands back a bundle
 * holding the user model.
 */
package app.users.deactivate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import app.users.UsersServerTest;

import com.drararo.streamline3admin.features.users.common.UserModel;
import com.drararo.streamline3admin.features.users.deactivate.DeactivateUserModelState;

import org.junit.Test;

/** J47 deactivating a user with notes; empty notes keep the button off. */
public class DeactivateUserViewModelTest extends UsersServerTest {
    private Bundle result;
    private final DeactivateUserFragmentView view = new DeactivateUserFragmentView() {
        // The bundle is kept to check that confirming returns the user model under
        // user_model_extras.
        @Override public void restoreState(Bundle bundle) { result = bundle; }
        @Override public void closeScreen() { }
        @Override public void close() { }
    };

    @Test
    public void emptyNotesCannotBeSent() {
        DeactivateUserViewModel viewModel = new DeactivateUserViewModel(view, new DeactivateUserModelState(row("teacher")));
        assertFalse(viewModel.isSubmitEnabled());
        // Whitespace-only notes count as empty.
        viewModel.setNotes("   ");
        assertFalse(viewModel.isSubmitEnabled());
    }

    @Test
    public void deactivatingWithNotesChangesTheUserOnTheServer() {
        DeactivateUserViewModel viewModel = new DeactivateUserViewModel(view, new DeactivateUserModelState(row("teacher")));
        viewModel.setNotes("Left the school");
        assertTrue(viewModel.isSubmitEnabled());

        viewModel.onConfirmClicked(new View(app));

        assertNotNull(result.getParcelable("user_model_extras"));
        // Read back from the server rather than from the view model.
        assertEquals(UserModel.Status.Deactivated, row("teacher").status);
    }
}
