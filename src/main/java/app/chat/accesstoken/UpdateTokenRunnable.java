/*
 * Completion action attached by TokenUpdateMapper: it hands the stored token's string to the
 * owner's accessManager through updateToken.
 */
package app.chat.accesstoken;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.internal.Intrinsics;

/**
 * tokenの更新
 */
public final class UpdateTokenRunnable implements Action {
    public final AccessTokenManager owner;
    public final AccessToken token;

    public UpdateTokenRunnable(AccessTokenManager owner, AccessToken token) {
        this.owner = owner;
        this.token = token;
    }

    @Override
    public final void run() {
        // Throws NullPointerException when the owner given to the constructor was null.
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        this.owner.accessManager.updateToken(this.token.value);
    }
}
