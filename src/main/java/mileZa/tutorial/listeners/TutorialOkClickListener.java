/*
 * Click handler for the tutorial's confirm button that dismisses the dialog through its
 * presenter's dialog view, the same action TutorialKeyListener takes on a back-key release.
 */
package mileZa.tutorial.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.mileZa.tutorial.MileZaTrainingTutorialDialog;

public final class TutorialOkClickListener implements View.OnClickListener {
    public final MileZaTrainingTutorialDialog tutorialDialog;

    @Override
    public final void onClick(View view) {
        MileZaTrainingTutorialDialog mileZaTrainingTutorialDialog = this.tutorialDialog;
        int i = MileZaTrainingTutorialDialog.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(mileZaTrainingTutorialDialog, "this$0");
        TutorialDialogView tutorialDialogView = mileZaTrainingTutorialDialog.getPresenter().getDialogView();
        // Unlike the key listener, nothing is returned, and a missing dialog view throws
        // UninitializedPropertyAccessException.
        if (tutorialDialogView != null) {
            tutorialDialogView.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }

    public TutorialOkClickListener(MileZaTrainingTutorialDialog tutorialDialog) {
        this.tutorialDialog = tutorialDialog;
    }
}
