/*
 * Receives a Disposable, casts it without using it, and calls begin on the presenter's
 * PrefsLifecycle view, read when accept runs.
 */
package app.training.spell.review.presenter.screen;

import app.prefs.PrefsLifecycle;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class SpellTorveRiaStartSecondConsumer implements Consumer {
    public final TorveRiaPresenter presenter;

    public SpellTorveRiaStartSecondConsumer(TorveRiaPresenter torveRiaPresenter) {
        this.presenter = torveRiaPresenter;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        TorveRiaPresenter torveRiaPresenter = this.presenter;
        // A non-Disposable argument fails this cast with ClassCastException before begin is
        // called.
        Disposable disposable = (Disposable) obj;
        Intrinsics.checkNotNullParameter(torveRiaPresenter, "this$0");
        // If the presenter's view was never set, Intrinsics throws
        // UninitializedPropertyAccessException naming view, and begin is not called.
        PrefsLifecycle prefsLifecycle = torveRiaPresenter.view;
        if (prefsLifecycle != null) {
            prefsLifecycle.begin();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }
}
