/*
 * Click listener that plays the button-tap sound and then calls the zero-argument function it was
 * constructed with, so each tap gives audio feedback before the handler's own work.
 */
package app.counseling;

import android.view.View;

import app.preferences.sound.SoundEffect;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.ui.settings.SettingsFragment;

public final class SettingsItemTapListener implements View.OnClickListener {

    public final Function0 onClickPresenter;

    public SettingsItemTapListener(Function0 onClickPresenter) {
        this.onClickPresenter = onClickPresenter;
    }

    @Override
    public final void onClick(View v) {
        final Function0 onClickPresenter = this.onClickPresenter;
        final int defaultFlags = SettingsFragment.DEFAULT_FLAGS;
        Intrinsics.checkNotNullParameter(onClickPresenter, "$onClickPresenter");
        // The sound is requested first, so it is triggered even when the callback that follows
        // throws.
        SoundEffect.ButtonTap.play();
        onClickPresenter.invoke();
    }
}
