/*
 * On click, emits the cancel event of the download dialog's view model instead of dismissing the
 * dialog directly; whatever observes that event decides what follows.
 */
package app.audiocollection.binding.download.track;

import android.view.View;

import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.download.track.AudioTracksDownloadDialog;

public final class TrackDownloadClickListener implements View.OnClickListener {
    public final AudioTracksDownloadDialog dialog;

    @Override
    public final void onClick(View view) {
        AudioTracksDownloadDialog dialog = this.dialog;
        dialog.getViewModel().getCancelEvent().emit();
    }

    public TrackDownloadClickListener(AudioTracksDownloadDialog dialog) {
        this.dialog = dialog;
    }
}
