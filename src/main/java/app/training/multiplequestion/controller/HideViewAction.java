/*
 * When run, dismisses the presenter's progress indicator; being an RxJava Action with no
 * arguments, it fits completion-style callbacks.
 */
package app.training.multiplequestion.controller;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Action;

public final class HideViewAction implements Action {
    public final TrainingPresenter presenter;


    public HideViewAction(TrainingPresenter trainingPresenter) {
        this.presenter = trainingPresenter;
    }

    @Override
    public final void run() {
        TrainingPresenter trainingPresenter = this.presenter;
        Intrinsics.checkNotNullParameter(trainingPresenter, "this$0");
        TrainingView view = trainingPresenter.view;
        // Running this before the presenter's view is assigned throws
        // UninitializedPropertyAccessException.
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        view.dismissProgress();
    }
}
