/*
 * Rx completion action that CommentaryPlayClickListener subscribes after a pause duration is
 * recorded. It resets the pausable's target and then tells the presenter's view to send the finish
 * result.
 */
package app.lorbezo.commentary.listeners;

import app.training.pause.PauseDurationPausable;
import app.ui.handler.Stopwatch;
import kotlin.jvm.internal.Intrinsics;

public final class ItemFinishAction implements io.reactivex.rxjava3.functions.Action {
    public final PauseDurationPausable trainingItem;
    public final LorbeZoResultPresenter presenter;

    @Override
    public void run() {
        PauseDurationPausable trainingPausablePauseDurationRecorder = this.trainingItem;
        LorbeZoResultPresenter presenter2 = this.presenter;
        Intrinsics.checkNotNullParameter(trainingPausablePauseDurationRecorder, "$trainingPausablePauseDurationRecorder");
        Intrinsics.checkNotNullParameter(presenter2, "this$0");
        // The reset comes first, so the target is cleared even when the view is unset and the next
        // step throws.
        trainingPausablePauseDurationRecorder.target.reset();
        TrainingResultView view = presenter2.view;
        // An unset view throws UninitializedPropertyAccessException naming view, and
        // sendFinishResult is not called.
        if (view != null) {
            view.sendFinishResult();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }

    public ItemFinishAction(PauseDurationPausable trainingItem, LorbeZoResultPresenter presenter) {
        this.trainingItem = trainingItem;
        this.presenter = presenter;
    }
}
