/*
 * Clears, when run, every entry in its repository's voice-speed preferences. apply updates them in
 * memory at once and writes to disk in the background.
 */
package app.training.prefs;

import android.content.SharedPreferences;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.internal.Intrinsics;

public final class ClearPreferencesAction implements Action {
    public final VoiceSpeedClearRepository owner;

    public ClearPreferencesAction(VoiceSpeedClearRepository owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        VoiceSpeedClearRepository owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        final SharedPreferences.Editor editor = owner.voiceSpeedPreference.openEditor();
        editor.clear();
        editor.apply();
    }
}
