// Stands in for com.google.firebase.analytics.FirebaseAnalytics (firebase-analytics, not on Maven
// Central). Nothing is sent anywhere: each event goes to logcat with its parameters and the user id
// current when it was logged.
package com.google.firebase.analytics;

import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    private String userId;

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance() {
        return INSTANCE;
    }

    public synchronized void logEvent(String name, Bundle params) {
        Log.i(TAG, "event " + name + (params == null ? "" : " " + params) + " user=" + userId);
    }

    public synchronized void setUserId(String id) {
        userId = id;
    }
}
