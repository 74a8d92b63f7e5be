/*
 * Completion action that resets the recorder's target and then starts training on the presenter's
 * view. Because the reset comes first, the recorder is cleared before training starts.
 */
package app.lorbezo.screen;

import app.training.pause.PauseDurationPausable;
import app.ui.handler.Stopwatch;
import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class ResumeRecorderRunnable implements Action {
    public final PauseDurationPausable recorder;
    public final LorbeZoPresenter presenter;

    @Override
    public final void run() {
        PauseDurationPausable pauseDurationPausable = this.recorder;
        LorbeZoPresenter lorbeZoPresenter = this.presenter;
        Intrinsics.checkNotNullParameter(pauseDurationPausable, "$trainingPausablePauseDurationRecorder");
        Intrinsics.checkNotNullParameter(lorbeZoPresenter, "this$0");
        // Only the wrapped target is reset. The recorder object itself is kept as it is.
        pauseDurationPausable.target.reset();
        LorbeZoTrainingView lorbeZoTrainingView = lorbeZoPresenter.view;
        if (lorbeZoTrainingView != null) {
            lorbeZoTrainingView.startTraining();
        } else {
            // The presenter's view is late-initialized, so running this action before the view is
            // set throws after the reset has already happened.
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }

    public ResumeRecorderRunnable(PauseDurationPausable pauseDurationPausable, LorbeZoPresenter lorbeZoPresenter) {
        this.recorder = pauseDurationPausable;
        this.presenter = lorbeZoPresenter;
    }
}
