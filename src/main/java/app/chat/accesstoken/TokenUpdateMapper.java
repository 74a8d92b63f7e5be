/*
 * Maps a fetched AccessToken, as ExpiredTokenMapper uses it, to a Completable that passes the
 * token string to updateToken2 with the owner's twilioClient. After completion,
 * UpdateTokenRunnable records the token.
 */
package app.chat.accesstoken;

import app.banner.ChatMappersKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * twilioチャットのtokenの更新
 */
public final class TokenUpdateMapper implements io.reactivex.rxjava3.functions.Function {
    public final AccessTokenManager owner;

    public TokenUpdateMapper(AccessTokenManager owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object value) {
        AccessToken token = (AccessToken) value;
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        io.reactivex.rxjava3.core.Completable completable = ChatMappersKt.updateToken2(this.owner.twilioClient, token.value)
                .doOnComplete(new UpdateTokenRunnable(this.owner, token));
        return completable;
    }
}
