/*
 * Runs once the item start is recorded. It creates a fresh stopwatch and wraps it in a
 * StopWatchPausable. It registers that wrapper with the feedback converter and stores it on the
 * presenter, and only then starts the clock. Storing it lets CommitPauseClickListener later find
 * and stop this stopwatch; each run replaces any wrapper stored before.
 */
package app.seldarix.torneZo.feedback;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.internal.Intrinsics;

import app.ui.handler.StopwatchState;
import app.training.pause.StopWatchPausable;

public final class PrepareStopWatchAction implements Action {

    public final TorneZoFeedbackPresenter presenter;

    @Override
    public final void run() {
        TorneZoFeedbackPresenter torneZoFeedbackPresenter = this.presenter;
        Intrinsics.checkNotNullParameter(torneZoFeedbackPresenter, "this$0");
        StopwatchState stopwatch = torneZoFeedbackPresenter.stopWatchFactory.create();
        StopWatchPausable targetHolder = new StopWatchPausable(stopwatch);
        torneZoFeedbackPresenter.feedbackConverter.register(targetHolder);
        torneZoFeedbackPresenter.trainingPausableStopWatch = targetHolder;
        stopwatch.start();
    }

    public PrepareStopWatchAction(TorneZoFeedbackPresenter torneZoFeedbackPresenter) {
        this.presenter = torneZoFeedbackPresenter;
    }
}
