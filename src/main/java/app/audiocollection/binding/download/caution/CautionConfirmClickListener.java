/*
 * Handles a click on the caution dialog's confirm button by calling onConfirm on the dialog's
 * dismiss listener, passing the dialog, and then dismissing the dialog.
 */
package app.audiocollection.binding.download.caution;

import android.view.View;

import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.download.caution.AudioCollectionDownloadCautionDialog;

public final class CautionConfirmClickListener implements View.OnClickListener {
    public final AudioCollectionDownloadCautionDialog dialog;

    @Override
    public final void onClick(View view) {
        AudioCollectionDownloadCautionDialog dialog = this.dialog;
        AudioCollectionDownloadCautionDialog.OnDismissListener listener = dialog.getDismissListener();
        // The listener is notified before dismiss. If getDismissListener returns null, this call
        // throws and the dialog stays open.
        listener.onConfirm(dialog);
        dialog.dismiss();
    }

    public CautionConfirmClickListener(AudioCollectionDownloadCautionDialog dialog) {
        this.dialog = dialog;
    }
}
