/*
 * Clears the owner's stored token when subscribed, then completes; nothing runs until something
 * subscribes, and each new subscription clears again.
 */
package app.auth.clear.action;

import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

public final class ClearTokenCompletable implements CompletableOnSubscribe {
    public final AutoLoginTokenHolder owner;

    public ClearTokenCompletable(AutoLoginTokenHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        AutoLoginTokenHolder this$0 = owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.tokenRepository.clear();
        // onComplete is reached only if clear returns normally.
        emitter.onComplete();
    }
}
