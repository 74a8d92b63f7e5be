/*
 * Requests playback through the fragment's media controller and then calls startFeedbackFlow on
 * the fragment's view model. If the controller or its transport controls are null, the play
 * request is skipped.
 */
package app.audiocollection.binding.play;

import android.support.v4.media.session.MediaControllerCompat;
import android.view.View;

import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.PlayAudioCollectionFragment;

public final class PlayAndRefreshClickListener implements View.OnClickListener {
    public final PlayAudioCollectionFragment fragment;

    @Override
    public final void onClick(View view) {
        PlayAudioCollectionFragment fragment = this.fragment;
        MediaControllerCompat mediaController = fragment.getMediaController();
        if (mediaController != null) {
            MediaControllerCompat.TransportControls transportControls = mediaController.getTransportControls();
            if (transportControls != null) {
                transportControls.play();
            }
        }
        // This runs outside the null checks, so the feedback flow starts even when no play request
        // was sent.
        fragment.getViewModel().startFeedbackFlow();
    }

    public PlayAndRefreshClickListener(PlayAudioCollectionFragment fragment) {
        this.fragment = fragment;
    }
}
