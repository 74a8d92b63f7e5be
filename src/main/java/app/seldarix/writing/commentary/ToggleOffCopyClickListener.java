package app.seldarix.writing.commentary;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writing.commentary.WritingTrainingCommentaryFragment;

/**
 * Has the same effect as ToggleOffClickListener: every click sets the toggle to false, so repeated
 * clicks never turn it back on.
 */
public final class ToggleOffCopyClickListener implements View.OnClickListener {
    public final WritingTrainingCommentaryFragment fragment;

    public ToggleOffCopyClickListener(WritingTrainingCommentaryFragment writingTrainingCommentaryFragment) {
        this.fragment = writingTrainingCommentaryFragment;
    }

    @Override
    public final void onClick(View view) {
        WritingTrainingCommentaryFragment fragment = this.fragment;
        int i = WritingTrainingCommentaryFragment.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getViewModel().updatePlaying(false);
    }
}
