/*
 * Click handler that reports a Next choice by emitting ClickEvent.Next on the presenter's click
 * events source.
 */
package app.training.feedback.screen2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingResultFragment;

public final class NextClickListener implements View.OnClickListener {
    public final TrainingResultFragment fragment;

    @Override
    public final void onClick(final View view) {
        TrainingResultFragment this$0 = this.fragment;
        int i = TrainingResultFragment.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Next is the value RetryDialogFunction compares the recorded click against before it
        // opens the BrineRo dialog.
        this$0.getPresenter().getClickEvents().onSuccess(FeedbackPresenter.ClickEvent.Next);
    }

    public NextClickListener(final TrainingResultFragment fragment) {
        this.fragment = fragment;
    }
}
