/*
 * Click listener on the pause dialog that emits the presenter's continue event. PauseKeyListener
 * emits the same event for a released back key.
 */
package app.training.pause;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.pause.PauseDialog;

public final class PauseButtonClickListener implements View.OnClickListener {

    public final PauseDialog fragment;

    public PauseButtonClickListener(PauseDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        PauseDialog fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getPresenter().getContinueEvent().emit();
    }
}
