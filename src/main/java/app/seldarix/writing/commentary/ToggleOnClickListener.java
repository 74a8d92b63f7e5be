/*
 * Starts playback on the commentary screen when its view is tapped, by calling updatePlaying(true)
 * on the view model the fragment returns at click time; ToggleOffClickListener is its counterpart
 * and passes false.
 */
package app.seldarix.writing.commentary;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writing.commentary.WritingTrainingCommentaryFragment;

public final class ToggleOnClickListener implements View.OnClickListener {
    public final WritingTrainingCommentaryFragment fragment;

    public ToggleOnClickListener(WritingTrainingCommentaryFragment writingTrainingCommentaryFragment) {
        this.fragment = writingTrainingCommentaryFragment;
    }

    @Override
    public final void onClick(View view) {
        WritingTrainingCommentaryFragment fragment = this.fragment;
        int i = WritingTrainingCommentaryFragment.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // True is sent on every tap whatever the current state, so a second tap repeats the
        // request rather than toggling it.
        fragment.getViewModel().updatePlaying(true);
    }
}
