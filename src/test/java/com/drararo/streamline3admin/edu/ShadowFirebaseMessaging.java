package com.drararo.streamline3admin.edu;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

/**
 * The host's part of push messaging: on a phone Google Play services hand the app its messaging
 * token; Robolectric has no Play services and the build has no Firebase project, so this shadow
 * answers an empty token at once, and nothing leaves the machine. Named in robolectric.properties.
 */
@Implements(FirebaseMessaging.class)
public class ShadowFirebaseMessaging {
    private static FirebaseMessaging instance;

    @Implementation
    protected static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = Shadow.newInstanceOf(FirebaseMessaging.class);
        }
        return instance;
    }

    @Implementation
    protected Task<String> getToken() {
        return Tasks.forResult("");
    }
}
