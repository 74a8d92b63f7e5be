package app.telephone.voice;

import app.push.token.PushToken;
import app.telephone.auth.AccessToken;

/**
 * Twilio Voice SDK に登録。
 */
public final class RegisterVoiceMapper implements b1.a.i.d.j {

    public static final RegisterVoiceMapper INSTANCE = new RegisterVoiceMapper();

    /**
     * The pair must hold the AccessToken in f and the PushToken in g. A swapped pair fails with
     * ClassCastException.
     */
    @Override
    public final Object apply(Object o) {
        d1.c pair = (d1.c) o;
        AccessToken accessToken = (AccessToken) pair.f;
        PushToken pushToken = (PushToken) pair.g;
        return new b1.a.i.e.e.a.d(new RegisterVoiceEmitter(accessToken, pushToken));
    }
}
