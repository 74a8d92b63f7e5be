package app.auth.net.interceptor;

import app.auth.model.AuthToken;

import b1.a.i.d.Consumer;

import d1.n.c.Intrinsics;

/**
 * Stores every token it receives through the interceptor's repository. Nothing is filtered out.
 */
public final class TokenSaveConsumer implements Consumer {
    public final RefreshTokenInterceptor owner;

    public TokenSaveConsumer(RefreshTokenInterceptor owner) {
        this.owner = owner;
    }

    @Override
    public final void c(Object obj) {
        RefreshTokenInterceptor this$0 = owner;
        AuthToken it = (AuthToken) obj;
        Intrinsics.e(this$0, "this$0");
        Intrinsics.d(it, "it");
        this$0.tokenRepository.store(it);
    }
}
