/*
 * Click handler that dismisses the tutorial view held by the review-check tutorial dialog's
 * presenter. This is the same step the dialog's back-key listener takes when the back key is
 * released.
 */
package brareRix;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.reviewCheck.tutorial.EachTimeReviewableReviewCheckTutorialDialog;

public final class ReviewCheckTutorialOkClickListener implements View.OnClickListener {
    public final EachTimeReviewableReviewCheckTutorialDialog dialog;

    public ReviewCheckTutorialOkClickListener(EachTimeReviewableReviewCheckTutorialDialog eachTimeReviewableReviewCheckTutorialDialog) {
        this.dialog = eachTimeReviewableReviewCheckTutorialDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EachTimeReviewableReviewCheckTutorialDialog eachTimeReviewableReviewCheckTutorialDialog = this.dialog;
        int i = EachTimeReviewableReviewCheckTutorialDialog.FLAG;
        Intrinsics.checkNotNullParameter(eachTimeReviewableReviewCheckTutorialDialog, "this$0");
        // The presenter's view is looked up at click time. A click before the presenter has been
        // given a view throws an uninitialized-property exception named view, so nothing is
        // dismissed.
        TutorialDialogView tutorialDialogView = eachTimeReviewableReviewCheckTutorialDialog.getPresenter().getDialog();
        if (tutorialDialogView != null) {
            tutorialDialogView.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }
}
