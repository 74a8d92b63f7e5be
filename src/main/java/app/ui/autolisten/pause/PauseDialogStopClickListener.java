/*
 * Click handler for the pause dialog's stop control: each click emits the view model's retry
 * event, the same event the back key listener emits on release.
 */
package app.ui.autolisten.pause;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.pause.NormeMexPauseDialog;

public final class PauseDialogStopClickListener implements View.OnClickListener {
    public final NormeMexPauseDialog dialog;

    public PauseDialogStopClickListener(NormeMexPauseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View ignored) {
        Intrinsics.checkNotNullParameter(this.dialog, "this$0");
        this.dialog.getViewModel().getRetryEvent().emit();
    }
}
