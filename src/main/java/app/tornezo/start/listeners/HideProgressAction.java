/*
 * Rx Action that calls end() on the presenter's view when run. It throws an
 * UninitializedPropertyAccessException if the view is unset. It takes no input, so nothing from
 * the stream reaches the view.
 */
package app.tornezo.start.listeners;

import io.reactivex.rxjava3.functions.Action;

public final class HideProgressAction implements Action {

    public final TrainingScreenState presenter;

    public HideProgressAction(TrainingScreenState presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        TrainingScreenState presenter = this.presenter;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presenter, "this$0");
        TrainingView trainingView = presenter.view;
        if (trainingView != null) {
            trainingView.end();
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }
}
