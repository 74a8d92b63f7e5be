package app.telephone.voice;

import app.push.token.PushToken;
import app.telephone.auth.AccessToken;

import com.twilio.voice.Voice;

/**
 * Twilio Voice SDK に登録。
 */
public final class RegisterVoiceEmitter implements b1.a.i.b.d {

    public final AccessToken config;
    public final PushToken credentials;

    public RegisterVoiceEmitter(AccessToken accessToken, PushToken pushToken) {
        this.config = accessToken;
        this.credentials = pushToken;
    }

    /**
     * Registers for FCM delivery. The result of the call is passed to the emitter only through
     * TwilioRegistrationListener.
     */
    @Override
    public final void a(b1.a.i.b.b emitter) {
        Voice.register(this.config.token, Voice.RegistrationChannel.FCM, this.credentials.token, new TwilioRegistrationListener(emitter));
    }
}
