/*
 * Calls end on the presenter's PrefsLifecycle view when run, closing the begin call made by
 * SpellTorveRiaStartSecondConsumer.
 */
package app.training.spell.review.presenter.screen;

import app.prefs.PrefsLifecycle;
import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class SpellTorveRiaStartSecondRunnable implements Action {
    public final TorveRiaPresenter presenter;

    public SpellTorveRiaStartSecondRunnable(TorveRiaPresenter torveRiaPresenter) {
        this.presenter = torveRiaPresenter;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        TorveRiaPresenter torveRiaPresenter = this.presenter;
        Intrinsics.checkNotNullParameter(torveRiaPresenter, "this$0");
        // The view is read when the action runs. An unset view throws
        // UninitializedPropertyAccessException naming view, and end is skipped.
        PrefsLifecycle prefsLifecycle = torveRiaPresenter.view;
        if (prefsLifecycle != null) {
            prefsLifecycle.end();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }
}
