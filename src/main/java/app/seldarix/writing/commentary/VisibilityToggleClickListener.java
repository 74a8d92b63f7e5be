/*
 * Flips the commentary's visibility on tap. It checks whether the fragment's bound video view is
 * currently visible and writes the opposite to the view model's commentaryVisible holder. The
 * decision reads the live view, not the holder's last value.
 */
package app.seldarix.writing.commentary;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.databinding.WritingTrainingCommentaryBinding;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writing.commentary.WritingTrainingCommentaryFragment;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writing.commentary.WritingTrainingCommentaryViewModel;

public final class VisibilityToggleClickListener implements View.OnClickListener {
    public final WritingTrainingCommentaryFragment fragment;

    public VisibilityToggleClickListener(WritingTrainingCommentaryFragment writingTrainingCommentaryFragment) {
        this.fragment = writingTrainingCommentaryFragment;
    }

    @Override
    public final void onClick(View view) {
        WritingTrainingCommentaryFragment fragment = this.fragment;
        int i = WritingTrainingCommentaryFragment.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // z starts false so that INVISIBLE and GONE both count as hidden; only VISIBLE sets it to
        // true.
        boolean z = false;
        WritingTrainingCommentaryViewModel viewModel = fragment.getViewModel();
        WritingTrainingCommentaryBinding writingTrainingCommentaryBinding = fragment.binding;
        if (writingTrainingCommentaryBinding != null) {
            if (writingTrainingCommentaryBinding.videoView.getVisibility() == View.VISIBLE) {
                z = true;
            }
            // Example: a visible video view gives z = true and stores false, while a GONE one
            // leaves z false and stores true.
            viewModel.commentaryVisible.setValue(!z);
            return;
        }
        // A click while binding is null throws UninitializedPropertyAccessException, and
        // commentaryVisible is left unchanged.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
