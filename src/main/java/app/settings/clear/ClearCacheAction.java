/*
 * When the Completable is subscribed, clears the owner's home tutorial state preference and then
 * completes; if clear throws, onComplete is never reached.
 */
package app.settings.clear;

import io.reactivex.rxjava3.core.CompletableOnSubscribe;

public final class ClearCacheAction implements CompletableOnSubscribe {
    public final HomeTutorialStateHolder owner;

    public ClearCacheAction(HomeTutorialStateHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void subscribe(io.reactivex.rxjava3.core.CompletableEmitter it) {
        HomeTutorialStateHolder injectPresenter = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(injectPresenter, "this$0");
        injectPresenter.homeTutorialStatePreference.clear();
        it.onComplete();
    }
}
