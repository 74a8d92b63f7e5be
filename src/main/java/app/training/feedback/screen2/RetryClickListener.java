/*
 * Click handler that reports a Retry choice by emitting ClickEvent.Retry on the presenter's click
 * events source.
 */
package app.training.feedback.screen2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingResultFragment;

public final class RetryClickListener implements View.OnClickListener {
    public final TrainingResultFragment fragment;

    @Override
    public final void onClick(final View view) {
        TrainingResultFragment this$0 = this.fragment;
        int i = TrainingResultFragment.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Once a Retry click is recorded as the state's click event, RetryDialogFunction skips the
        // BrineRo dialog, because it opens that dialog only for Next.
        this$0.getPresenter().getClickEvents().onSuccess(FeedbackPresenter.ClickEvent.Retry);
    }

    public RetryClickListener(final TrainingResultFragment fragment) {
        this.fragment = fragment;
    }
}
