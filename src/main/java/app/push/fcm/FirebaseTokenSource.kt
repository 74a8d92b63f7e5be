/*
 * Fetches the current FCM token as an RxJava Single and turns any failure into
 * PushModuleException.NotFoundPushToken.
 */
package app.push.fcm

import jp.prideno.ecp.android.push.domain.PushModuleException
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class FirebaseTokenSource : FcmTokenSource {

    override fun execute(): Single<String> {
        return Single.fromCallable {
            try {
                // Tasks.await blocks until the Firebase task finishes and throws if it is called
                // on the main thread. The subscribeOn below therefore keeps this callable on a
                // computation thread.
                Tasks.await(FirebaseMessaging.getInstance().token)
            } catch (e: Exception) {
                throw PushModuleException.NotFoundPushToken("Failed to get FCM token or Invalid FCM token : cause = " + e.cause + ", message" + e.message)
            }
        }.subscribeOn(Schedulers.computation())
    }
}
