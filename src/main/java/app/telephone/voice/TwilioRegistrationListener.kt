/*
 * Adapts Twilio registration callbacks to a CompletableEmitter. It completes on success and fails
 * with the RegistrationException.
 */
package app.telephone.voice

import com.twilio.voice.RegistrationException
import com.twilio.voice.RegistrationListener
import io.reactivex.rxjava3.core.CompletableEmitter

class TwilioRegistrationListener(private val emitter: CompletableEmitter) :
    RegistrationListener {

    override fun onError(error: RegistrationException, accessToken: String, fcmToken: String) {
        // After disposal, onError would go to RxJava's global error handler, so the error is
        // dropped instead.
        if (!emitter.isDisposed) {
            emitter.onError(error)
        }
    }

    override fun onRegistered(accessToken: String, fcmToken: String) {
        emitter.onComplete()
    }
}
