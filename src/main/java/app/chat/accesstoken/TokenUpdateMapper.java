package app.chat.accesstoken;

import app.banner.ChatMappersKt;

import d1.n.c.Intrinsics;

/**
 * twilioチャットのtokenの更新
 */
public final class TokenUpdateMapper implements b1.a.i.d.j {
    public final AccessTokenManager owner;

    public TokenUpdateMapper(AccessTokenManager owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object value) {
        // The input must be an AccessToken; any other type fails with ClassCastException.
        AccessToken token = (AccessToken) value;
        Intrinsics.e(this.owner, "this$0");
        // The client update is chained with UpdateTokenRunnable, so the access manager gets the
        // identical token value.
        b1.a.i.b.a completable = ChatMappersKt.updateToken2(this.owner.twilioClient, token.value)
                .l(new UpdateTokenRunnable(this.owner, token));
        return completable;
    }
}
