/*
 * Routes call audio to the speakerphone when the toggle is checked and off it when unchecked. It
 * uses the audio manager held by the fragment's view model.
 */
package app.call.ui;

import android.media.AudioManager;
import android.widget.CompoundButton;

import jp.prideno.ecp.android.communication.ui.call.CallFragment;

public final class SpeakerToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final CallFragment fragment;

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        handle(this.fragment, button, isChecked);
    }

    private static void handle(CallFragment callFragment, CompoundButton compoundButton, boolean isChecked) {
        AudioManager audioManager = callFragment.getViewModel().audioManager;
        // With no audio manager the change is ignored, so the button state can then differ from
        // the actual audio route.
        if (audioManager != null) {
            audioManager.setSpeakerphoneOn(isChecked);
        }
    }

    public SpeakerToggleListener(CallFragment callFragment) {
        this.fragment = callFragment;
    }
}
