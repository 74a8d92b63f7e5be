/*
 * Action that ends the presenter view's progress state by calling end, the counterpart of the
 * begin calls in the progress consumers.
 */
package app.training.start.screen;

import app.prefs.PrefsLifecycle;
import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class HideProgressAction implements Action {
    public final StartTrainingPresenter presenter;

    @Override
    public final void run() {
        StartTrainingPresenter this$0 = this.presenter;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        PrefsLifecycle progressView = this$0.view;
        // If view was never set, the action throws an uninitialized-property exception named view
        // instead of returning.
        if (progressView != null) {
            progressView.end();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }

    public HideProgressAction(final StartTrainingPresenter presenter) {
        this.presenter = presenter;
    }
}
