/*
 * Rx Action that dismisses the training view's progress indicator when run, the counterpart of the
 * progress-showing consumers in this package. The presenter's view is read at run time and must
 * already be set, or UninitializedPropertyAccessException is thrown.
 */
package app.training.feedback.screen3;

import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressHideAction implements Action {
    public final TrainingFeedbackPresenter presenter;

    public ProgressHideAction(TrainingFeedbackPresenter presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public final void run() {
        {
            TrainingFeedbackPresenter this$0 = presenter;
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            TrainingView trainingView = this$0.view;
            if (trainingView != null) {
                trainingView.dismissProgress();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
        }
    }
}
