/*
 * On a tap, asks the presenter's screen transition to finish the screen shown by the presenter's
 * view. The presenter is taken from the fragment at click time. screenTransition and then view
 * must be set, or UninitializedPropertyAccessException names the first one missing.
 */
package app.seldarix.writingtextblank.start.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writingTextBlank.start.WritingTextBlankTrainingStartFragment;

public final class TransitionClickListener implements View.OnClickListener {

    public final WritingTextBlankTrainingStartFragment fragment;

    @Override
    public final void onClick(View view) {
        WritingTextBlankTrainingStartFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        CommentaryPresenter presenter = fragment.getPresenter();
        ScreenTransition screenTransition = presenter.screenTransition;
        if (screenTransition == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screenTransition");
            throw null;
        }
        CommentaryView commentaryView = presenter.view;
        if (commentaryView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        screenTransition.finishScreen(commentaryView);
    }

    public TransitionClickListener(WritingTextBlankTrainingStartFragment writingTextBlankTrainingStartFragment) {
        this.fragment = writingTextBlankTrainingStartFragment;
    }
}
