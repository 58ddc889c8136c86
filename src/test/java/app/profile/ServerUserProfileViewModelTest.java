package app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import app.settings.SettingsServerTest;

import com.drararo.streamline3admin.features.settings.profile.server.ProfileServerAndLocalDetailsModelState;
import com.drararo.streamline3admin.features.settings.profile.server.common.ServerUserDeviceModel;

import java.util.List;

import org.junit.Test;

/** J52 a server (PC) user's details and devices load from the server. */
public class ServerUserProfileViewModelTest extends SettingsServerTest {
    private List<ServerUserDeviceModel> devices;

    @Test
    public void serverUserDetailsAndDevicesAreShown() {
        ServerDevicesView view = new ServerDevicesView() {
            @Override public void showDevices(List<ServerUserDeviceModel> shown) { devices = shown; }
            @Override public void close() { }
        };
        ServerUserProfileViewModel viewModel = new ServerUserProfileViewModel(view, new ProfileServerAndLocalDetailsModelState(101));

        viewModel.loadServerUserInfo();

        assertNotNull(devices);
        assertEquals("sam.adams", viewModel.getUsernameText().toString());
    }
}
