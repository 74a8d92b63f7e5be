/*
 * On click, sets the view model's current playback state on its repeat mode events holder, so that
 * holder's observers receive the latest state again. Nothing is set when no playback state is
 * available.
 */
package app.audiocollection.binding.play;

import android.view.View;

import jp.prideno.ecp.android.trainingautolistening.service.playAudioCollection.extras.PlayAudioCollectionPlaybackState;
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.PlayAudioCollectionFragment;
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.PlayAudioCollectionViewModel;

public final class ResumePlaybackStateClickListener implements View.OnClickListener {
    public final PlayAudioCollectionFragment fragment;

    @Override
    public final void onClick(View view) {
        PlayAudioCollectionFragment fragment = this.fragment;
        PlayAudioCollectionViewModel viewModel = fragment.getViewModel();
        PlayAudioCollectionPlaybackState playbackState = viewModel.getPlaybackState();
        if (playbackState != null) {
            // The existing state object is passed as it is, and setValue runs on the thread that
            // delivered the click.
            viewModel.getRepeatModeEvents().setValue(playbackState);
        }
    }

    public ResumePlaybackStateClickListener(PlayAudioCollectionFragment fragment) {
        this.fragment = fragment;
    }
}
