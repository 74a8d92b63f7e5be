/*
 * Ends the current training item on click. It stops the item stopwatch, stores the item result
 * from its accumulated time, releases both presenter handles, and commits the pause time through
 * the use case. When the commit completes on the UI scheduler, BuildResultRunnable builds and
 * shows the commentary; on error, ShowErrorConsumer shows the unknown error dialog. If any
 * required piece of presenter state is null, the click stops at that point and does nothing
 * further.
 */
package app.lorbezo.screen;

import android.view.View;

import subitem.adapter.SubItemViewModel;
import app.training.longsentence.item.LorbeZoTrainingItem;
import app.training.pause.PausableTarget;
import app.english.learning.android.feature.application.usecase.course.curriculum.lesson.training.lorbeZo.item.PlayItemUseCase;
import app.ui.handler.Stopwatch;
import app.ui.handler.StopwatchState;
import app.ui.helpers.ViewHelpers;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;
import java.time.Duration;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lorbeZo.item.LorbeZoTrainingItemFragment;

import java.util.List;

public final class FinishItemClickListener implements View.OnClickListener {
    public final LorbeZoTrainingItemFragment fragment;

    @Override
    public final void onClick(View view) {
        LorbeZoTrainingItemFragment lorbeZoTrainingItemFragment = this.fragment;
        LorbeZoTrainingItemFragment.Companion companion = LorbeZoTrainingItemFragment.Companion;
        Intrinsics.checkNotNullParameter(lorbeZoTrainingItemFragment, "this$0");
        LorbeZoPresenter presenter = lorbeZoTrainingItemFragment.getPresenter();
        // With no current item, nothing is being played, so the click is ignored.
        PlayItemUseCase playItemUseCase = presenter.currentItem;
        if (playItemUseCase != null) {
            PausableTarget pausableTarget = presenter.playItemHandle;
            StopwatchState stopwatchState = null;
            if (pausableTarget != null) {
                stopwatchState = (StopwatchState) pausableTarget.target;
            }
            // Both handle targets are cast without a type check, so each handle must wrap the
            // expected stopwatch type.
            if (stopwatchState != null) {
                stopwatchState.stop();
                // The result is stored right after stopping, before the timer and view model
                // checks below. It is therefore kept even when those checks end the flow early.
                LorbeZoTrainingItem itemResult = playItemUseCase.storeItemResult(stopwatchState.accumulated);
                PausableTarget pausableTarget2 = presenter.timerHandle;
                Stopwatch stopwatch = pausableTarget2 == null ? null : (Stopwatch) pausableTarget2.target;
                if (stopwatch != null) {
                    List<? extends SubItemViewModel> list = presenter.subItemViewModels;
                    if (list != null) {
                        presenter.releaseStopWatch();
                        presenter.releaseTimer();
                        // elapsed is read as milliseconds. For example, 2500 becomes a Duration of
                        // 2.5 seconds.
                        Duration pauseDuration = Duration.ofMillis(stopwatch.elapsed);
                        Intrinsics.checkNotNullExpressionValue(pauseDuration, "pauseDuration");
                        // observeOn moves the completion callback onto uiScheduler because
                        // BuildResultRunnable calls the view. The same stopwatch is handed on so
                        // that it can be reset there.
                        Disposable disposable = playItemUseCase.commitPause(pauseDuration).observeOn(presenter.uiScheduler).subscribe(new BuildResultRunnable(stopwatch, playItemUseCase, list, itemResult, presenter), new ShowErrorConsumer(presenter));
                        Intrinsics.checkNotNullExpressionValue(disposable, "playItemUseCase.commitPauseItemTime(pauseDuration)\n            .observeOn(uiScheduler)\n            .subscribe({\n                trainingPausablePauseDurationRecorder.reset()\n                val resultViewModels = LorbeZoTrainingSubItemResultConverter.convertToViewModel(playItemUseCase.questions(), subItemViewModels, itemResult, playItemUseCase.getSubItemStudyRecords())\n                view.finishItemShowCommentary(resultViewModels)\n            }, { throwable -> showUnknownErrorDialog(throwable) })");
                        // Adding the subscription to the presenter's CompositeDisposable lets it
                        // be disposed together with the presenter's other subscriptions.
                        presenter.compositeDisposable.add(disposable);
                    }
                }
            }
        }
    }

    public FinishItemClickListener(LorbeZoTrainingItemFragment lorbeZoTrainingItemFragment) {
        this.fragment = lorbeZoTrainingItemFragment;
    }
}
