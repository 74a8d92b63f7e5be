/*
 * Restarts the current writing item on tap by reading writingTrainingItemId from the fragment's
 * view model and passing it to startWritingItem. This is the same call PlayItemClickListener
 * makes, with the id taken from the same field, so a retry starts the item the same way a first
 * play does.
 */
package app.seldarix.writing.commentary;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.exercise.writing.item.WritingItemId;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writing.commentary.WritingTrainingCommentaryFragment;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writing.commentary.WritingTrainingCommentaryViewModel;

public final class RetryItemClickListener implements View.OnClickListener {
    public final WritingTrainingCommentaryFragment fragment;

    public RetryItemClickListener(WritingTrainingCommentaryFragment writingTrainingCommentaryFragment) {
        this.fragment = writingTrainingCommentaryFragment;
    }

    @Override
    public final void onClick(View view) {
        WritingTrainingCommentaryFragment fragment = this.fragment;
        int i = WritingTrainingCommentaryFragment.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        WritingTrainingCommentaryViewModel viewModel = fragment.getViewModel();
        WritingItemId writingItemId = viewModel.writingTrainingItemId;
        if (writingItemId != null) {
            viewModel.startWritingItem(writingItemId);
        } else {
            // A retry tapped before the id has been assigned throws
            // UninitializedPropertyAccessException; the throw null after it is not reached.
            Intrinsics.throwUninitializedPropertyAccessException("writingTrainingItemId");
            throw null;
        }
    }
}
