/*
 * Receives a Disposable, casts it without using it, and calls begin on the presenter's view, which
 * is typed here as a PrefsLifecycle.
 */
package app.training.review.screen;

import app.prefs.PrefsLifecycle;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class SelriRaBlankReviewFirstConsumer implements Consumer {
    public final TorveRiaPresenter presenter;

    public SelriRaBlankReviewFirstConsumer(TorveRiaPresenter torveRiaPresenter) {
        this.presenter = torveRiaPresenter;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        TorveRiaPresenter torveRiaPresenter = this.presenter;
        // A non-Disposable argument fails this cast with ClassCastException before begin is
        // called.
        Disposable disposable = (Disposable) obj;
        Intrinsics.checkNotNullParameter(torveRiaPresenter, "this$0");
        // The view is read at call time. If it was never set, Intrinsics throws
        // UninitializedPropertyAccessException naming view.
        PrefsLifecycle prefsLifecycle = torveRiaPresenter.view;
        if (prefsLifecycle != null) {
            prefsLifecycle.begin();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }
}
