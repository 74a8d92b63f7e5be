package app.auth.save.action;

import app.auth.model.AuthToken;
import app.auth.token.userid.UserTokenId;

import b1.a.i.b.CompletableEmitter;
import b1.a.i.b.CompletableOnSubscribe;

import d1.n.c.Intrinsics;

/**
 * Builds and stores a token when subscribed. The user data slot is always null.
 */
public final class SaveTokenCompletable implements CompletableOnSubscribe {
    public final TokenRepositoryHolder owner;

    public final String userTokenId;

    public final String jwt;

    public final String refreshToken;

    public SaveTokenCompletable(String userTokenId, String jwt, String refreshToken, TokenRepositoryHolder owner) {
        this.userTokenId = userTokenId;
        this.jwt = jwt;
        this.refreshToken = refreshToken;
        this.owner = owner;
    }

    @Override
    public final void a(CompletableEmitter emitter) {
        String userTokenId = this.userTokenId;
        String jwt = this.jwt;
        String refreshToken = this.refreshToken;
        TokenRepositoryHolder this$0 = owner;

        Intrinsics.e(userTokenId, "$userTokenId");
        Intrinsics.e(jwt, "$jwt");
        Intrinsics.e(refreshToken, "$refreshToken");
        Intrinsics.e(this$0, "this$0");
        Intrinsics.e(userTokenId, "userTokenId");
        Intrinsics.e(jwt, "jwt");
        Intrinsics.e(refreshToken, "refreshToken");

        AuthToken authToken = new AuthToken(
                new UserTokenId(userTokenId),
                jwt,
                refreshToken,
                null
        );

        // b() on the emitter is reached only after store returns. If store throws, b() is never
        // called.
        this$0.tokenRepository.store(authToken);

        ((b1.a.i.e.e.a.d.a) emitter).b();
    }
}
