package app.auth.login;

import app.auth.domain.login.LoginResult;
import app.auth.model.AuthToken;
import app.auth.token.userid.UserTokenId;
import app.auth.response.token.TokenResponse;

import b1.a.i.d.j;

/**
 * Splits a token response into the token to store and a login result carrying the temporary
 * password flag.
 */
public final class TokenResponseMapper implements j {
    public static final TokenResponseMapper INSTANCE = new TokenResponseMapper();

    @Override
    public final Object apply(Object o) {
        TokenResponse tokenResponse = (TokenResponse) o;
        d1.n.c.j.d(tokenResponse, "it");
        d1.n.c.j.e(tokenResponse, "tokenResponse");
        // The fourth AuthToken argument is always null from this path.
        AuthToken authToken = new AuthToken(new UserTokenId(tokenResponse.getUserTokenId()), tokenResponse.getAuthorization(), tokenResponse.getRefreshToken(), null);
        d1.n.c.j.e(tokenResponse, "tokenResponse");
        return new d1.c<>(authToken, new LoginResult(tokenResponse.isTemporaryPassword()));
    }
}
