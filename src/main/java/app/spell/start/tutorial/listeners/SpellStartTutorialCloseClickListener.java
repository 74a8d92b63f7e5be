/*
 * Dismisses the start tutorial on a click on its close control, using the dialog controller from
 * the tutorial dialog's presenter. A null controller throws UninitializedPropertyAccessException
 * naming "view".
 */
package app.spell.start.tutorial.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.spell.start.tutorial.IxdeTroStartTutorialDialog;

public final class SpellStartTutorialCloseClickListener implements View.OnClickListener {
    public final IxdeTroStartTutorialDialog dialog;

    public SpellStartTutorialCloseClickListener(IxdeTroStartTutorialDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        IxdeTroStartTutorialDialog dialog = this.dialog;
        TutorialDialogController tutorialDialogController = dialog.getPresenter().getDialog();
        if (tutorialDialogController != null) {
            tutorialDialogController.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }
}
