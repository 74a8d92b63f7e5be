/*
 * Click listener on the pause dialog that emits the presenter's retry event. This is a separate
 * event from the continue event sent by PauseButtonClickListener and the back key.
 */
package app.training.pause;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.pause.PauseDialog;

public final class PauseResumeClickListener implements View.OnClickListener {

    public final PauseDialog fragment;

    public PauseResumeClickListener(PauseDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        PauseDialog fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getPresenter().getRetryEvent().emit();
    }
}
