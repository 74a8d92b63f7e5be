package app.lorbezo.commentary.listeners;

import app.training.pause.PauseDurationPausable;
import app.ui.handler.Stopwatch;
import d1.n.c.j;

/**
 * Built by CommentaryPlayClickListener alongside the finish-time recording. It resets the
 * stopwatch, then sends the finish result through the view.
 */
public final class ItemFinishAction implements b1.a.i.d.a {
    public final PauseDurationPausable trainingItem;
    public final LorbeZoResultPresenter presenter;

    @Override
    public void run() {
        PauseDurationPausable trainingPausablePauseDurationRecorder = this.trainingItem;
        LorbeZoResultPresenter presenter2 = this.presenter;
        j.e(trainingPausablePauseDurationRecorder, "$trainingPausablePauseDurationRecorder");
        j.e(presenter2, "this$0");
        ((Stopwatch) trainingPausablePauseDurationRecorder.value).reset();
        // As in PauseResetAction, the stopwatch is reset before the view is checked. A null view
        // therefore throws after the reset has already happened.
        TrainingResultView view = presenter2.view;
        if (view != null) {
            view.sendFinishResult();
        } else {
            j.l("view");
            throw null;
        }
    }

    public ItemFinishAction(PauseDurationPausable trainingItem, LorbeZoResultPresenter presenter) {
        this.trainingItem = trainingItem;
        this.presenter = presenter;
    }
}
