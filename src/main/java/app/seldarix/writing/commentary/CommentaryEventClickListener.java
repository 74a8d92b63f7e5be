/*
 * Forwards clicks from a view to the commentary screen's view model as a bare next-event signal,
 * reaching the view model through the fragment at click time.
 */
package app.seldarix.writing.commentary;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writing.commentary.WritingTrainingCommentaryFragment;

public final class CommentaryEventClickListener implements View.OnClickListener {
    public final WritingTrainingCommentaryFragment fragment;

    public CommentaryEventClickListener(WritingTrainingCommentaryFragment writingTrainingCommentaryFragment) {
        this.fragment = writingTrainingCommentaryFragment;
    }

    @Override
    public final void onClick(View view) {
        WritingTrainingCommentaryFragment fragment = this.fragment;
        int i = WritingTrainingCommentaryFragment.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Unit carries no payload, so observers of nextEvent learn only that a click happened, not
        // which view was tapped.
        fragment.getViewModel().nextEvent.setValue(Unit.INSTANCE);
    }
}
