/*
 * Unpacks a Pair of tokens and returns a Completable that registers them through
 * RegisterVoiceEmitter once subscribed.
 */
package app.telephone.voice;

import app.push.token.PushToken;
import app.telephone.auth.AccessToken;

/**
 * Twilio Voice SDK に登録。
 */
public final class RegisterVoiceMapper implements io.reactivex.rxjava3.functions.Function {

    public static final RegisterVoiceMapper INSTANCE = new RegisterVoiceMapper();

    @Override
    public final Object apply(Object o) {
        // The Pair's first value must be the AccessToken and its second the PushToken, or the
        // casts fail.
        kotlin.Pair pair = (kotlin.Pair) o;
        AccessToken accessToken = (AccessToken) pair.getFirst();
        PushToken pushToken = (PushToken) pair.getSecond();
        return new io.reactivex.rxjava3.internal.operators.completable.CompletableCreate(new RegisterVoiceEmitter(accessToken, pushToken));
    }
}
