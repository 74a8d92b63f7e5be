package app.push.core.usecase.register;

import app.push.token.PushToken;
import app.push.token.registration.PushTokenRegistrar;

import b1.a.i.d.Function;

import d1.n.c.Intrinsics;

public final class TokenMapper implements Function {
    public final RegisterPushTokenUseCase owner;

    public TokenMapper(RegisterPushTokenUseCase registerPushTokenUseCase) {
        this.owner = registerPushTokenUseCase;
    }

    /**
     * Step in a reactive chain. Each emitted PushToken is handed to the owner's registrar, and the
     * registrar's result replaces the token downstream.
     */
    @Override
    public final Object apply(Object obj) {
        RegisterPushTokenUseCase owner = this.owner;
        PushToken pushToken = (PushToken) obj;
        Intrinsics.e(owner, "this$0");
        PushTokenRegistrar registrar = owner.registrar;
        Intrinsics.d(pushToken, "pushToken");
        return registrar.register(pushToken);
    }
}
