/*
 * Maps an old token to whatever the owner's refresh service returns for it, so a reactive chain
 * can swap an expiring token for a refreshed result.
 */
package app.auth.net.interceptor;

import app.auth.model.AuthToken;
import app.auth.token.refresh.RefreshTokenService;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class TokenRefreshMapper implements Function {
    public final RefreshTokenInterceptor owner;

    public TokenRefreshMapper(RefreshTokenInterceptor owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object obj) {
        RefreshTokenInterceptor this$0 = owner;
        // The cast throws ClassCastException for any input that is not an AuthToken.
        AuthToken oldToken = (AuthToken) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        RefreshTokenService service = this$0.refreshTokenService;
        Intrinsics.checkNotNullExpressionValue(oldToken, "oldToken");
        return service.execute(oldToken);
    }
}
