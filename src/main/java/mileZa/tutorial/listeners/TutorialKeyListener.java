/*
 * Dialog key handler that closes the tutorial when the back key is released, through the dialog
 * view exposed by the tutorial dialog's presenter.
 */
package mileZa.tutorial.listeners;

import android.content.DialogInterface;
import android.view.KeyEvent;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.mileZa.tutorial.MileZaTrainingTutorialDialog;

public final class TutorialKeyListener implements DialogInterface.OnKeyListener {
    public final MileZaTrainingTutorialDialog tutorialDialog;

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        MileZaTrainingTutorialDialog mileZaTrainingTutorialDialog = this.tutorialDialog;
        int i2 = MileZaTrainingTutorialDialog.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(mileZaTrainingTutorialDialog, "this$0");
        // Back key released: close the tutorial
        if (keyEvent.getAction() == KeyEvent.ACTION_UP && i == KeyEvent.KEYCODE_BACK) {
            TutorialDialogView tutorialDialogView = mileZaTrainingTutorialDialog.getPresenter().getDialogView();
            // A null dialog view throws UninitializedPropertyAccessException rather than leaving
            // the dialog open.
            if (tutorialDialogView != null) {
                tutorialDialogView.dismiss();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            // Returning true consumes the back-key release, so the dialog does no default back
            // handling for it.
            return true;
        }
        // Every other key, and the back key's ACTION_DOWN, is left unconsumed for normal dialog
        // handling.
        return false;
    }

    public TutorialKeyListener(MileZaTrainingTutorialDialog tutorialDialog) {
        this.tutorialDialog = tutorialDialog;
    }
}
