/*
 * Runs as an RxJava Action for the shadowing player after a pause. It resets the stopwatch held by
 * the pause recorder, resets the view's recording, and then either advances to the next sequence
 * item or hands control to the screen transition. The item descriptor decides the branch by
 * whether it reports the current item id, taken from the player's playback request, as locked. The
 * player's view and screenTransition fields must be set first, or the run throws
 * UninitializedPropertyAccessException.
 */
package app.training.play.presenter;

import app.course.lesson.item.ItemDescriptor;
import app.training.pause.PauseDurationPausable;
import app.training.pause.PausableTarget;
import app.training.shadowing.ShadowingTrainingItemViewModel;
import app.ui.handler.Stopwatch;
import kotlin.jvm.internal.Intrinsics;
import lesson.sequence.item.SequenceItemId;

public final class TrainingPauseRunnable implements io.reactivex.rxjava3.functions.Action {
    public final PauseDurationPausable pauseDurationRecorder;
    public final ShadowingPlayer presenter;
    public final ItemDescriptor playUseCase;

    public TrainingPauseRunnable(PauseDurationPausable pauseDurationRecorder, ShadowingPlayer presenter, ItemDescriptor playUseCase) {
        this.pauseDurationRecorder = pauseDurationRecorder;
        this.presenter = presenter;
        this.playUseCase = playUseCase;
    }

    @Override
    public final void run() {
        PausableTarget pauseDurationRecorder = this.pauseDurationRecorder;
        ShadowingPlayer presenter = this.presenter;
        ItemDescriptor playUseCase = this.playUseCase;
        Intrinsics.checkNotNullParameter(pauseDurationRecorder, "$trainingPausablePauseDurationRecorder");
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullParameter(playUseCase, "$playUseCase");
        ((Stopwatch) pauseDurationRecorder.target).reset();
        VoiceTrainingView view = presenter.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        view.resetRecording();
        if (playUseCase.isLocked(presenter.buildPlaybackRequest().getShadowingTrainingItemId())) {
            // Move on to the next item of the sequence
            presenter.setCurrentItemId((SequenceItemId) playUseCase.nextItemId(presenter.buildPlaybackRequest().getShadowingTrainingItemId()));
            // The request is built again after setCurrentItemId so that it describes the new item
            // and not the one just finished.
            ShadowingTrainingItemViewModel shadowingTrainingItemViewModel = presenter.buildPlaybackRequest();
            // The score is shown and subtitles are set up only when startRecording returns true
            // for the new item.
            if (presenter.startRecording(shadowingTrainingItemViewModel)) {
                view = presenter.view;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                view.showScore(shadowingTrainingItemViewModel);
                // Subtitles are initialised once per view model from the item's default, and the
                // player is hidden only on that first initialisation.
                if (!presenter.getViewModel().subtitleInitialized) {
                    presenter.getViewModel().initSubtitle(shadowingTrainingItemViewModel.getDefaultShowSubtitle());
                    view = presenter.view;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                    view.hidePlayer(presenter.getViewModel());
                }
            }
        } else {
            RecordingCallbacks screenTransition = presenter.screenTransition;
            if (screenTransition == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screenTransition");
                throw null;
            }
            VoiceTrainingView view2 = presenter.view;
            if (view2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            // When the current item is not locked, the sequence stays on the same item and
            // playback is set on the view, passing the view model's manner-mode flag.
            screenTransition.setPlaying(view2, presenter.getViewModel().isMannerMode());
        }
    }
}
