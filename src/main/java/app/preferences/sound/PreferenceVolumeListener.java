/*
 * Relays changes to two preference keys to the BGM listeners of a preference holder. A bgmVolume
 * change sends each listener the current volume, a bgmMute change sends the current mute state,
 * and any other key is ignored. Values are read back from the holder on each listener call, not
 * from the changed SharedPreferences.
 */
package app.preferences.sound;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class PreferenceVolumeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final BgmPreference player;

    public PreferenceVolumeListener(BgmPreference bgmPreference) {
        this.player = bgmPreference;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        BgmPreference bgmPreference = this.player;
        Intrinsics.checkNotNullParameter(bgmPreference, "this$0");
        // areEqual tolerates a null key without throwing, so a null key falls through both
        // branches and notifies no one.
        if (Intrinsics.areEqual(str, "bgmVolume")) {
            Iterator<BgmPreference.BgmListener> it = bgmPreference.getListeners().iterator();
            while (it.hasNext()) {
                it.next().onVolumeChanged(bgmPreference.getVolume());
            }
        } else if (Intrinsics.areEqual(str, "bgmMute")) {
            Iterator<BgmPreference.BgmListener> it = bgmPreference.getListeners().iterator();
            while (it.hasNext()) {
                it.next().onMuteChanged(bgmPreference.isMuted());
            }
        }
    }
}
