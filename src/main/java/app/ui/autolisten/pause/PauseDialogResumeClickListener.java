/*
 * Click handler for the pause dialog's resume control: each click emits the dialog view model's
 * close event, and the reaction is left to whatever observes that event.
 */
package app.ui.autolisten.pause;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.pause.NormeMexPauseDialog;

public final class PauseDialogResumeClickListener implements View.OnClickListener {
    public final NormeMexPauseDialog dialog;

    public PauseDialogResumeClickListener(NormeMexPauseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View ignored) {
        Intrinsics.checkNotNullParameter(this.dialog, "this$0");
        this.dialog.getViewModel().getCloseEvent().emit();
    }
}
