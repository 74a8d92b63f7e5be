package app.auth.autologin.token;

import app.auth.model.AuthToken;
import app.auth.model.TokenRepository;
import app.auth.token.userid.UserTokenId;
import app.auth.response.token.GetTokenResponse;

import b1.a.i.d.j;

import d1.h;

public final class TokenStoreMapper implements j {
    public final TokenStoreUseCaseImpl owner;

    public TokenStoreMapper(TokenStoreUseCaseImpl tokenStoreUseCaseImpl) {
        this.owner = tokenStoreUseCaseImpl;
    }

    @Override
    public final Object apply(Object o) {
        TokenStoreUseCaseImpl tokenStoreUseCaseImpl = this.owner;
        GetTokenResponse getTokenResponse = (GetTokenResponse) o;
        d1.n.c.j.e(tokenStoreUseCaseImpl, "this$0");
        TokenRepository tokenRepository = tokenStoreUseCaseImpl.tokenRepository;
        // The stored token is built from the user token id, authorization and refresh token of the
        // response item.
        String userTokenId = getTokenResponse.getItem().getUserTokenId();
        String authorization = getTokenResponse.getItem().getAuthorization();
        String refreshToken = getTokenResponse.getItem().getRefreshToken();
        d1.n.c.j.e(userTokenId, "userTokenId");
        d1.n.c.j.e(authorization, "jwt");
        d1.n.c.j.e(refreshToken, "refreshToken");
        // The fourth AuthToken argument is always null from this path.
        tokenRepository.store(new AuthToken(new UserTokenId(userTokenId), authorization, refreshToken, null));
        return h.a;
    }
}
