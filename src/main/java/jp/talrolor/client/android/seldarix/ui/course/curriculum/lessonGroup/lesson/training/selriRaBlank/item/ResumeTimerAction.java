/*
 * RxJava Action that, when run, resumes a countdown controller, starts a stopwatch and plays the
 * timer-start sound, in that order; both timer objects are fixed at construction.
 */
package jp.talrolor.client.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.selriRaBlank.item;

import app.preferences.sound.SoundEffect;

import app.ui.handler.CountdownController;
import app.ui.handler.StopwatchState;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.internal.Intrinsics;

public final class ResumeTimerAction implements Action {
    public final CountdownController timer;
    public final StopwatchState stopWatch;

    public ResumeTimerAction(CountdownController countdownController, StopwatchState stopwatchState) {
        this.timer = countdownController;
        this.stopWatch = stopwatchState;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        CountdownController countdownController = this.timer;
        StopwatchState stopwatchState = this.stopWatch;
        Intrinsics.checkNotNullParameter(countdownController, "$timer");
        Intrinsics.checkNotNullParameter(stopwatchState, "$stopWatch");
        // The countdown resumes and the stopwatch starts before the sound plays, so the sound
        // follows both timers being active.
        countdownController.resume();
        stopwatchState.start();
        SoundEffect.TimerStart.play();
    }
}
