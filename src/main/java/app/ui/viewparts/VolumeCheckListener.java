/*
 * Reacts to the mute toggle of a SoundVolumeView by refreshing the view's mute state and reporting
 * the result to the volume listener.
 */
package app.ui.viewparts;

import android.widget.CompoundButton;

import jp.prideno.ecp.android.ui.viewparts.SoundVolumeView;

public final class VolumeCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final SoundVolumeView volumeView;
    public final SoundVolumeView.VolumeChangeListener listener;

    public VolumeCheckListener(
            SoundVolumeView volumeView,
            SoundVolumeView.VolumeChangeListener listener
    ) {
        this.volumeView = volumeView;
        this.listener = listener;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // The refresh comes first so that isMuted reports the new state that is passed on.
        volumeView.updateMuteState();
        listener.onMuteChanged(volumeView.isMuted());
    }
}
