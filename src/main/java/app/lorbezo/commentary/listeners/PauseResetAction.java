/*
 * Rx completion action that resets the pausable's target and then asks the presenter's view for a
 * forced finish. It does the same work as ItemFinishAction except for the final call to the view.
 */
package app.lorbezo.commentary.listeners;

import app.training.pause.PauseDurationPausable;
import app.ui.handler.Stopwatch;
import kotlin.jvm.internal.Intrinsics;

public final class PauseResetAction implements io.reactivex.rxjava3.functions.Action {
    public final PauseDurationPausable trainingItem;
    public final LorbeZoResultPresenter presenter;

    @Override
    public void run() {
        PauseDurationPausable trainingPausablePauseDurationRecorder = this.trainingItem;
        LorbeZoResultPresenter presenter2 = this.presenter;
        Intrinsics.checkNotNullParameter(trainingPausablePauseDurationRecorder, "$trainingPausablePauseDurationRecorder");
        Intrinsics.checkNotNullParameter(presenter2, "this$0");
        // The reset comes first, so the target is already cleared even when the view is unset and
        // the following lines throw.
        trainingPausablePauseDurationRecorder.target.reset();
        TrainingResultView view = presenter2.view;
        // This calls requestForceFinish, not sendFinishResult, which is the only difference from
        // ItemFinishAction.
        if (view != null) {
            view.requestForceFinish();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }

    public PauseResetAction(PauseDurationPausable trainingItem, LorbeZoResultPresenter presenter) {
        this.trainingItem = trainingItem;
        this.presenter = presenter;
    }
}
