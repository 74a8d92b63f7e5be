/*
 * Rx consumer that calls showProgress on the presenter's training view and ignores the value it is
 * given, so it fits callbacks such as doOnSubscribe. An unset view makes it throw
 * UninitializedPropertyAccessException naming "view".
 */
package app.training.feedback.screen3;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressShowConsumer2 implements Consumer {
    public final TrainingFeedbackPresenter presenter;

    public ProgressShowConsumer2(TrainingFeedbackPresenter presenter) {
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
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
        }
    }
}
