/*
 * Receives push messages and token refreshes from Firebase Cloud Messaging and turns them into app
 * actions. A data message carries either one action with its data string or an actions JSON array.
 * Both paths end in handleAction, which checks the action name, requires data that parses to
 * non-null JSON for the actions that use it, and dispatches on the name. New tokens go to the
 * server only when API credentials are set, through an RxJava chain whose CompositeDisposable
 * lives in a field and is disposed by the success, error and failure handlers. All collaborators
 * are created by initDependencies when the service is constructed.
 */
package com.drararo.streamline3admin.common.services;

import app.remote.LogApiServiceFactory;
import app.remote.SaaApiServiceFactory;
import app.remote.UserInteractor;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.preferences.AppPreferences;

import app.providers.AppSchedulerProvider;
import app.providers.ErrorMessageProvider;
import app.providers.SchedulerProvider;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.drararo.streamline3admin.Streamline3AdminApplication;
import com.drararo.streamline3admin.common.models.api.GcmTokenRequest;
import com.drararo.streamline3admin.edu.R;
import com.drararo.streamline3admin.features.dashboard.DashboardActivity;
import com.drararo.streamline3admin.features.signin.SigninActivity;

import resources.AppResourceAccessor;
import resources.ResourceAccessor;

import network.ResponseObserver;

import app.passcode.FabAnimator;

import logging.Logger;

import io.reactivex.disposables.CompositeDisposable;

import app.db.LogReporter;

import retrofit2.Response;

public class SaaFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Used only by sendFcmToken, to post the token request.
     */
    protected UserInteractor fcmRepository;

    /**
     * Holds the backend token and passcode state: createScreenIntent reads it to pick the target
     * screen, and handleForceLogout clears it.
     */
    protected AppPreferences preferences;
    /**
     * Turns a non-successful token-send Response into text for the log.
     */
    protected ErrorMessageProvider errorParser;
    /**
     * Supplies every log and notification string, including the format patterns filled with
     * String.format.
     */
    protected ResourceAccessor stringProvider;
    /**
     * Token sends run the request on io and deliver results on ui.
     */
    protected SchedulerProvider schedulers;

    /**
     * Records unknown notification action types under the gcm tag.
     */
    protected LogReporter errorReporter;

    /**
     * Null until the first token send, then replaced by a fresh container on each send.
     */
    private CompositeDisposable disposables;

    /**
     * Collaborators must exist before any callback runs, because every callback logs through
     * stringProvider.
     */
    public SaaFirebaseMessagingService() {
        initDependencies();
    }

    /**
     * Reassigns all six collaborator fields and leaves disposables untouched.
     */
    public void initDependencies() {
        fcmRepository = new UserInteractor();

        /* ensure preferences client is initialized */
        preferences = new AppPreferences();

        /* initialize error parser */
        errorParser = new ErrorMessageProvider();

        stringProvider = new AppResourceAccessor();
        schedulers = new AppSchedulerProvider();
        errorReporter = new LogReporter();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Only a non-empty data map is acted on. A non-empty action key wins, and the actions list is
     * read only when action is missing or empty, so a message carrying both runs just the single
     * action.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        String from = remoteMessage.getFrom();
        Logger.info(String.format(stringProvider.getString(R.string.fcm_message_from_info),
                from));

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Logger.info(String.format(stringProvider.getString(R.string.fcm_message_data_info),
                    remoteMessage.getData()));

            // Both values are plain strings from the data map; data is passed on unparsed and
            // checked later by each action.
            String action = remoteMessage.getData().get("action");
            String actionData = remoteMessage.getData().get("data");
            if (!TextUtils.isEmpty(action)) {
                Logger.info(String.format(stringProvider.getString(R.string.fcm_action_info_no_user),
                        action, actionData));
                // handleAction logs the same action line again before it dispatches.
                handleAction(action, actionData);
            } else {
                Logger.error(stringProvider.getString(R.string.fcm_action_null));

                // check if this is a list of actions instead of just one
                String actionList = remoteMessage.getData().get("actions");
                if (!TextUtils.isEmpty(actionList)) {
                    Logger.info(String.format(stringProvider.getString(R.string.fcm_action_list_info),
                            actionList));
                    handleActionList(actionList);
                } else {
                    Logger.info(stringProvider.getString(R.string.fcm_action_list_null));
                }
            }

        }
    }

    /**
     * sendFcmToken skips the upload when credentials are not set, so a token refreshed while
     * signed out is not sent from here.
     */
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // the token itself is not written to the log
        Logger.error(String.format(stringProvider.getString(R.string.fcm_new_token), "***"));
        sendFcmToken(token);
    }

    /**
     * Expects a JSON array of objects, each with a string action and an optional data member. Data
     * is re-serialised with toString, so an object such as {"title":"Hi"} reaches handleAction as
     * that JSON text. A data string keeps its quotes, so "x" becomes the text "x" with the quotes
     * included.
     */
    private void handleActionList(String actionList) {
        try {
            JsonParser parser = new JsonParser();
            // parse throws on malformed JSON and getAsJsonArray throws when the top level is not
            // an array; both land in the catch below, and no action runs.
            JsonArray actionArray = parser.parse(actionList).getAsJsonArray();
            if (actionArray == null) {
                return;
            }

            for (int i = 0; i < actionArray.size(); i++) {
                JsonObject actionObject = actionArray.get(i).getAsJsonObject();
                // An item without an action member makes get return null and throws, so the catch
                // ends the loop and later items are skipped; exceptions inside handleAction are
                // caught there and do not stop the loop.
                String action = actionObject.get("action").getAsString();
                // Items without a "data" member are handled with null data, so actions such as
                // access_permissions_changed that need none still run.
                if (actionObject.has("data")) {
                    String data = actionObject.get("data").toString();
                    handleAction(action, data);
                } else {
                    handleAction(action, null);
                }
            }
        } catch (Throwable throwable) {
            Logger.error(String.format(stringProvider.getString(R.string.fcm_unexpected_exception),
                    actionList, throwable.getMessage()));
        }
    }

    /**
     * Returns quietly for an empty action. logout, notify and refresh also need data that parses
     * to non-null JSON, while access_permissions_changed ignores data. Unknown names are logged as
     * errors, and any exception from a handler is caught here and logged rather than thrown back
     * to the messaging service.
     */
    private void handleAction(String action, String actionData) {
        Logger.info(String.format(stringProvider.getString(R.string.fcm_action_info_no_user),
                action, actionData));

        if (!isActionValid(action)) {
            // don't try to process
            return;
        }

        try {
            // isActionValid has already ruled out null, which a string switch would reject with a
            // NullPointerException.
            switch (action) {
                case "access_permissions_changed":
                    broadcastAccessPermissionsChanged();
                    break;

                case "logout":
                    // check for 'clear passcode' action
                    if (isActionDataValid(action, actionData)) {
                        handleForceLogout(actionData);
                    }
                    break;

                case "notify":
                    if (isActionDataValid(action, actionData)) {
                        handleNotifyAction(actionData);
                    }
                    break;

                case "refresh":
                    if (isActionDataValid(action, actionData)) {
                        handleRefreshAction(actionData);
                    }
                    break;

                default:
                    Logger.error(String.format(stringProvider.getString(R.string.fcm_action_unknown), action));
            }
        } catch (Throwable throwable) {
            Logger.error(String.format(stringProvider.getString(R.string.fcm_unexpected_exception),
                    action, throwable.getMessage()));
        }
    }

    /**
     * TextUtils.isEmpty treats null and the empty string alike, so both are rejected and logged.
     */
    private boolean isActionValid(String action) {
        if (TextUtils.isEmpty(action)) {
            Logger.error(stringProvider.getString(R.string.fcm_action_null));
            return false;
        } else {
            return true;
        }
    }

    /**
     * Parses the data only to test it. The literal null parses to JsonNull and is rejected, while
     * {} or 0 passes. Malformed text throws from parse, outside any local catch, so handleAction's
     * catch logs it and the action is skipped.
     */
    private boolean isActionDataValid(String action, String actionData) {
        boolean result;

        /* check for null or empty */
        if (TextUtils.isEmpty(actionData)) {
            Logger.error(String.format(stringProvider.getString(R.string.fcm_action_data_null), action));
            result = false;
        } else {
            JsonParser parser = new JsonParser();
            JsonElement dataElement = parser.parse(actionData);

            if (dataElement == null || dataElement.isJsonNull()) {
                Logger.error(String.format(stringProvider.getString(R.string.fcm_action_data_element_null), action));
                result = false;
            } else {
                /* looks like we actually have something to handle */
                result = true;
            }
        }

        return result;
    }

    /**
     * An object is handled as one item and an array item by item; a primitive such as 5 matches
     * neither branch and is ignored. A non-object array element makes getAsJsonObject throw, and
     * handleAction's catch then stops the remaining items.
     */
    private void handleRefreshAction(String actionData) {
        JsonParser p = new JsonParser();
        JsonElement element = p.parse(actionData);

        if (element != null && !element.isJsonNull()) {
            if (element.isJsonObject()) {
                /* we have one item to refresh */
                JsonObject refreshItem = element.getAsJsonObject();
                handleRefreshItem(refreshItem);
            } else if (element.isJsonArray()) {
                /* we have multiple refresh items - loop through */
                for (JsonElement item : element.getAsJsonArray()) {
                    handleRefreshItem(item.getAsJsonObject());
                }
            }
        }
    }

    private void handleRefreshItem(JsonObject jsonRefreshItem) {
    }

    // send FCM token to server
    private void sendFcmToken(String token) {
        // check and bail out if user isn't signed in
        if (!SaaApiServiceFactory.credentialsSet) {
            return;
        }

        // A new container is made per send, replacing and disposing any earlier one, and each
        // outcome handler below disposes it.
        if (disposables != null) {
            disposables.dispose();
        }
        disposables = new CompositeDisposable();

        /* build GCM request */
        GcmTokenRequest request = new GcmTokenRequest();
        request.setGcmToken(token);

        // The request runs on the io scheduler, and onNext or onError is delivered on the ui
        // scheduler, where each outcome disposes the container.
        disposables.add(fcmRepository.sendFcmToken(request)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribeWith(new ResponseObserver<Response<Void>>() {
                    @Override
                    public void onNext(Response<Void> response) {
                        // A non-2xx reply arrives here rather than in onError, because the
                        // Observable wraps the Response; onError covers only failures to get a
                        // reply.
                        if (response.isSuccessful()) {
                            // successfully sent token to server
                            onTokenSent();
                        } else {
                            String errorMsg = errorParser.getErrorMessage(response, true);
                            handleTokenSendError(errorMsg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleTokenSendFailure(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    // server updateGcmToken responded successfully
    private void onTokenSent() {
        // A disposed CompositeDisposable also disposes anything added to it later, which is why
        // sendFcmToken always builds a new one.
        disposables.dispose();

    }

    // server rejected token or there was a server side problem
    private void handleTokenSendError(String errorMsg) {
        disposables.dispose();
        // String.valueOf logs the text null rather than failing when the parser returns no
        // message.
        Logger.error(String.valueOf(errorMsg));

    }

    // exception occurred during token send process
    private void handleTokenSendFailure(Throwable throwable) {
        disposables.dispose();
        Logger.logError(throwable);

    }

    /* handle FCM action & action list parsing and handling */
    private void handleNotifyAction(String data) {
        // One builder is made per call and shared by every notification built from an array.
        // buildNotification sets style, icon, title, intent and auto-cancel each time it posts, so
        // earlier items leave no stale values.
        NotificationCompat.Builder builder;
        // A channel id is used only where FabAnimator.isChannelSupported is true; otherwise the
        // builder is made without a channel.
        if (FabAnimator.isChannelSupported()) {
            String id = FabAnimator.createChannelId(this);
            builder = new NotificationCompat.Builder(this, id);
        } else {
            builder = new NotificationCompat.Builder(this);
        }

        // try to parse
        JsonParser p = new JsonParser();
        JsonElement element = p.parse(data);

        if (element == null || element.isJsonNull()) {
            // no meaningful data to work with
        } else {
            if (element.isJsonObject()) {
                JsonObject jsonObject = element.getAsJsonObject();
                buildNotification(jsonObject, builder);
            } else if (element.isJsonArray()) {
                JsonArray jsonArray = element.getAsJsonArray();
                for (int i = 0; i < jsonArray.size(); i++) {
                    // A non-object element throws here, and handleAction's catch then skips the
                    // rest of the array.
                    JsonObject jsonObject = jsonArray.get(i).getAsJsonObject();
                    buildNotification(jsonObject, builder);
                }
            }
        }
    }

    /**
     * Posts a notification only when the item has an action object of type view_screen with string
     * section and screen members. An item with no action, or with an unknown type, posts nothing,
     * and an unknown type is also reported with the gcm tag.
     */
    private void buildNotification(JsonObject jsonObject, NotificationCompat.Builder builder) {

        PendingIntent intent = null;
        if (jsonObject.has("action")) {
            JsonObject action = jsonObject.getAsJsonObject("action");

            // A missing type member makes get return null and throw, and the exception reaches
            // handleAction's catch.
            String type = action.get("type").getAsString();
            switch (type) {
                case "view_screen":
                    /* get section and screen (type) */
                    String section = action.get("section").getAsString();
                    String screen = action.get("screen").getAsString();

                    intent = createScreenIntent(section, screen);
                    break;

                default:
                    // log error here
                    String errMsg = stringProvider.getFormattedString(R.string.fcm_notification_unknown_action_type,
                            type);
                    Logger.error(errMsg);
                    errorReporter.logError(errMsg, new String[]{
                            "gcm"
                    });
                    break;
            }
        }

        if (intent != null) {
            JsonElement jsonElement = jsonObject.get("title");
            JsonElement jsonBody = jsonObject.get("body");

            // create notification here
            String title = jsonElement == null || jsonElement.isJsonNull() ? "" : jsonElement.getAsString();
            String body = jsonBody == null || jsonBody.isJsonNull() ? "" : jsonBody.getAsString();

            Notification notification = builder
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                    .setSmallIcon(R.mipmap.notification_small)
                    .setContentTitle(title)
                    .setContentIntent(intent)
                    .setAutoCancel(true)
                    .build();

            // get the message tag ( if possible )
            String tag = null;
            // An item without a tag is posted under a null tag with id 2, so each untagged
            // notification replaces the previous untagged one.
            JsonElement tagElement = jsonObject.get("tag");
            if (tagElement != null && !tagElement.isJsonNull()) {
                tag = tagElement.getAsString();
            }
            // look up the notification manager system service and log an error if we don't have one
            NotificationManager notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
            if (null != notificationManager) {
                // a new notification with the same tag replaces the previous one
                notificationManager.notify(tag, 2, notification);
            } else {
                String errorMsg = stringProvider.getString(R.string.fcm_notification_manager_is_null);
                Logger.error(errorMsg);
            }
        }
    }

    /**
     * A backend token plus section dashboard opens DashboardActivity on a task stack, with the
     * screen as the notification_screen extra; any other section, or no token, opens
     * SigninActivity. For example, a signed-in dashboard item for screen reports uses request code
     * "reports".hashCode(), while every sign-in intent shares request code 0.
     */
    private PendingIntent createScreenIntent(String section, String screen) {
        PendingIntent result = null;

        Intent intent;
        if (preferences.hasBackendToken()) {
            // we are signed in, so handle accordingly
            if (section.equals("dashboard")) {
                intent = new Intent(this, DashboardActivity.class);
                intent.putExtra("notification_screen", screen);

                TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
                stackBuilder.addNextIntent(intent);
                // The screen's hash as request code gives each dashboard screen its own
                // PendingIntent, so one screen's extra does not replace another's. Android 12
                // and later require a mutability flag such as FLAG_IMMUTABLE.
                result = stackBuilder.getPendingIntent(
                        screen.hashCode(),
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            } else {
                intent = new Intent(this, SigninActivity.class);
                result = PendingIntent.getActivity(this, 0, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            }

        } else {
            // we aren't signed in
            intent = new Intent(this, SigninActivity.class);
            result = PendingIntent.getActivity(this, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }

        return result;
    }

    /**
     * Sends an in-process broadcast that only receivers registered with LocalBroadcastManager for
     * this action string receive.
     */
    private void broadcastAccessPermissionsChanged() {
        String errorText = "";
        try {
            Intent intent = new Intent("receiver_access_permissions_changed_action");
            Context context = Streamline3AdminApplication.getInstance().getApplicationContext();
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        } catch (ClassCastException | IllegalStateException e) {
            errorText = stringProvider.getFormattedString(R.string.fcm_access_permissions_changed_error, e.getMessage());
            Logger.error(errorText);
        }
    }

    /**
     * Clears the backend token first, then the passcode state if clear_passcode is true, then
     * resets both API service factories, and only then sends the force-logout broadcast. If data
     * is not a JSON object, getAsJsonObject throws IllegalStateException, which is caught here,
     * and nothing is cleared.
     */
    private void handleForceLogout(String data) {
        String errorText = "";

        try {
            JsonElement element = new JsonParser().parse(data);
            JsonObject jsonObject;
            jsonObject = element.getAsJsonObject();

            // check for clear passcode
            boolean clearPasscode = jsonObject.has("clear_passcode")
                    && jsonObject.get("clear_passcode").getAsBoolean();

            // clear backend token
            preferences.setBackendToken(null);

            if (clearPasscode) {
                // reset passcode info
                preferences.setSmartPhonePasscode(null);
                preferences.setFirstTimePasscodeComplete(false);
                preferences.setFirstTimePasscodeDeferred(false);
            }

            /* reset API service factories */
            SaaApiServiceFactory.reset();
            LogApiServiceFactory.reset();

            /* send force logout broadcast */
            Intent intent = new Intent("receiver_force_logout_action");
            Context context = Streamline3AdminApplication.getInstance().getApplicationContext();
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        } catch (ClassCastException | IllegalStateException e) {
            errorText = stringProvider.getFormattedString(R.string.fcm_force_logout_error, e.getMessage());
            Logger.error(errorText);
        }
    }
}
