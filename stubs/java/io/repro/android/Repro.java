// Stands in for io.repro.android.Repro, the Repro SDK's facade (io.repro SDK, not on Maven Central).
// setup hands the application and token to the SDK core in app/internal (SdkSetup), and track hands
// events to its tracker (EventTracker); the user id is saved in the "io.repro.user" preferences as
// the SDK does, profile values are kept in memory, and every call is written to logcat.
package io.repro.android;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import app.internal.EventTracker;
import app.internal.SdkSetup;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public final class Repro {
    private static final String TAG = "Repro";

    private static Application application;
    private static String token;
    private static boolean pushEnabled;
    private static final Map<String, Object> userProfile = new HashMap<>();

    private Repro() {
    }

    public static synchronized void setup(Application app, String appToken) {
        application = app;
        token = appToken;
        Log.i(TAG, "setup " + appToken);
        SdkSetup.initialize(app, appToken, true);
    }

    public static synchronized void enablePushNotification() {
        pushEnabled = true;
    }

    /** A null or empty id is refused and nothing is stored. */
    public static synchronized void setUserID(String userId) {
        if (userId == null || userId.isEmpty()) {
            Log.w(TAG, "User ID cannot be null or empty");
            return;
        }
        if (application != null) {
            application.getSharedPreferences("io.repro.user", Context.MODE_PRIVATE).edit().putString("id", userId).commit();
        }
        Log.i(TAG, "Set user ID: " + userId);
    }

    public static void setStringUserProfile(String key, String value) {
        putProfile(key, value);
    }

    public static void setIntUserProfile(String key, int value) {
        putProfile(key, value);
    }

    public static void setDoubleUserProfile(String key, double value) {
        putProfile(key, value);
    }

    public static void setDateUserProfile(String key, Date value) {
        putProfile(key, value);
    }

    public static void track(String eventName) {
        track(eventName, new HashMap<String, Object>());
    }

    public static void track(String eventName, Map<String, Object> properties) {
        Log.i(TAG, "track " + eventName + " " + properties);
        EventTracker.trackCustomEvent(eventName, new org.json.JSONObject(properties));
    }

    private static synchronized void putProfile(String key, Object value) {
        userProfile.put(key, value);
        Log.i(TAG, "profile " + key + "=" + value);
    }
}
