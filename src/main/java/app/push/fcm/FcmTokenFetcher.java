/*
 * Fetches the current Firebase Cloud Messaging token, blocking in Tasks.await until getToken
 * finishes. Any exception, including one from waiting on the main thread or from being
 * interrupted, is rethrown as PushModuleException.NotFoundPushToken with the cause and message in
 * its text.
 */
package app.push.fcm;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.concurrent.Callable;

import jp.prideno.ecp.android.push.domain.PushModuleException;

public final class FcmTokenFetcher implements Callable {
    public static final FcmTokenFetcher INSTANCE = new FcmTokenFetcher();

    @Override
    public final Object call() throws PushModuleException.NotFoundPushToken {
        try {
            String str = Tasks.await(FirebaseMessaging.getInstance().getToken());
            return str;
        } catch (Exception e) {
            throw new PushModuleException.NotFoundPushToken("Failed to get FCM token or Invalid FCM token : cause = " + e.getCause() + ", message" + e.getMessage());
        }
    }
}
