package app.telephone.voice;

import app.push.token.PushToken;
import app.telephone.auth.AccessToken;

/**
 * Twilio Voice SDK の登録解除。
 */
public final class UnregisterVoiceMapper implements b1.a.i.d.j {

    public static final UnregisterVoiceMapper INSTANCE = new UnregisterVoiceMapper();

    /**
     * As in RegisterVoiceMapper, the pair's f slot must hold the AccessToken and g the PushToken.
     * Otherwise the casts throw.
     */
    @Override
    public final Object apply(Object o) {
        d1.c pair = (d1.c) o;
        AccessToken accessToken = (AccessToken) pair.f;
        PushToken pushToken = (PushToken) pair.g;
        return new b1.a.i.e.e.a.d(new UnregisterVoiceEmitter(accessToken, pushToken));
    }
}
