/*
 * Click listener that passes kotlin.Unit to the view model's eventTrigger through j on every
 * click. It sends nothing from the clicked view.
 */
package app.training.writingtextblank.commentary;

import android.view.View;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writingTextBlank.commentary.WritingTextBlankTrainingCommentaryFragment;

public final class EventClickListener implements View.OnClickListener {
    public final WritingTextBlankTrainingCommentaryFragment fragment;

    public EventClickListener(WritingTextBlankTrainingCommentaryFragment writingTextBlankTrainingCommentaryFragment) {
        this.fragment = writingTextBlankTrainingCommentaryFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = WritingTextBlankTrainingCommentaryFragment.DEFAULT_INDEX;
        // Stops with an exception if the listener was built without a fragment, before the view
        // model is looked up.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        this.fragment.getViewModel().eventTrigger.j(kotlin.Unit.INSTANCE);
    }
}
