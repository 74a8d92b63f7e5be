/*
 * Touch listener bound to a SoundVolumeView. While the view is not muted it returns false, which
 * leaves the touch to the view's normal handling.
 */
package app.ui.viewparts;

import android.view.MotionEvent;
import android.view.View;

import jp.prideno.ecp.android.ui.viewparts.SoundVolumeView;

public final class VolumeTouchListener implements View.OnTouchListener {

    public final SoundVolumeView volumeView;

    public VolumeTouchListener(SoundVolumeView volumeView) {
        this.volumeView = volumeView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Consume touches while muted
        return volumeView.isMuted();
    }
}
