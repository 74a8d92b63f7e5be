/*
 * Dialog-level key handler for the start tutorial. A back-key release dismisses the tutorial
 * through the dialog controller held by the dialog's presenter, and returns true to consume the
 * event. All other events return false, so the dialog's default handling still runs.
 */
package app.spell.start.tutorial.listeners;

import android.content.DialogInterface;
import android.view.KeyEvent;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.spell.start.tutorial.IxdeTroStartTutorialDialog;

public final class SpellStartTutorialBackKeyListener implements DialogInterface.OnKeyListener {
    public final IxdeTroStartTutorialDialog dialog;

    public SpellStartTutorialBackKeyListener(IxdeTroStartTutorialDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // Only a released back key dismisses the tutorial.
        if (keyEvent.getAction() != KeyEvent.ACTION_UP || keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        IxdeTroStartTutorialDialog dialog = this.dialog;
        TutorialDialogController tutorialDialogController = dialog.getPresenter().getDialog();
        if (tutorialDialogController != null) {
            tutorialDialogController.dismiss();
            return true;
        }
        // Reached only when the controller is null. This call always throws, so the throw after it
        // never runs.
        Intrinsics.throwUninitializedPropertyAccessException("view");
        throw null;
    }
}
