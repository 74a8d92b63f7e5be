/*
 * Click listener that calls finishItem on the view model with the current trainingItemId. It
 * passes the same item, whereas FinishClickListener passes the id from nextItemId for a locked
 * item.
 */
package app.training.writingtextblank.commentary;

import android.view.View;

import app.exercise.filling.item.FillBlankItemId;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writingTextBlank.commentary.WritingTextBlankTrainingCommentaryFragment;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writingTextBlank.commentary.WritingTextBlankTrainingCommentaryViewModel;

public final class ItemRetryClickListener implements View.OnClickListener {
    public final WritingTextBlankTrainingCommentaryFragment fragment;

    public ItemRetryClickListener(WritingTextBlankTrainingCommentaryFragment writingTextBlankTrainingCommentaryFragment) {
        this.fragment = writingTextBlankTrainingCommentaryFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = WritingTextBlankTrainingCommentaryFragment.DEFAULT_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        WritingTextBlankTrainingCommentaryViewModel viewModel = this.fragment.getViewModel();
        FillBlankItemId fillBlankItemId = viewModel.trainingItemId;
        // trainingItemId must be set before the first click. Otherwise the click throws
        // UninitializedPropertyAccessException naming trainingItemId, and finishItem is not
        // called.
        if (fillBlankItemId != null) {
            viewModel.finishItem(fillBlankItemId);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("trainingItemId");
            throw null;
        }
    }
}
