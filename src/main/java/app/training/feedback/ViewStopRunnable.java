/*
 * Hides the training view's progress indicator when run as an RxJava Action. It is the counterpart
 * of ViewConsumer, which shows the indicator.
 */
package app.training.feedback;

import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class ViewStopRunnable implements Action {
    public final TrainingPresenter presenter;

    public ViewStopRunnable(TrainingPresenter trainingPresenter) {
        this.presenter = trainingPresenter;
    }

    @Override
    public final void run() {
        TrainingPresenter this$0 = this.presenter;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        TrainingView responseTrainingView = this$0.view;
        // An unset view throws UninitializedPropertyAccessException rather than silently doing
        // nothing.
        if (responseTrainingView != null) {
            responseTrainingView.dismissProgress();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }
}
