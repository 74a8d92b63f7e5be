/*
 * Handles a click on the caution dialog's cancel button by calling onCancel on the dialog's
 * dismiss listener, passing the dialog, and then dismissing the dialog.
 */
package app.audiocollection.binding.download.caution;

import android.view.View;

import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.download.caution.AudioCollectionDownloadCautionDialog;

public final class CautionCancelClickListener implements View.OnClickListener {
    public final AudioCollectionDownloadCautionDialog dialog;

    @Override
    public final void onClick(View view) {
        AudioCollectionDownloadCautionDialog dialog = this.dialog;
        AudioCollectionDownloadCautionDialog.OnDismissListener listener = dialog.getDismissListener();
        // The listener is notified before dismiss. If getDismissListener returns null, this call
        // throws and the dialog stays open.
        listener.onCancel(dialog);
        dialog.dismiss();
    }

    public CautionCancelClickListener(AudioCollectionDownloadCautionDialog dialog) {
        this.dialog = dialog;
    }
}
