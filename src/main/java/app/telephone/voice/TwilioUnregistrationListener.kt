/*
 * Adapts Twilio unregistration callbacks to a CompletableEmitter. It completes on success and
 * fails with the RegistrationException.
 */
package app.telephone.voice

import com.twilio.voice.RegistrationException
import com.twilio.voice.UnregistrationListener
import io.reactivex.rxjava3.core.CompletableEmitter

class TwilioUnregistrationListener(private val emitter: CompletableEmitter) :
    UnregistrationListener {

    /**
     * The token arguments may be null here, and only the exception is forwarded.
     */
    override fun onError(registrationException: RegistrationException, accessToken: String?, fcmToken: String?) {
        if (!emitter.isDisposed) {
            emitter.onError(registrationException)
        }
    }

    override fun onUnregistered(accessToken: String?, fcmToken: String?) {
        emitter.onComplete()
    }
}
