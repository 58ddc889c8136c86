/*
 * Exercises the profile view model and the edit presenter directly against the server set up by
 * SettingsServerTest. Two screen interfaces do nothing but record a save callback and the last
 * message. One test loads the admin's profile. Another edits the first name and finds it on the
 * server and in a freshly loaded profile. A third loads user 4, resends the activation e-mail and
 * binds the view model into the banners layout to see which lines show.
 */
package app.profile.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.ServerOptionItemBinding;

import app.remote.UserInteractor;
import app.settings.SettingsServerTest;

import com.drararo.streamline3admin.edu.R;
import com.drararo.streamline3admin.features.settings.profile.info.ProfileDetailsEditModelState;
import com.drararo.streamline3admin.features.settings.profile.info.ProfileInfoAndDetailsModelState;
import com.drararo.streamline3admin.features.settings.profile.info.common.UserDeviceModel;
import com.drararo.streamline3admin.features.settings.profile.info.common.UserInfoModel;

import java.util.List;

import org.junit.Test;

/** J51 the own profile loads from the server, a user awaiting activation gets the e-mail again and her failed e-mail shows; J54 an edit is saved there and shown again on reopening. */
public class ProfileTest extends SettingsServerTest {
    /**
     * Set by onSaved; the first test expects loadUserInfo to have triggered it.
     */
    private boolean loaded;
    /**
     * Last text passed to showMessage, used to check the resend confirmation.
     */
    private String message;

    private final ProfileDetailsEditView infoView = new ProfileDetailsEditView() {
        @Override public void onSaved() { loaded = true; }
        @Override public void showUserInfo(UserInfoModel model) { }
        @Override public void showEditedUserInfo(UserInfoModel newModel) { }
        @Override public void showUserDevices(List<UserDeviceModel> data) { }
        @Override public void showSelectedCountry(int id) { }
        @Override public void restoreState(Bundle outState) { }
        @Override public void close() { }
        @Override public void showMessage(String text) { message = text; }
    };

    private final ViewListener editView = new ViewListener() {
        @Override public void onDismiss() { }
        @Override public void onRetry() { }
        @Override public void onProgressChanged(int progress, int max) { }
        @Override public void showMessage(String itemName) { }
        @Override public void setLoading(boolean isLoading) { }
        @Override public void showError(String message) { }
        @Override public void bindItem(View v, String item) { }
        @Override public void onBackPressed() { }
        @Override public void showErrorDialog(String message) { }
        @Override public void close() { }
    };

    /**
     * Builds a view model for the admin and loads it; with the base class's in-place schedulers,
     * the returned model already holds the server's answer.
     */
    private ProfileInfoViewModel profile() {
        ProfileInfoAndDetailsModelState state = new ProfileInfoAndDetailsModelState();
        state.getUserInfo().setSelectedUserId(ADMIN_ID);
        ProfileInfoViewModel viewModel = new ProfileInfoViewModel(infoView, state);
        viewModel.loadUserInfo();
        return viewModel;
    }

    @Test
    public void ownProfileShowsTheServersDetails() {
        ProfileInfoViewModel viewModel = profile();

        assertTrue(loaded);
        assertEquals("Morgan", viewModel.getLastNameText().toString());
        assertTrue(viewModel.getIsConsoleAdmin());
    }

    @Test
    public void anEditedNameIsSavedAndShownAgain() {
        ProfileDetailsEditModelState state = new ProfileDetailsEditModelState();
        state.getUserInfo().setSelectedUserId(ADMIN_ID);
        ProfileDetailsEditPresenter presenter = new ProfileDetailsEditPresenter(editView, state);
        // Fetches first so the presenter holds the current details before only the first name is
        // changed.
        presenter.fetchUserInfo();
        presenter.setFirstName("Alexandra");
        presenter.onSaveClick(null);

        // Checks the server's copy directly, so the result does not rest on the presenter's own
        // model.
        assertEquals("Alexandra", new UserInteractor().getUserInfo(ADMIN_ID).blockingFirst().body().getFirstName());
        // A new view model reloads from the server; the first word of the full name must now be
        // the edited first name.
        assertEquals("Alexandra", profile().getUserFullName4().split(" ")[0]);
    }

    @Test
    public void aUserAwaitingActivationGetsTheEmailAgain() {
        ProfileInfoAndDetailsModelState state = new ProfileInfoAndDetailsModelState();
        state.getUserInfo().setSelectedUserId(4);
        ProfileInfoViewModel viewModel = new ProfileInfoViewModel(infoView, state);
        viewModel.loadUserInfo();
        // User 4 has not activated yet, so the pending-activation section is visible.
        assertEquals(View.VISIBLE, viewModel.getActivationPendingVisibility());

        // The handler takes a View; a bare one built on the application context is passed.
        viewModel.onResendActivationClick(new View(org.robolectric.RuntimeEnvironment.getApplication()));

        assertEquals("An account activation e-mail has been sent.", message);

        // the profile's banners: the failed e-mail line shows, the password reset line does not
        ServerOptionItemBinding banners = DataBindingUtil.inflate(LayoutInflater.from(app), R.layout.item_profile_info_banners, null, false);
        banners.setViewModel(viewModel);
        // Applies the view model's values now instead of on the next frame, so the visibilities
        // can be read right away.
        banners.executePendingBindings();
        assertEquals(View.VISIBLE, banners.titleText.getVisibility());
        assertEquals(View.GONE, banners.valueText.getVisibility());
    }
}
