/*
 * Dismisses the AudioCollectionDetailDialog it was built with whenever the bound view is clicked;
 * the clicked view is not used.
 */
package app.audiocollection.binding.detail;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.detail.AudioCollectionDetailDialog;

public final class DetailDismissButtonListener implements View.OnClickListener {
    public final AudioCollectionDetailDialog dialog;

    @Override
    public final void onClick(View view) {
        // dismiss goes through DialogFragment, so the fragment is removed rather than its window
        // merely hidden.
        DialogFragment dialog = this.dialog;
        dialog.dismiss();
    }

    public DetailDismissButtonListener(AudioCollectionDetailDialog dialog) {
        this.dialog = dialog;
    }
}
