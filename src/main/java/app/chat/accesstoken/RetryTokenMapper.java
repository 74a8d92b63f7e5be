/*
 * Maps a fetched AccessToken to a Completable that passes the owner's twilioClient and the token
 * string to updateToken2. Only after that Completable completes does UpdateTokenAction record the
 * token in the owner's access manager.
 */
package app.chat.accesstoken;

import app.banner.ChatMappersKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * token切れもの更新する
 */
public final class RetryTokenMapper implements io.reactivex.rxjava3.functions.Function {
    public final AccessTokenManager owner;

    public RetryTokenMapper(AccessTokenManager owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object value) {
        AccessToken token = (AccessToken) value;
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        return ChatMappersKt.updateToken2(this.owner.twilioClient, token.value)
                .doOnComplete(new UpdateTokenAction(this.owner, token));
    }
}
