/*
 * Click listener that toggles the commentary. It reads whether the fragment's video view is
 * currently VISIBLE and passes the opposite boolean to the view model's commentaryVisibility
 * through j. The video view's current state is the only input, so nothing else is kept about the
 * last toggle.
 */
package app.training.writingtextblank.commentary;

import android.view.View;

import app.databinding.WritingTextBlankCommentaryBinding;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writingTextBlank.commentary.WritingTextBlankTrainingCommentaryFragment;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writingTextBlank.commentary.WritingTextBlankTrainingCommentaryViewModel;

public final class VisibilityToggleClickListener implements View.OnClickListener {
    public final WritingTextBlankTrainingCommentaryFragment fragment;

    public VisibilityToggleClickListener(WritingTextBlankTrainingCommentaryFragment writingTextBlankTrainingCommentaryFragment) {
        this.fragment = writingTextBlankTrainingCommentaryFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = WritingTextBlankTrainingCommentaryFragment.DEFAULT_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        WritingTextBlankTrainingCommentaryViewModel viewModel = this.fragment.getViewModel();
        WritingTextBlankCommentaryBinding writingTextBlankCommentaryBinding = this.fragment.binding;
        // When binding is null, the click throws UninitializedPropertyAccessException naming
        // binding, and the view model is not updated.
        if (writingTextBlankCommentaryBinding != null) {
            boolean z = true;
            // INVISIBLE and GONE both count as not visible, so from either of them the click
            // passes true. Only VISIBLE results in false.
            if (writingTextBlankCommentaryBinding.videoView.getVisibility() != View.VISIBLE) {
                z = false;
            }
            viewModel.commentaryVisibility.j(!z);
            return;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
