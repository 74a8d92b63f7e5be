/*
 * Closes the result tutorial on a click by getting the dialog view from the tutorial dialog's
 * presenter and dismissing it. The clicked view is ignored.
 */
package app.spell.result.tutorial.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.spell.item.result.tutorial.IxdeTroResultTutorialDialog;

public final class ResultTutorialCloseClickListener implements View.OnClickListener {
    public final IxdeTroResultTutorialDialog dialog;

    public ResultTutorialCloseClickListener(IxdeTroResultTutorialDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        TutorialDialogView tutorialDialogView = this.dialog.getPresenter().getTutorialDialog();
        // A null dialog view throws UninitializedPropertyAccessException naming "view" rather than
        // silently doing nothing.
        if (tutorialDialogView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        tutorialDialogView.dismiss();
    }
}
