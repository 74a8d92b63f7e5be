/*
 * Dismisses the progress indicator and then marks the presenter as initiated. If the view is
 * unset, UninitializedPropertyAccessException is thrown before the flag is set.
 */
package app.training.play.presenter;

import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class ViewReadyAction implements Action {
    public final ShadowingPlayer presenter;

    public ViewReadyAction(ShadowingPlayer presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        ShadowingView view = presenter.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        view.dismissProgress();
        presenter.initiated = true;
    }
}
