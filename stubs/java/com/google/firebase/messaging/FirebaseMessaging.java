// Stands in for Firebase Cloud Messaging's FirebaseMessaging (firebase-messaging): the real client gets
// its registration token from FCM's servers through Google Play services and the app's Firebase
// project settings, none of which can be had here. This one issues the token itself: one random token
// for this app instance, made on the first request and kept for the process's life.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    private String token;

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = new FirebaseMessaging();
        return instance;
    }

    /** This app instance's registration token. */
    public synchronized Task<String> getToken() {
        if (token == null) token = UUID.randomUUID().toString().replace("-", "");
        return Tasks.forResult(token);
    }
}
