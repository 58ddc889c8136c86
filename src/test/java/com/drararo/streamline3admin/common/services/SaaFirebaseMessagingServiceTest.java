/*
 * Feeds push messages to the messaging service and checks their effects: local broadcasts caught
 * by a receiver registered in setUp, the stored session in AppPreferences, and notifications
 * posted to NotificationManager. setUp stores a signed-in user with a backend token and passcode
 * before each test, so the logout tests can see them cleared and the last test can see them kept.
 * push builds a RemoteMessage with an action key and an optional data key holding JSON, calls
 * onMessageReceived directly, and idles the main looper so local broadcasts are delivered before
 * the assertions.
 */
package com.drararo.streamline3admin.common.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import org.robolectric.RuntimeEnvironment;

import app.preferences.AppPreferences;
import com.drararo.streamline3admin.features.dashboard.DashboardActivity;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J63: push actions as the host delivers them (onMessageReceived with a RemoteMessage). */
@RunWith(RobolectricTestRunner.class)
public class SaaFirebaseMessagingServiceTest {

    /**
     * Actions of every local broadcast received, in order; tests compare the whole list, so an
     * extra or duplicate broadcast fails.
     */
    private final List<String> broadcasts = new ArrayList<>();
    private SaaFirebaseMessagingService service;
    private AppPreferences preferences;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                broadcasts.add(intent.getAction());
            }
        };
        // Only these two actions are listened for, so broadcasts with other actions never reach
        // the list.
        IntentFilter filter = new IntentFilter("receiver_access_permissions_changed_action");
        filter.addAction("receiver_force_logout_action");
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter);
        preferences = new AppPreferences();
        // The user name stored here, admin, is the one whose passcode is looked up after a logout.
        preferences.setCurrentUser("admin", 1, "Riverside Primary School");
        preferences.setBackendToken("token-1");
        preferences.setSmartPhonePasscode("1234");
        service = Robolectric.setupService(SaaFirebaseMessagingService.class);
    }

    private void push(String action, String data) {
        RemoteMessage.Builder message = new RemoteMessage.Builder("sender@fcm.googleapis.com").addData("action", action);
        if (data != null) {
            message.addData("data", data);
        }
        service.onMessageReceived(message.build());
        // LocalBroadcastManager delivers sendBroadcast on the main looper, so without this idle
        // the list would still be empty.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<Notification> notifications() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }

    @Test
    public void accessPermissionsChangedIsBroadcast() {
        push("access_permissions_changed", null);
        assertEquals(List.of("receiver_access_permissions_changed_action"), broadcasts);
    }

    @Test
    public void logoutWithClearPasscodeClearsTheSession() {
        // clear_passcode true removes the passcode stored for admin as well as the backend token.
        push("logout", "{\"clear_passcode\":true}");
        assertFalse(preferences.hasBackendToken());
        assertNull(preferences.getSmartPhonePasscodeFor("admin"));
        assertEquals(List.of("receiver_force_logout_action"), broadcasts);
    }

    @Test
    public void logoutWithoutClearPasscodeStillSignsOut() {
        // With an empty data object the token is still cleared and the logout broadcast still
        // sent, and the passcode is not checked either way.
        push("logout", "{}");
        assertFalse(preferences.hasBackendToken());
        assertEquals(List.of("receiver_force_logout_action"), broadcasts);
    }

    @Test
    public void notifyShowsANotificationThatOpensTheDashboard() {
        push("notify", "{\"title\":\"Requests\",\"body\":\"2 new requests\",\"action\":"
                + "{\"type\":\"view_screen\",\"section\":\"dashboard\",\"screen\":\"requests\"}}");
        Notification notification = notifications().get(0);
        assertEquals("Requests", notification.extras.getString(Notification.EXTRA_TITLE));
        // The content intent's saved Intent is what tapping the notification starts: the
        // dashboard, with the screen named in the push's action object.
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(DashboardActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("requests", opened.getStringExtra("notification_screen"));
    }

    @Test
    public void refreshAndAnUnknownActionDoNothing() {
        push("refresh", "{\"item\":\"users\"}");
        // An action the service does not know must, like refresh, leave broadcasts, notifications
        // and the stored token untouched.
        push("self_destruct", "{\"now\":true}");
        assertTrue(broadcasts.isEmpty());
        assertTrue(notifications().isEmpty());
        assertTrue(preferences.hasBackendToken());
    }
}
