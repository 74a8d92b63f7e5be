/*
 * Handles a tap on a lecture item's play button. It stops the stopwatch that MovieLoadAction
 * stored in trainingItemController and adds its accumulated time to playItemsUseCase. It then runs
 * itemDescriptor.delayCompletion and playItemsUseCase.recordFinishItemTime in order, both with the
 * pause duration, observed on uiScheduler. Completion runs CheckAnswerAction and failure runs
 * ErrorReportAction, and the subscription goes into the presenter's compositeDisposable.
 */
package app.seldarix.presenter;

import android.view.View;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.kotlin.SubscribersKt;

import java.time.Duration;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lecture.item.LectureTrainingItemFragment;

import app.ui.handler.Stopwatch;
import app.ui.handler.StopwatchState;
import lecture.item.LectureItemId;
import app.databinding.MovieAndPdfBinding;
import app.course.lesson.item.ItemDescriptor;
import app.english.learning.android.feature.application.usecase.course.curriculum.lesson.training.lecture.item.PlayLectureItemUseCase;
import app.training.pause.PausableTarget;
import app.training.pause.PauseDurationPausable;

import kotlin.jvm.internal.Intrinsics;

public final class PauseClickListener implements View.OnClickListener {
    public final LectureTrainingItemFragment fragment;

    @Override
    public final void onClick(View v) {
        LectureTrainingItemFragment fragment = this.fragment;
        int defaultCode = LectureTrainingItemFragment.ZERO;
        Intrinsics.checkParameterIsNotNull(fragment, "this$0");
        MovieAndPdfBinding movieAndPdfBinding = fragment.binding;
        if (movieAndPdfBinding != null) {
            // The listener is removed first, so further taps do nothing while this one is handled;
            // it stays removed even when a null check below ends the click early.
            movieAndPdfBinding.playButton.setOnClickListener((View.OnClickListener) null);
            SeldaRixPresenter presenter = fragment.getPresenter();
            PausableTarget pausableTarget = presenter.trainingItemController;
            if (pausableTarget != null) {
                PauseDurationPausable pauseDurationPausable = presenter.trainingItemDataController;
                if (pauseDurationPausable != null) {
                    ItemDescriptor<LectureItemId> itemDescriptor = presenter.getPlayTrainingUseCase();
                    if (itemDescriptor != null) {
                        PlayLectureItemUseCase playItemsUseCase = presenter.playItemsUseCase;
                        if (playItemsUseCase != null) {
                            // The cast relies on trainingItemController wrapping a StopwatchState,
                            // as MovieLoadAction sets it; any other target type throws
                            // ClassCastException.
                            StopwatchState stopwatchState = (StopwatchState) pausableTarget.target;
                            stopwatchState.stop();
                            playItemsUseCase.accumulateTime(stopwatchState.accumulated);
                            // elapsed is read as milliseconds, so 2500 becomes a Duration of 2.5
                            // seconds, which is passed to both steps below.
                            Duration pauseDuration = Duration.ofMillis(pauseDurationPausable.target.elapsed);
                            Intrinsics.checkExpressionValueIsNotNull(pauseDuration, "pauseDuration");
                            // concatArray subscribes to recordFinishItemTime only after
                            // delayCompletion completes; if the first step fails, the second never
                            // runs and the error goes to ErrorReportAction.
                            Completable andThen = Completable.concatArray(itemDescriptor.delayCompletion(pauseDuration), playItemsUseCase.recordFinishItemTime(pauseDuration)).observeOn(presenter.uiScheduler);
                            Intrinsics.checkExpressionValueIsNotNull(andThen, "concatArray(\n            playTrainingUseCase.commitPauseTotalTime(pauseDuration),\n            playItemUseCase.recordFinishItemTime(pauseDuration),\n        )\n            .observeOn(uiScheduler)");
                            Disposable disposable = SubscribersKt.subscribeBy(andThen, ErrorReportActionKt.ErrorReportAction(presenter), CheckAnswerActionKt.CheckAnswerAction(itemDescriptor, presenter, pauseDurationPausable));
                            // adds the disposable to the composite disposable
                            Intrinsics.checkNotNullParameter(disposable, "$this$addTo"); Intrinsics.checkNotNullParameter(presenter.compositeDisposable, "compositeDisposable"); presenter.compositeDisposable.add(disposable);
                        }
                    }
                }
            }
        } else {
            // Only a null binding throws here; a null presenter field ends the click without an
            // error.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
    public PauseClickListener(LectureTrainingItemFragment lectureTrainingItemFragment) {
        this.fragment = lectureTrainingItemFragment;
    }
}
