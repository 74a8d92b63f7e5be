/*
 * Asks the fragment's media controller to stop playback when the bound view is clicked. The
 * controller is fetched again on each click. If the controller or its transport controls are null,
 * the click does nothing.
 */
package app.audiocollection.binding.play;

import android.support.v4.media.session.MediaControllerCompat;
import android.view.View;

import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.PlayAudioCollectionFragment;

public final class StopClickListener implements View.OnClickListener {
    public final PlayAudioCollectionFragment fragment;

    @Override
    public final void onClick(View view) {
        PlayAudioCollectionFragment fragment = this.fragment;
        MediaControllerCompat mediaController = fragment.getMediaController();
        if (mediaController != null) {
            MediaControllerCompat.TransportControls transportControls = mediaController.getTransportControls();
            if (transportControls != null) {
                transportControls.stop();
            }
        }
    }

    public StopClickListener(PlayAudioCollectionFragment fragment) {
        this.fragment = fragment;
    }
}
