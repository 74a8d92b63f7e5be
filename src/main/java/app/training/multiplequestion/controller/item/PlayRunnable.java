/*
 * Decides what the presenter does next when this RxJava Action runs. If needAnswering is false, it
 * calls startPrereading2. Otherwise it replaces the pause timer with a new countdown set to the
 * item's time limit, and stores it in both resourcePool and pauseTimerHolder. It then shows that
 * limit and a tutorial hint on the view and resumes the countdown, whose tick and finish listeners
 * report progress and then reset through PlaybackResetAction. The view and
 * playMultipleQuestionItemUseCase must be set, or an uninitialized-property exception is thrown.
 */
package app.training.multiplequestion.controller.item;

import app.course.lesson.item.multiplequestion.usecase.PlayItemUseCase;
import app.training.pause.PausableTarget;
import app.training.pause.TimerPausable;
import app.ui.handler.CountdownController;
import app.ui.helpers.ViewHelpers;

public final class PlayRunnable implements io.reactivex.rxjava3.functions.Action {
    public final VoicePlaybackPresenter presenter;

    public PlayRunnable(VoicePlaybackPresenter voicePlaybackPresenter) {
        this.presenter = voicePlaybackPresenter;
    }

    @Override
    public final void run() {
        VoicePlaybackPresenter voicePlaybackPresenter = this.presenter;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(voicePlaybackPresenter, "this$0");
        // Starts a fresh answering countdown, otherwise falls back to pre-reading.
        if (voicePlaybackPresenter.needAnswering()) {
            // The old pause timer is released before pauseTimerHolder is overwritten below.
            voicePlaybackPresenter.releasePauseTimer();
            // The countdown comes from the presenter's timerFactory, and the TimerPausable wrapper
            // exposes it as the target that other code reads to pause or resume it.
            CountdownController countdownController = ViewHelpers.newLayoutSpec(voicePlaybackPresenter.timerFactory);
            TimerPausable timerPausable = new TimerPausable(countdownController);
            voicePlaybackPresenter.resourcePool.add(timerPausable);
            voicePlaybackPresenter.pauseTimerHolder = timerPausable;
            PlayItemUseCase playItemUseCase = voicePlaybackPresenter.playMultipleQuestionItemUseCase;
            if (playItemUseCase != null) {
                // The countdown is reset to the full time limit, and the view gets that same limit
                // as its elapsed time before any tick arrives.
                countdownController.reset(playItemUseCase.getTimeLimit());
                TrainingView trainingView = voicePlaybackPresenter.view;
                if (trainingView != null) {
                    PlayItemUseCase playItemUseCase2 = voicePlaybackPresenter.playMultipleQuestionItemUseCase;
                    if (playItemUseCase2 != null) {
                        trainingView.setElapsedTime(playItemUseCase2.getTimeLimit());
                        // Both listeners are attached before the countdown is resumed below, so
                        // the first tick and the finish reach the presenter.
                        countdownController.setOnTickListener(new PlaybackProgressUpdater(voicePlaybackPresenter));
                        countdownController.setOnFinishListener(new PlaybackResetAction(voicePlaybackPresenter));
                        TrainingView trainingView2 = voicePlaybackPresenter.view;
                        if (trainingView2 != null) {
                            trainingView2.showTutorialHint();
                            PausableTarget pausableTarget = voicePlaybackPresenter.pauseTimerHolder;
                            // The countdown is read back from pauseTimerHolder, which was set to
                            // it above; a null holder ends the method without resuming.
                            CountdownController countdownController2 = pausableTarget != null ? (CountdownController) pausableTarget.target : null;
                            if (countdownController2 != null) {
                                countdownController2.resume();
                                return;
                            }
                            return;
                        }
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("playMultipleQuestionItemUseCase");
                    throw null;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("playMultipleQuestionItemUseCase");
            throw null;
        }
        // This path is taken only when needAnswering returns false; no countdown is created there.
        voicePlaybackPresenter.startPrereading2();
    }
}
