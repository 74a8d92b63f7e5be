/*
 * Action that starts the captured stopwatch and then resumes the countdown, so both run again when
 * it fires.
 */
package app.lorbezo.screen;

import app.ui.handler.CountdownController;
import app.ui.handler.StopwatchState;
import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class StopTimerRunnable implements Action {
    public final StopwatchState stopWatch;
    public final CountdownController timer;

    @Override
    public final void run() {
        StopwatchState stopwatchState = this.stopWatch;
        CountdownController countdownController = this.timer;
        Intrinsics.checkNotNullParameter(stopwatchState, "$stopWatch");
        Intrinsics.checkNotNullParameter(countdownController, "$timer");
        // Both objects are supplied at construction and are not null-checked beyond these
        // parameter checks. The stopwatch is started before the countdown resumes.
        stopwatchState.start();
        countdownController.resume();
    }

    public StopTimerRunnable(StopwatchState stopwatchState, CountdownController countdownController) {
        this.stopWatch = stopwatchState;
        this.timer = countdownController;
    }
}
