/*
 * Marks the current writing item completed or not whenever a compound button is toggled. It reads
 * the FeedbackStateView held by the fragment's view model and the view model's
 * writingTrainingItemId, then passes the button's new checked state to setCompleted; if no
 * feedback state is held, the toggle goes no further than the report call.
 */
package app.seldarix.writing.commentary;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;
import app.course.lesson.item.feedbackstate.FeedbackStateView;
import app.exercise.writing.item.WritingItemId;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writing.commentary.WritingTrainingCommentaryFragment;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writing.commentary.WritingTrainingCommentaryViewModel;

public final class ItemCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final WritingTrainingCommentaryFragment fragment;

    public ItemCheckedChangeListener(WritingTrainingCommentaryFragment writingTrainingCommentaryFragment) {
        this.fragment = writingTrainingCommentaryFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        WritingTrainingCommentaryFragment fragment = this.fragment;
        int i = WritingTrainingCommentaryFragment.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        WritingTrainingCommentaryViewModel viewModel = fragment.getViewModel();
        FeedbackStateView feedbackStateView = viewModel.getPlayWritingItemUseCase();
        // The report call runs before the null check, so a missing feedback state is still passed
        // to reportIfNull even though the toggle is then dropped.
        viewModel.reportIfNull(feedbackStateView);
        if (feedbackStateView != null) {
            WritingItemId writingItemId = viewModel.writingTrainingItemId;
            if (writingItemId != null) {
                // z is the button's new checked state: checking the box passes true and unchecking
                // it passes false, both for the same item id.
                feedbackStateView.setCompleted(writingItemId, z);
            } else {
                // An item id that was never set throws UninitializedPropertyAccessException here,
                // so the throw null that follows is not reached.
                Intrinsics.throwUninitializedPropertyAccessException("writingTrainingItemId");
                throw null;
            }
        }
    }
}
