/*
 * Builds an AuthToken from a user token id, JWT and refresh token captured at construction, stores
 * it in the owner's repository when subscribed, then completes. Each subscription stores the same
 * token again.
 */
package app.auth.save.action;

import app.auth.model.AuthToken;
import app.auth.token.userid.UserTokenId;

import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

public final class SaveTokenCompletable implements CompletableOnSubscribe {
    public final TokenRepositoryHolder owner;

    public final String userTokenId;

    public final String jwt;

    public final String refreshToken;

    /**
     * Nulls are accepted here; they surface only when subscribe runs its checks.
     */
    public SaveTokenCompletable(String userTokenId, String jwt, String refreshToken, TokenRepositoryHolder owner) {
        this.userTokenId = userTokenId;
        this.jwt = jwt;
        this.refreshToken = refreshToken;
        this.owner = owner;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        String userTokenId = this.userTokenId;
        String jwt = this.jwt;
        String refreshToken = this.refreshToken;
        TokenRepositoryHolder this$0 = owner;

        // If any captured value or the owner is null, these checks throw before the repository is
        // touched, so no partial token is stored.
        Intrinsics.checkNotNullParameter(userTokenId, "$userTokenId");
        Intrinsics.checkNotNullParameter(jwt, "$jwt");
        Intrinsics.checkNotNullParameter(refreshToken, "$refreshToken");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(userTokenId, "userTokenId");
        Intrinsics.checkNotNullParameter(jwt, "jwt");
        Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");

        // The fourth argument stays null; SessionChecker fills that slot from the user_data
        // preference.
        AuthToken authToken = new AuthToken(
                new UserTokenId(userTokenId),
                jwt,
                refreshToken,
                null
        );

        this$0.tokenRepository.store(authToken);

        emitter.onComplete();
    }
}
