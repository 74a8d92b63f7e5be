/*
 * Stores a token built from a user token id, JWT and refresh token captured at construction in the
 * owner's repository each time run is called. Unlike SaveTokenCompletable it signals nothing
 * itself; returning normally is its only sign of success.
 */
package app.auth.save.task;

import app.auth.model.AuthToken;
import app.auth.token.userid.UserTokenId;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.internal.Intrinsics;

public final class SaveTokenRunnable implements Action {
    public final OrganizationTokenDependencies owner;

    public final String userTokenId;

    public final String jwt;

    public final String refreshToken;

    public SaveTokenRunnable(String userTokenId, String jwt, String refreshToken, OrganizationTokenDependencies owner) {
        this.userTokenId = userTokenId;
        this.jwt = jwt;
        this.refreshToken = refreshToken;
        this.owner = owner;
    }

    @Override
    public final void run() {
        String userTokenId = this.userTokenId;
        String jwt = this.jwt;
        String refreshToken = this.refreshToken;
        OrganizationTokenDependencies this$0 = owner;

        // A null captured value or owner throws here, so nothing is stored.
        Intrinsics.checkNotNullParameter(userTokenId, "$userTokenId");
        Intrinsics.checkNotNullParameter(jwt, "$jwt");
        Intrinsics.checkNotNullParameter(refreshToken, "$refreshToken");
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        Intrinsics.checkNotNullParameter(userTokenId, "userTokenId");
        Intrinsics.checkNotNullParameter(jwt, "jwt");
        Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");

        // The fourth constructor argument is null, so only the three captured values go into the
        // token.
        AuthToken token = new AuthToken(
                new UserTokenId(userTokenId),
                jwt,
                refreshToken,
                null
        );
        this$0.tokenRepository.store(token);
    }
}
