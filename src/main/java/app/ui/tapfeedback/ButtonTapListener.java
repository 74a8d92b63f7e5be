/*
 * Click wrapper that plays a sound chosen by the button's style, then forwards the click to the
 * wrapped listener. With no wrapped listener it does nothing, not even the sound.
 */
package app.ui.tapfeedback;

import android.view.View;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;

import kotlin.NoWhenBranchMatchedException;

import app.preferences.sound.SoundEffect;

public final class ButtonTapListener implements View.OnClickListener {
    public final View.OnClickListener clickListener;
    public final Button button;

    public ButtonTapListener(View.OnClickListener clickListener, Button button) {
        this.clickListener = clickListener;
        this.button = button;
    }

    @Override public final void onClick(View v) {
        if (clickListener != null) {
            // Styles are matched by declaration order: ordinal 1 plays the tap sound and ordinal 2
            // plays the training-start sound.
            switch (button.style.ordinal()) {
                case 0: {
                    // this style plays no sound
                    break;
                }
                case 1: {
                    SoundEffect.ButtonTap.play();
                    break;
                }
                case 2: {
                    SoundEffect.StartTraining.play();
                    break;
                }
                default:
                    // Any ordinal beyond 2 throws here, before the wrapped listener runs.
                    throw new NoWhenBranchMatchedException();
            }
            clickListener.onClick(v);
        }
    }
}
