/*
 * An RxJava mapping function that takes each emitted push token and returns what the owning use
 * case's registration service gives back from register for that token.
 */
package app.push.core.usecase.register;

import app.push.token.PushToken;
import app.push.token.registration.PushTokenRegistrar;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class TokenMapper implements Function {
    public final RegisterPushTokenUseCase owner;

    public TokenMapper(RegisterPushTokenUseCase registerPushTokenUseCase) {
        this.owner = registerPushTokenUseCase;
    }

    @Override
    public final Object apply(Object obj) {
        RegisterPushTokenUseCase owner = this.owner;
        // The cast assumes upstream emits PushToken values; any other type fails here with a
        // ClassCastException.
        PushToken pushToken = (PushToken) obj;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        PushTokenRegistrar registrar = owner.getRegisterPushTokenService();
        Intrinsics.checkNotNullExpressionValue(pushToken, "pushToken");
        return registrar.register(pushToken);
    }
}
