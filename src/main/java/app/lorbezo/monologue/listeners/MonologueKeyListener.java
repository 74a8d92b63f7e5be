/*
 * Dismisses the monologue dialog when the back key is released, through dismiss on the view of the
 * dialog's presenter. Every other key event is passed on unhandled.
 */
package app.lorbezo.monologue.listeners;

import android.content.DialogInterface;
import android.view.KeyEvent;

import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lorbeZo.item.monologue.LorbeZoTrainingItemMonologueDialog;

public final class MonologueKeyListener implements DialogInterface.OnKeyListener {
    public final LorbeZoTrainingItemMonologueDialog dialog;

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        LorbeZoTrainingItemMonologueDialog dialog2 = this.dialog;
        int noFlags = LorbeZoTrainingItemMonologueDialog.NO_FLAGS;
        Intrinsics.checkNotNullParameter(dialog2, "this$0");
        // dismiss on back key release (ACTION_UP, KEYCODE_BACK)
        if (keyEvent.getAction() != KeyEvent.ACTION_UP || keyCode != KeyEvent.KEYCODE_BACK) {
            // Returning false leaves the event to the dialog's default key handling, for example a
            // back-key ACTION_DOWN or any key other than back.
            return false;
        }
        MonologueView view = dialog2.getPresenter().view;
        if (view != null) {
            view.dismiss();
            // Returning true marks the back release as consumed, so the dialog's own back handling
            // does not run for it as well.
            return true;
        }
        Intrinsics.throwUninitializedPropertyAccessException("view");
        throw null;
    }

    public MonologueKeyListener(LorbeZoTrainingItemMonologueDialog dialog) {
        this.dialog = dialog;
    }
}
