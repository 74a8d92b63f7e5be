/*
 * Rx Action that hides the progress indicator of the TrainingFeedbackPresenter it holds, the
 * counterpart of showProgress in LoadingStartConsumer.
 */
package app.training.result.feedback;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.internal.Intrinsics;

public final class PresenterDismissRunnable implements Action {
    public final TrainingFeedbackPresenter presenter;

    @Override
    public final void run() {
        TrainingFeedbackPresenter trainingFeedbackPresenter = this.presenter;
        Intrinsics.checkNotNullParameter(trainingFeedbackPresenter, "this$0");
        TrainingFeedbackView trainingFeedbackView = trainingFeedbackPresenter.view;
        // With no view attached this throws UninitializedPropertyAccessException instead of
        // silently skipping the dismissal.
        if (trainingFeedbackView != null) {
            trainingFeedbackView.dismissProgress();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }

    public PresenterDismissRunnable(TrainingFeedbackPresenter presenter) {
        this.presenter = presenter;
    }
}
