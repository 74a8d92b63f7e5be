/*
 * Lets the back key dismiss the tutorial overlay held by the dialog's presenter.
 */
package ui.subitem.reviewchecktutorial.listeners;

import android.content.DialogInterface;
import android.view.KeyEvent;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.reviewCheck.tutorial.subItem.SubItemReviewCheckTutorialDialog;

public final class DismissKeyListener implements DialogInterface.OnKeyListener {
    public final SubItemReviewCheckTutorialDialog dialog;

    public DismissKeyListener(SubItemReviewCheckTutorialDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        // Only the release of the back key acts. Its press and all other keys return false, so
        // they are left to the dialog's usual handling.
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            TutorialOverlayView view = this.dialog.getPresenter().getOverlay();
            // Throws UninitializedPropertyAccessException naming "view" if the presenter has no
            // overlay yet.
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            view.dismiss();
            // Returning true consumes the back release, so nothing else handles it once the
            // overlay is dismissed.
            return true;
        }
        return false;
    }
}
