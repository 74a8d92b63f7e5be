/*
 * Rx consumer that shows the training view's progress indicator and ignores the value it receives;
 * FinishCommentaryResultListener passes it into its finish chain.
 */
package app.training.feedback.screen3;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class FinishCommentaryProgressConsumer implements Consumer {
    public final TrainingFeedbackPresenter presenter;

    public FinishCommentaryProgressConsumer(TrainingFeedbackPresenter presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public final void accept(Object it) {
        {
            TrainingFeedbackPresenter this$0 = presenter;
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            TrainingView trainingView = this$0.view;
            if (trainingView != null) {
                trainingView.showProgress();
            } else {
                // The presenter's view is read at call time, and if it was never set this throws
                // UninitializedPropertyAccessException naming "view".
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
        }
    }
}
