/*
 * Maps an expiry flag to a Completable. When the flag is true, it fetches a new access token
 * through the owner's use case and applies it with TokenUpdateMapper; otherwise it completes at
 * once.
 */
package app.chat.accesstoken;

import kotlin.jvm.internal.Intrinsics;

/**
 * token有効期限切れのものをマップする.
 */
public final class ExpiredTokenMapper implements io.reactivex.rxjava3.functions.Function {
    public final AccessTokenManager owner;

    public ExpiredTokenMapper(AccessTokenManager owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object isTokenExpired) {
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        // The flag must be non-null, since it is cast and unboxed below.
        Intrinsics.checkNotNullExpressionValue(isTokenExpired, "isTokenExpired");
        if (((Boolean) isTokenExpired).booleanValue()) {
            return this.owner.getAccessTokenUseCase.execute().flatMapCompletable(new TokenUpdateMapper(this.owner));
        } else {
            // 期限切れでなければ何もせずに完了する
            return io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty.INSTANCE;
        }
    }
}
