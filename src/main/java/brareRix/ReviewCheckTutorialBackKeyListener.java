/*
 * Dialog key handler that turns a release of the back key into a dismissal of the tutorial view
 * held by the dialog's presenter. Only ACTION_UP of KEYCODE_BACK is handled and consumed. Every
 * other key event returns false and falls through to the dialog's own handling.
 */
package brareRix;

import android.content.DialogInterface;
import android.view.KeyEvent;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.reviewCheck.tutorial.EachTimeReviewableReviewCheckTutorialDialog;

public final class ReviewCheckTutorialBackKeyListener implements DialogInterface.OnKeyListener {
    public final EachTimeReviewableReviewCheckTutorialDialog dialog;

    public ReviewCheckTutorialBackKeyListener(EachTimeReviewableReviewCheckTutorialDialog eachTimeReviewableReviewCheckTutorialDialog) {
        this.dialog = eachTimeReviewableReviewCheckTutorialDialog;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        EachTimeReviewableReviewCheckTutorialDialog eachTimeReviewableReviewCheckTutorialDialog = this.dialog;
        int i2 = EachTimeReviewableReviewCheckTutorialDialog.FLAG;
        Intrinsics.checkNotNullParameter(eachTimeReviewableReviewCheckTutorialDialog, "this$0");
        if (keyEvent.getAction() == KeyEvent.ACTION_UP && i == KeyEvent.KEYCODE_BACK) {
            // getDialog is null while the presenter has no view. That case throws an
            // uninitialized-property exception named view instead of ignoring the key.
            TutorialDialogView tutorialDialogView = eachTimeReviewableReviewCheckTutorialDialog.getPresenter().getDialog();
            if (tutorialDialogView != null) {
                tutorialDialogView.dismiss();
                // Returning true marks the release as handled, so the dialog does not run its own
                // back behaviour on it as well.
                return true;
            }
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        return false;
    }
}
