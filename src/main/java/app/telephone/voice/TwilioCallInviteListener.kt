/*
 * Turns Twilio incoming-call messages into a Single. An invite or its cancellation is wrapped in
 * TelephoneCallInvite and emitted as the result.
 */
package app.telephone.voice

import app.telephone.call.TelephoneCallInvite
import com.twilio.voice.CallInvite
import com.twilio.voice.CancelledCallInvite
import com.twilio.voice.MessageListener
import io.reactivex.rxjava3.core.SingleEmitter

class TwilioCallInviteListener(private val emitter: SingleEmitter<TwilioVoiceResultInfo>) :
    MessageListener {

    /**
     * A Single accepts only its first signal, so whichever callback fires first decides the
     * result.
     */
    override fun onCallInvite(callInvite: CallInvite) {
        emitter.onSuccess(TwilioVoiceResultInfo(TelephoneCallInvite.Invite(callInvite)))
    }

    override fun onCancelledCallInvite(cancelledCallInvite: CancelledCallInvite) {
        emitter.onSuccess(TwilioVoiceResultInfo(TelephoneCallInvite.Cancelled(cancelledCallInvite)))
    }
}
