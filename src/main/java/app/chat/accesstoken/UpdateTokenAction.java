/*
 * Action run when a token update completes: it passes the stored token's string to updateToken on
 * the owner's accessManager.
 */
package app.chat.accesstoken;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.internal.Intrinsics;

/**
 * tokenの更新
 */
public final class UpdateTokenAction implements Action {
    public final AccessTokenManager owner;
    public final AccessToken token;

    public UpdateTokenAction(AccessTokenManager owner, AccessToken token) {
        this.owner = owner;
        this.token = token;
    }

    @Override
    public final void run() {
        // A null owner makes run throw NullPointerException.
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        this.owner.accessManager.updateToken(this.token.value);
    }
}
