/*
 * Handles a tap that answers the current multiple-question item. It needs a stopwatch state, a
 * pause recorder (sessionState) and pendingItems on the presenter, and if any of them is missing
 * the tap does nothing. It stops the stopwatch, records the accumulated answer time through the
 * use case, and releases the media player, stopwatch and timer. It then commits the recorded pause
 * time. On success, LoadResultsAction gets the pause recorder, the pending items and the recorded
 * item; on failure, ErrorDisplayHandler runs.
 */
package app.training.multiplequestion.controller.item;

import android.view.View;

import java.time.Duration;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.course.lesson.item.multiplequestion.usecase.PlayItemUseCase;
import app.training.multiplechoice.item.MultipleQuestionTrainingItem;
import app.training.pause.PausableTarget;
import app.training.pause.PauseDurationPausable;
import app.seldarix.multiplequestion.subitem.SubItemViewModel;
import app.ui.handler.Stopwatch;
import app.ui.handler.StopwatchState;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.Disposable;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.multipleQuestion.item.MultipleQuestionTrainingItemFragment;

public final class AnswerClickListener implements View.OnClickListener {
    public final MultipleQuestionTrainingItemFragment fragment;


    public AnswerClickListener(MultipleQuestionTrainingItemFragment multipleQuestionTrainingItemFragment) {
        this.fragment = multipleQuestionTrainingItemFragment;
    }

    @Override
    public final void onClick(View view) {
        MultipleQuestionTrainingItemFragment multipleQuestionTrainingItemFragment = this.fragment;
        MultipleQuestionTrainingItemFragment.Companion multipleQuestionTrainingItemFragment2 = MultipleQuestionTrainingItemFragment.Companion;
        Intrinsics.checkNotNullParameter(multipleQuestionTrainingItemFragment, "this$0");
        VoicePlaybackPresenter presenter = multipleQuestionTrainingItemFragment.getPresenter();
        PausableTarget stopWatchHolder = presenter.stopWatchHolder;
        StopwatchState stopwatchState;
        // A missing holder and a holder with a null target both leave stopwatchState null, which
        // ends the tap with no effect.
        if (stopWatchHolder == null) {
            stopwatchState = null;
        } else {
            stopwatchState = (StopwatchState) stopWatchHolder.target;
        }
        if (stopwatchState != null) {
            PauseDurationPausable pauseDurationPausable = presenter.sessionState;
            if (pauseDurationPausable != null) {
                List<SubItemViewModel> list = presenter.pendingItems;
                if (list != null) {
                    // stop is called before accumulated is read, so the value recorded is the one
                    // after stopping at this tap.
                    stopwatchState.stop();
                    PlayItemUseCase playItemUseCase = presenter.playMultipleQuestionItemUseCase;
                    if (playItemUseCase == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("playMultipleQuestionItemUseCase");
                        throw null;
                    }
                    MultipleQuestionTrainingItem answerTime = playItemUseCase.recordAnswerTime(stopwatchState.accumulated);
                    // These releases happen right away, before the commit chain is subscribed, so
                    // playback and timing end even if the commit later fails.
                    presenter.releaseMediaPlayer();
                    presenter.releaseStopWatch();
                    presenter.releaseTimer();
                    // elapsed is read as milliseconds; for example, 2000 becomes a 2 s Duration
                    // for commitPauseItemTime.
                    Duration ofMillis = Duration.ofMillis(pauseDurationPausable.getPauseDurationRecorder().elapsed);
                    PlayItemUseCase playMultipleQuestionItemUseCase = presenter.playMultipleQuestionItemUseCase;
                    if (playMultipleQuestionItemUseCase == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("playMultipleQuestionItemUseCase");
                        throw null;
                    }
                    Intrinsics.checkNotNullExpressionValue(ofMillis, "pauseDuration");
                    // Results are delivered on uiScheduler because both callbacks act on the view.
                    Completable completable = playMultipleQuestionItemUseCase.commitPauseItemTime(ofMillis).observeOn(presenter.uiScheduler);
                    Intrinsics.checkNotNullExpressionValue(completable, "playMultipleQuestionItemUseCase.commitPauseItemTime(pauseDuration)\n            .observeOn(uiScheduler)");
                    // The error handler comes first and the completion handler second. The answer
                    // time recorded above is captured into LoadResultsAction and used only once
                    // the commit completes.
                    Disposable disposable = io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(completable, new ErrorDisplayHandler(presenter), new LoadResultsAction(pauseDurationPausable, presenter, list, answerTime));
                    // Registering the subscription in compositeDisposable means disposing the
                    // presenter's container cancels a commit that is still pending.
                    Intrinsics.checkNotNullParameter(disposable, "$this$addTo"); Intrinsics.checkNotNullParameter(presenter.compositeDisposable, "compositeDisposable"); presenter.compositeDisposable.add(disposable);
                }
            }
        }
    }
}
