/*
 * Prepares the question presenter for a new item, then schedules the start of its playback. It
 * stores the view model and builds a voice state from the model's three sound paths. It then
 * installs a fresh stopwatch and countdown, registers them in the resource registry, and fills the
 * view if the sound can be played. Finally it subscribes a delay on the UI scheduler whose
 * completion and error both call startPlayer.
 */
package app.training.response.item.finish;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.voicespeed.TrainingVoiceStateViewModel;

import app.training.pause.StopWatchPausable;
import app.training.pause.TimerPausable;
import app.ui.handler.CountdownController;
import app.ui.handler.StopwatchState;
import lesson.type.LessonType;
import lesson.voice.VoiceSettings;

public final class ViewModelSetupAction implements Action {
    public final ResponseItemPresenter presenter;
    public final ResponseTrainingItemViewModel viewModel;

    public ViewModelSetupAction(ResponseItemPresenter responseItemPresenter, ResponseTrainingItemViewModel responseTrainingItemViewModel) {
        this.presenter = responseItemPresenter;
        this.viewModel = responseTrainingItemViewModel;
    }

    @Override
    public final void run() {
        ResponseItemPresenter this$0 = this.presenter;
        ResponseTrainingItemViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
        QuestionPresenter questionPresenter = this$0.getQuestionPresenter();
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        questionPresenter.viewModel = viewModel;
        // createState receives the normal lesson type together with the regular, fast and slow
        // sound paths. The resulting settings are copied field by field into a
        // TrainingVoiceStateViewModel, which the presenter keeps as voiceState.
        VoiceSettings trainingVoiceState = questionPresenter.getTrainingVoiceStateUseCase.createState(LessonType.Normal, viewModel.soundPath, viewModel.soundPathFast, viewModel.soundPathSlow);
        Intrinsics.checkNotNullParameter(trainingVoiceState, "trainingVoiceState");
        TrainingVoiceStateViewModel trainingVoiceStateViewModel = new TrainingVoiceStateViewModel(trainingVoiceState.speed, trainingVoiceState.autoPlay, trainingVoiceState.loop, trainingVoiceState.voicePath, trainingVoiceState.displayName, trainingVoiceState.description);
        questionPresenter.voiceState = trainingVoiceStateViewModel;
        // releaseTimer runs before currentTimer is overwritten with the new StopWatchPausable,
        // which is also registered with resourceRegistry.
        questionPresenter.releaseTimer();
        // Objects.requireNonNull throws NullPointerException when stopWatchFactory is unset,
        // before any new state is created.
        java.util.Objects.requireNonNull(questionPresenter.stopWatchFactory); StopwatchState stopwatchState = new StopwatchState();
        StopWatchPausable stopWatchPausable = new StopWatchPausable(stopwatchState);
        questionPresenter.resourceRegistry.register(stopWatchPausable);
        questionPresenter.currentTimer = stopWatchPausable;
        long limitMillis = viewModel.getLimitMills();
        questionPresenter.releaseStopWatch();
        java.util.Objects.requireNonNull(questionPresenter.timerFactory); CountdownController countdownController = new CountdownController();
        TimerPausable timerPausable = new TimerPausable(countdownController);
        questionPresenter.resourceRegistry.register(timerPausable);
        questionPresenter.currentStopWatch = timerPausable;
        // The countdown begins neither started nor stopped, with total and remaining both set to
        // the limit. For example, a limit of 30000 ms sets both to 30000, so the countdown begins
        // at the full time.
        countdownController.setStarted(false);
        countdownController.setStopped(false);
        countdownController.setTotalMillis(limitMillis);
        countdownController.remainingMillis = limitMillis;
        countdownController.setOnTickListener(new TimerTickHandler(questionPresenter));
        countdownController.setOnFinishListener(new ResetTimerAction(questionPresenter));
        // The view is filled only when playSound returns true for the resolved voice path. When it
        // returns false, the item is not shown, but the delayed start below is still scheduled.
        if (questionPresenter.playSound(trainingVoiceStateViewModel.resolveVoicePath())) {
            questionPresenter.view.showTrainingItem(viewModel);
            questionPresenter.view.updateRemainingTime(viewModel.getLimitMills());
            questionPresenter.view.showSoundPath(viewModel.getDirective());
            questionPresenter.view.setPlaybackState(ResponseTrainingItemView.PlaybackState.Standby);
            questionPresenter.view.showError(trainingVoiceStateViewModel.getCurrentSpeed());
        }
        QuestionPresenter delayPresenter = this$0.getQuestionPresenter();
        Disposable disposable = delayPresenter.trainingDelayCompletableFactory.completeAfterDelay().observeOn(delayPresenter.uiScheduler).subscribe(new StartItemAction(delayPresenter), new StartItemErrorConsumer(delayPresenter));
        Intrinsics.checkNotNullExpressionValue(disposable, "trainingDelayCompletableFactory.create()\n            .observeOn(uiScheduler)\n            .subscribe({ startTrainingItem() }, { startTrainingItem() })");
        // The delayed start joins compositeDisposable, so disposing the presenter's subscriptions
        // also cancels a start that has not fired yet.
        Intrinsics.checkNotNullParameter(disposable, "$this$addTo"); Intrinsics.checkNotNullParameter(delayPresenter.compositeDisposable, "compositeDisposable"); delayPresenter.compositeDisposable.add(disposable);
    }
}
