/*
 * Commits a pause when the button is tapped. It stops the item's stopwatch and hands its
 * accumulated time to the training's evaluate. It then calls commitPause, addItemPauseDuration and
 * finishItem on the training, in that order. The stopwatch, pause recorder and training are all
 * read from the presenter, so they must be set there before the tap. On success, ResetPauseAction
 * moves to the next item or the result; on failure, NullErrorDialogConsumer shows a confirm
 * dialog.
 */
package app.seldarix.torneZo.feedback;

import android.view.View;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

import java.time.Duration;

import app.training.document.model.DocumentTraining;
import app.ui.handler.Stopwatch;
import app.ui.handler.StopwatchState;
import app.training.pause.PausableTarget;
import app.training.pause.PauseDurationPausable;
import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.torneZo.item.TorneZoTrainingItemFragment;

public final class CommitPauseClickListener implements View.OnClickListener {

    public final Button button;
    public final TorneZoTrainingItemFragment fragment;

    @Override
    public final void onClick(View view) {
        Button button = this.button;
        TorneZoTrainingItemFragment torneZoTrainingItemFragment = this.fragment;
        Intrinsics.checkNotNullParameter(button, "$this_apply");
        Intrinsics.checkNotNullParameter(torneZoTrainingItemFragment, "this$0");
        // The listener is removed first, so more taps on this button start no second commit. None
        // of the early returns below attach it again.
        button.setOnClickListener(null);
        TorneZoFeedbackPresenter presenter = torneZoTrainingItemFragment.getPresenter();
        PausableTarget pausableTarget = presenter.trainingPausableStopWatch;
        // The three presenter values are checked in turn. If any is null, the click ends here with
        // nothing stopped or committed.
        if (pausableTarget == null) {
            return;
        }
        DocumentTraining documentTraining = presenter.playItemUseCase;
        if (documentTraining == null) {
            return;
        }
        PauseDurationPausable pauseDurationPausable = presenter.trainingPausablePauseDurationRecorder;
        if (pauseDurationPausable == null) {
            return;
        }

        // The target is expected to be a StopwatchState, which PrepareStopWatchAction wraps in the
        // StopWatchPausable it stores on the presenter. Any other target type fails this cast with
        // ClassCastException.
        StopwatchState stopwatch = (StopwatchState) pausableTarget.target;
        stopwatch.stop();
        documentTraining.evaluate(stopwatch.accumulated);

        // The recorder's elapsed value is read as milliseconds, so an elapsed of 1500 becomes a
        // 1.5 second Duration, used by both pause calls.
        Duration pauseDuration = Duration.ofMillis(pauseDurationPausable.target.elapsed);

        TrainingItemDescriptor descriptor = presenter.trainingItemDescriptor;

        // concatArray subscribes to each Completable only after the previous one completes. The
        // first error skips the rest and goes to NullErrorDialogConsumer. observeOn moves both
        // callbacks onto the presenter's UI scheduler.
        Disposable disposable = Completable.concatArray(
                documentTraining.commitPause(presenter.trainingSessionId, pauseDuration),
                documentTraining.addItemPauseDuration(presenter.trainingSessionId, descriptor.itemId, pauseDuration),
                documentTraining.finishItem(presenter.trainingSessionId, descriptor.itemId)
        ).observeOn(presenter.uiScheduler).subscribe(new ResetPauseAction(pauseDurationPausable, documentTraining, presenter), new NullErrorDialogConsumer(presenter));
        CompositeDisposable compositeDisposable2 = presenter.compositeDisposable;

        // Held in the presenter's composite, so disposing that composite also disposes this chain.
        compositeDisposable2.add(disposable);
    }

    public CommitPauseClickListener(Button button, TorneZoTrainingItemFragment torneZoTrainingItemFragment) {
        this.button = button;
        this.fragment = torneZoTrainingItemFragment;
    }
}
