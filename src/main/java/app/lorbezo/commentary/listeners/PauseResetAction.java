package app.lorbezo.commentary.listeners;

import app.training.pause.PauseDurationPausable;
import app.ui.handler.Stopwatch;
import d1.n.c.j;

/**
 * Resets the pausable's stopwatch, then asks the view to force-finish.
 */
public final class PauseResetAction implements b1.a.i.d.a {
    public final PauseDurationPausable trainingItem;
    public final LorbeZoResultPresenter presenter;

    @Override
    public void run() {
        PauseDurationPausable trainingPausablePauseDurationRecorder = this.trainingItem;
        LorbeZoResultPresenter presenter2 = this.presenter;
        j.e(trainingPausablePauseDurationRecorder, "$trainingPausablePauseDurationRecorder");
        j.e(presenter2, "this$0");
        ((Stopwatch) trainingPausablePauseDurationRecorder.value).reset();
        // The stopwatch is already reset here, so a null view throws only after the elapsed time
        // has been cleared. The value must be a Stopwatch or the cast fails.
        TrainingResultView view = presenter2.view;
        if (view != null) {
            view.requestForceFinish();
        } else {
            j.l("view");
            throw null;
        }
    }

    public PauseResetAction(PauseDurationPausable trainingItem, LorbeZoResultPresenter presenter) {
        this.trainingItem = trainingItem;
        this.presenter = presenter;
    }
}
