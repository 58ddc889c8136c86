/*
 * Drives NotificationsViewModel against the server from SettingsServerTest and reads the server's
 * reminder settings back through the API service after each change. The view model's work resumes
 * on the main looper, so each step waits with waitFor until the expected value appears on screen
 * or on the server. A frequency the server refuses shows at once, then falls back to the stored
 * one.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.SavedStateHandle;

import app.remote.SaaApiServiceFactory;

import com.drararo.streamline3admin.common.models.api.NotificationsRemindersResult;
import com.drararo.streamline3admin.features.settings.notification.NotificationsModelState;

import org.junit.Test;

/** J57 notification settings: a change is saved on the server; a refused one is reverted on screen. */
public class NotificationsViewModelTest extends SettingsServerTest {

    private NotificationsViewModel loaded() throws Exception {
        NotificationsViewModel viewModel = new NotificationsViewModel(new SavedStateHandle());
        viewModel.setModelState(new NotificationsModelState(ADMIN_ID));
        viewModel.loadSettings();
        // The seeded reminder type is weekdays, so reaching it marks the load as done.
        waitFor(() -> "weekdays".equals(viewModel.getReminderType()));
        return viewModel;
    }

    private static NotificationsRemindersResult onServer() {
        return SaaApiServiceFactory.getService().getNotificationsReminders().blockingFirst().body();
    }

    @Test
    public void remindersSwitchedOnAndFrequencyAreSaved() throws Exception {
        NotificationsViewModel viewModel = loaded();

        // Toggling from the loaded state turns reminders on, which the next wait confirms on the
        // server.
        viewModel.onReminderToggled(null);
        waitFor(() -> Boolean.TRUE.equals(onServer().getEnabled()));
        viewModel.onReminderTypeSelected("daily");
        waitFor(() -> "daily".equals(onServer().getType()));

        assertTrue(onServer().getEnabled());
        assertEquals("daily", onServer().getType());
        // A fresh view model reloads from the server, showing that the type persisted and not just
        // the screen state.
        assertEquals("daily", loaded().getReminderType());
    }

    @Test
    public void aRefusedFrequencyIsReverted() throws Exception {
        NotificationsViewModel viewModel = loaded();

        viewModel.onReminderTypeSelected("hourly");
        // The new value shows before the server answers; the wait below then sees it revert.
        assertEquals("hourly", viewModel.getReminderType());
        waitFor(() -> "weekdays".equals(viewModel.getReminderType()));

        assertEquals("weekdays", viewModel.getReminderType());
        assertEquals("weekdays", onServer().getType());
    }
}
