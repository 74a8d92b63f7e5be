/*
 * Maps each emitted PushToken to whatever the owner's access-token service returns for it, so
 * every push token triggers one service call.
 */
package app.chat.accesstoken;

import app.push.token.PushToken;

import kotlin.jvm.internal.Intrinsics;

/**
 * pushtokenをmapする.
 */
public final class PushTokenMapper implements io.reactivex.rxjava3.functions.Function {
    public final GetAccessTokenUseCaseImpl owner;

    public PushTokenMapper(GetAccessTokenUseCaseImpl owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object value) {
        // Any other value type fails here with ClassCastException.
        PushToken pushToken = (PushToken) value;
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        Intrinsics.checkNotNullExpressionValue(pushToken, "pushToken");
        return this.owner.getGetAccessTokenService().execute(pushToken);
    }
}
