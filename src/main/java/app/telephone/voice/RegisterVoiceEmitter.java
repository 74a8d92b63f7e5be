/*
 * On subscription, registers with the Twilio Voice SDK over FCM, using the access token and the
 * push token. The emitter goes to TwilioRegistrationListener, because Voice.register reports its
 * result through a listener callback, not a return value.
 */
package app.telephone.voice;

import app.push.token.PushToken;
import app.telephone.auth.AccessToken;

import com.twilio.voice.Voice;

/**
 * Twilio Voice SDK に登録。
 */
public final class RegisterVoiceEmitter implements io.reactivex.rxjava3.core.CompletableOnSubscribe {

    public final AccessToken config;
    public final PushToken credentials;

    public RegisterVoiceEmitter(AccessToken accessToken, PushToken pushToken) {
        this.config = accessToken;
        this.credentials = pushToken;
    }

    @Override
    public final void subscribe(io.reactivex.rxjava3.core.CompletableEmitter emitter) {
        Voice.register(this.config.getValue(), Voice.RegistrationChannel.FCM, this.credentials.getValue(), new TwilioRegistrationListener(emitter));
    }
}
