package app.countrycode.listener;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;

import app.users.UsersServerTest;

import com.drararo.streamline3admin.features.users.reactivate.ReactivateUserModelState;

import org.junit.Test;

/** J48 the reactivate screen hands the user's id and name to the users list, which sends the action. */
public class ReactivateUserViewModelTest extends UsersServerTest {
    private Bundle result;
    private final ViewStateListener view = new ViewStateListener() {
        @Override public void restoreState(Bundle bundle) { result = bundle; }
        @Override public void close() { }
    };

    @Test
    public void reactivateHandsTheUserOn() {
        ReactivateUserModelState state = new ReactivateUserModelState();
        state.userModel.setSelectedUserId(6);
        ReactivateUserViewModel viewModel = new ReactivateUserViewModel(view, state);

        viewModel.onReactivateClick(new View(app));

        assertEquals("reactivate", result.getString("message_extra"));
        assertEquals(6, result.getInt("user_id_extra"));
    }
}
