/*
 * Key listener for a curriculum detail dialog that sends the back key to the presenter's close
 * call instead of letting the dialog handle it.
 */
package app.curriculum.detail;

import android.content.DialogInterface;
import android.view.KeyEvent;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.detail.CurriculumDetailDialog;

public final class KeyDismissListener implements DialogInterface.OnKeyListener {
    public final /* synthetic */ CurriculumDetailDialog dialog;

    public /* synthetic */ KeyDismissListener(CurriculumDetailDialog curriculumDetailDialog) {
        this.dialog = curriculumDetailDialog;
    }

    /**
     * The return value tells the dialog whether this listener consumed the key event.
     */
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        CurriculumDetailDialog curriculumDetailDialog = this.dialog;
        int i2 = CurriculumDetailDialog.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(curriculumDetailDialog, "this$0");
        // back key released
        if (keyEvent.getAction() != KeyEvent.ACTION_UP || i != KeyEvent.KEYCODE_BACK) {
            // Every other key, and the back key's press-down event, goes unconsumed and is passed
            // on to the dialog's own key handling.
            return false;
        }
        curriculumDetailDialog.getPresenter().close();
        // Consuming the back release keeps the dialog's default back handling from also running on
        // that event.
        return true;
    }
}
