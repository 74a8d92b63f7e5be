/*
 * Click handler that submits the current writing item. When both the view model's feedback state
 * view and its stopwatch state are present, it marks the item as submitted, stores the stopwatch's
 * accumulated time, then calls save. It differs from WritingSaveClickListener only in the
 * setSubmitted step.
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

public final class WritingSubmitClickListener implements View.OnClickListener {
    public final WritingTrainingFragment fragment;

    @Override
    public final void onClick(View view) {
        WritingTrainingFragment fragment = this.fragment;
        WritingTrainingViewModel viewModel = fragment.getViewModel();
        FeedbackStateView feedbackStateView = viewModel.feedbackStateView;
        // track is called before the null check, here and again for the stopwatch state, so it
        // runs even when the value is null.
        viewModel.track(feedbackStateView);
        if (feedbackStateView != null) {
            PausableTarget pausableTarget = viewModel.pausableTarget;
            StopwatchState stopwatchState;
            // Without a pausable target, stopwatchState stays null and the click ends without
            // submitting anything.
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
                // The item is marked submitted before its elapsed time is saved, and both steps
                // come before the final save call.
                feedbackStateView.setSubmitted(writingTrainingItemId, true);
                WritingItemId itemId = viewModel.writingTrainingItemId;
                if (itemId == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("writingTrainingItemId");
                    throw null;
                }
                feedbackStateView.saveElapsedTime(itemId, stopwatchState.accumulated);
                viewModel.save();
            }
        }
    }

    public WritingSubmitClickListener(WritingTrainingFragment fragment) {
        this.fragment = fragment;
    }
}
