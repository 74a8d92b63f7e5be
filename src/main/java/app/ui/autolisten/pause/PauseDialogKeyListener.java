/*
 * Handles key presses on the NormeMex pause dialog: releasing the back key emits the view model's
 * retry event instead of leaving back to the dialog.
 */
package app.ui.autolisten.pause;

import android.content.DialogInterface;
import android.view.KeyEvent;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.pause.NormeMexPauseDialog;

public final class PauseDialogKeyListener implements DialogInterface.OnKeyListener {
    public final NormeMexPauseDialog dialog;

    public PauseDialogKeyListener(NormeMexPauseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        Intrinsics.checkNotNullParameter(this.dialog, "this$0");
        // Only the release (ACTION_UP) of the back key (KEYCODE_BACK) is handled
        if (event.getAction() != KeyEvent.ACTION_UP || keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        // Returning true marks the back release as consumed; any other key or action returns false
        // and is left to normal handling.
        this.dialog.getViewModel().getRetryEvent().emit();
        return true;
    }
}
