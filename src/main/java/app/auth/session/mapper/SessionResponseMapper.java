/*
 * Converts a refresh-token response into an AuthToken, wrapping the user token id and taking the
 * authorization value as the JWT; the fourth field is null, so no user data carries over.
 */
package app.auth.session.mapper;

import app.auth.model.AuthToken;
import app.auth.response.refresh.RefreshTokenResponse;
import app.auth.session.TokenConverter;
import app.auth.token.userid.UserTokenId;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class SessionResponseMapper implements Function {
    public final TokenConverter repository;

    public SessionResponseMapper(TokenConverter repository) {
        this.repository = repository;
    }

    @Override
    public final Object apply(Object infoJavaObj) {
        TokenConverter this$0 = repository;
        RefreshTokenResponse response = (RefreshTokenResponse) infoJavaObj;
        // A null converter or response throws here before any getter is called.
        Objects.requireNonNull(this$0);
        Intrinsics.checkNotNullParameter(response, "response");
        return new AuthToken(
                new UserTokenId(response.getUserTokenId()),
                response.getAuthorization(),
                response.getRefreshToken(),
                null
        );
    }
}
