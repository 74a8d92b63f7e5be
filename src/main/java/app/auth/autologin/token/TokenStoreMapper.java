/*
 * Maps a token response into an AuthToken, stores it through the owner's token repository and
 * emits Unit, so a stream of responses becomes a stream of completed stores.
 */
package app.auth.autologin.token;

import app.auth.model.AuthToken;
import app.auth.model.TokenRepository;
import app.auth.token.userid.UserTokenId;
import app.auth.response.token.GetTokenResponse;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Unit;

public final class TokenStoreMapper implements Function {
    public final TokenStoreUseCaseImpl owner;

    public TokenStoreMapper(TokenStoreUseCaseImpl tokenStoreUseCaseImpl) {
        this.owner = tokenStoreUseCaseImpl;
    }

    @Override
    public final Object apply(Object o) {
        TokenStoreUseCaseImpl tokenStoreUseCaseImpl = this.owner;
        GetTokenResponse getTokenResponse = (GetTokenResponse) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tokenStoreUseCaseImpl, "this$0");
        TokenRepository tokenRepository = tokenStoreUseCaseImpl.tokenRepository;
        // The user token id, authorization value and refresh token are all read from the
        // response's item.
        String userTokenId = getTokenResponse.getItem().getUserTokenId();
        String authorization = getTokenResponse.getItem().getAuthorization();
        String refreshToken = getTokenResponse.getItem().getRefreshToken();
        // Each of the three values is checked for null before anything is built, so a missing
        // field fails the stream before the repository is touched.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userTokenId, "userTokenId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authorization, "jwt");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
        // The authorization value becomes the token's second argument and the fourth argument is
        // always null.
        tokenRepository.store(new AuthToken(new UserTokenId(userTokenId), authorization, refreshToken, null));
        // Unit is returned because the mapper's only result is the side effect of storing.
        return Unit.INSTANCE;
    }
}
