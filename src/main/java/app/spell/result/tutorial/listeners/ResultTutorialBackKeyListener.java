/*
 * Dismisses the result tutorial when the back key is released, reaching the dialog view through
 * the tutorial dialog's presenter. Other keys, and the back key's key-down, return false so they
 * are not consumed here. The release returns true after dismissing. A missing dialog view raises
 * UninitializedPropertyAccessException naming "view".
 */
package app.spell.result.tutorial.listeners;

import android.view.KeyEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.spell.item.result.tutorial.IxdeTroResultTutorialDialog;

public final class ResultTutorialBackKeyListener implements View.OnKeyListener {
    public final IxdeTroResultTutorialDialog dialog;

    public ResultTutorialBackKeyListener(IxdeTroResultTutorialDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Only a released back key dismisses the tutorial.
        if (keyEvent.getAction() != KeyEvent.ACTION_UP || keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        TutorialDialogView tutorialDialogView = this.dialog.getPresenter().getTutorialDialog();
        if (tutorialDialogView == null) {
            // This call always throws, so the throw after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        tutorialDialogView.dismiss();
        return true;
    }
}
