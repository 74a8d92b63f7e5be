package app.chat.accesstoken;

import d1.n.c.Intrinsics;

/**
 * token有効期限切れのものをマップする.
 */
public final class ExpiredTokenMapper implements b1.a.i.d.j {
    public final AccessTokenManager owner;

    public ExpiredTokenMapper(AccessTokenManager owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object isTokenExpired) {
        Intrinsics.e(this.owner, "this$0");
        Intrinsics.d(isTokenExpired, "isTokenExpired");
        // Only a true flag fetches a new token, and each fetched token goes to TokenUpdateMapper.
        // A null flag throws NullPointerException when unboxed.
        if (((Boolean) isTokenExpired).booleanValue()) {
            return this.owner.getAccessTokenUseCase.execute().q(new TokenUpdateMapper(this.owner));
        } else {
            // 期限切れでなければ何もせずに完了する
            return b1.a.i.e.e.a.h.f;
        }
    }
}
