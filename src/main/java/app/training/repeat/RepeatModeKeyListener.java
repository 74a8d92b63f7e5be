/*
 * Key listener for the repeat-mode dialog that turns a released Back key into a dismissal through
 * the presenter's view and reports it as handled. Every other event returns false so default
 * handling continues, including the Back key's own ACTION_DOWN.
 */
package app.training.repeat;

import android.content.DialogInterface;
import android.view.KeyEvent;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.repeat.RepeatModeDialog;

public final class RepeatModeKeyListener implements DialogInterface.OnKeyListener{
    public final RepeatModeDialog dialog;

    public RepeatModeKeyListener(RepeatModeDialog dialog) {
        this.dialog = dialog;
    }

    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent e) {
        RepeatModeDialog repeatModeDialog = this.dialog;

        boolean handled;
        // back key released
        if (e.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            RepeatModeView view = repeatModeDialog.getPresenter().view;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                // Never reached, since the call above always throws; it only ends this branch.
                throw null;
            }

            view.dismiss();
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }
}
