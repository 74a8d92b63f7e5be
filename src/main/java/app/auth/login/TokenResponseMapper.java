/*
 * Converts a token response into a pair of an AuthToken built from its user token id, JWT and
 * refresh token and a LoginResult that carries the temporary-password flag.
 */
package app.auth.login;

import app.auth.domain.login.LoginResult;
import app.auth.model.AuthToken;
import app.auth.token.userid.UserTokenId;
import app.auth.response.token.TokenResponse;

import io.reactivex.rxjava3.functions.Function;

public final class TokenResponseMapper implements Function {
    public static final TokenResponseMapper INSTANCE = new TokenResponseMapper();

    @Override
    public final Object apply(Object o) {
        TokenResponse tokenResponse = (TokenResponse) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tokenResponse, "it");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tokenResponse, "tokenResponse");
        // The fourth AuthToken argument is always null.
        AuthToken authToken = new AuthToken(new UserTokenId(tokenResponse.getUserTokenId()), tokenResponse.getJwt(), tokenResponse.getRefreshToken(), null);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tokenResponse, "tokenResponse");
        // The pair's first value is the token and its second is the login result, so callers read
        // them by position.
        return new kotlin.Pair<>(authToken, new LoginResult(tokenResponse.isTemporaryPassword()));
    }
}
