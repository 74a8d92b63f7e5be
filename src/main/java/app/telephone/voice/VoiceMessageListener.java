/*
 * Hands a push payload to the Twilio Voice SDK, passing the Single's emitter to
 * TwilioCallInviteListener. If handleMessage returns false, meaning the payload is not a Voice
 * message, the Single fails with an InvalidData error that includes the payload.
 */
package app.telephone.voice;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

import com.twilio.voice.Voice;

import jp.prideno.ecp.android.telephone.client.domain.TelephoneModuleException;

public final class VoiceMessageListener implements SingleOnSubscribe {

    public final TwilioPayloadInfo source;

    public VoiceMessageListener(TwilioPayloadInfo twilioPayloadInfo) {
        this.source = twilioPayloadInfo;
    }

    @Override
    public final void subscribe(SingleEmitter callback) {
        if (!(Voice.handleMessage(this.source.payloadData, new TwilioCallInviteListener(callback)))) {
            io.reactivex.rxjava3.core.SingleEmitter callback2 = callback;
            // Nothing is emitted if the subscriber has already disposed. If tryOnError still
            // refuses the error, it goes to the RxJava global error handler so that it is not
            // lost.
            if (!callback2.isDisposed()) {
                TelephoneModuleException.TelephoneConnection.InvalidData invalidData = new TelephoneModuleException.TelephoneConnection.InvalidData("The message was not a valid Twilio Voice SDK payload:" + this.source.payloadData);
                if (!callback2.tryOnError(invalidData)) {
                    io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(invalidData);
                }
            }
        }
    }
}
