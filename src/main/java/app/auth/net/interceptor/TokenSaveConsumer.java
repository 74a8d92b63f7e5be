/*
 * Persists each token passed to accept into the owner's token repository; it returns nothing, so
 * it only observes the values it is given.
 */
package app.auth.net.interceptor;

import app.auth.model.AuthToken;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class TokenSaveConsumer implements Consumer {
    public final RefreshTokenInterceptor owner;

    public TokenSaveConsumer(RefreshTokenInterceptor owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        RefreshTokenInterceptor this$0 = owner;
        AuthToken it = (AuthToken) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A null token fails here, before anything is stored.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        this$0.tokenRepository.store(it);
    }
}
