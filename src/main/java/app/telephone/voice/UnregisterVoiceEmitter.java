/*
 * On subscription, unregisters from the Twilio Voice SDK over FCM, using the access token and the
 * push token. The emitter goes to TwilioUnregistrationListener, because Voice.unregister reports
 * its result through a listener callback.
 */
package app.telephone.voice;

import app.push.token.PushToken;
import app.telephone.auth.AccessToken;

import com.twilio.voice.Voice;

/**
 * Twilio Voice SDK の登録解除。
 */
public final class UnregisterVoiceEmitter implements io.reactivex.rxjava3.core.CompletableOnSubscribe {

    public final AccessToken config;
    public final PushToken credentials;

    public UnregisterVoiceEmitter(AccessToken accessToken, PushToken pushToken) {
        this.config = accessToken;
        this.credentials = pushToken;
    }

    @Override
    public final void subscribe(io.reactivex.rxjava3.core.CompletableEmitter emitter) {
        Voice.unregister(this.config.getValue(), Voice.RegistrationChannel.FCM, this.credentials.getValue(), new TwilioUnregistrationListener(emitter));
    }
}
