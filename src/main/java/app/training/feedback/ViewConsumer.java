/*
 * Shows the training view's progress indicator each time it is handed a Disposable; the Disposable
 * itself is ignored, and only the call matters.
 */
package app.training.feedback;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ViewConsumer implements Consumer<Disposable> {
    public final TrainingPresenter presenter;

    public ViewConsumer(TrainingPresenter trainingPresenter) {
        this.presenter = trainingPresenter;
    }

    @Override
    public final void accept(Disposable it) {
        TrainingPresenter this$0 = this.presenter;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        TrainingView responseTrainingView = this$0.view;
        // If the presenter's view was never assigned, the call throws
        // UninitializedPropertyAccessException instead of being skipped.
        if (responseTrainingView != null) {
            responseTrainingView.showProgress();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }
}
