/*
 * Click handler that saves the current writing item's progress. It takes the view model's feedback
 * state view and the stopwatch state held by its pausable target, records the stopwatch's
 * accumulated time for the current item, then calls save. If either object is missing, the click
 * does nothing beyond the track calls.
 */
package app.writing.training.listeners;

import android.view.View;

import app.course.lesson.item.feedbackstate.FeedbackStateView;
import app.exercise.writing.item.WritingItemId;
import app.training.pause.PausableTarget;
import app.ui.handler.StopwatchState;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writing.WritingTrainingFragment;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writing.WritingTrainingViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class WritingSaveClickListener implements View.OnClickListener {
    public final WritingTrainingFragment fragment;

    @Override
    public final void onClick(View view) {
        WritingTrainingFragment fragment = this.fragment;
        WritingTrainingViewModel viewModel = fragment.getViewModel();
        FeedbackStateView feedbackStateView = viewModel.feedbackStateView;
        // track receives the value before the null check, so it is also called with null.
        viewModel.track(feedbackStateView);
        if (feedbackStateView != null) {
            PausableTarget pausableTarget = viewModel.pausableTarget;
            StopwatchState stopwatchState;
            // With no pausable target, or one whose target is null, stopwatchState stays null and
            // saving is skipped; a target of another type fails the cast.
            if (pausableTarget == null) {
                stopwatchState = null;
            } else {
                stopwatchState = (StopwatchState) pausableTarget.target;
            }
            viewModel.track(stopwatchState);
            if (stopwatchState != null) {
                WritingItemId writingTrainingItemId = viewModel.writingTrainingItemId;
                if (writingTrainingItemId == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("writingTrainingItemId");
                    throw null;
                }
                feedbackStateView.saveElapsedTime(writingTrainingItemId, stopwatchState.accumulated);
                viewModel.save();
            }
        }
    }

    public WritingSaveClickListener(WritingTrainingFragment fragment) {
        this.fragment = fragment;
    }
}
