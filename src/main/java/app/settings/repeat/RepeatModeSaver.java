/*
 * Persists the chosen repeat mode to shared preferences as an RxJava Action. Each run writes the
 * single mode fixed at construction under one fixed key.
 */
package app.settings.repeat;

import android.content.SharedPreferences;

import app.normemex.model.repeat.RepeatMode;
import app.prefs.PrefsStore;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class RepeatModeSaver implements Action {
    public final AudioPreferenceHolder holder;
    public final RepeatMode newRepeatMode;

    public RepeatModeSaver(AudioPreferenceHolder audioPreferenceHolder, RepeatMode repeatMode) {
        this.holder = audioPreferenceHolder;
        this.newRepeatMode = repeatMode;
    }

    @Override
    public final void run() {
        AudioPreferenceHolder audioPreferenceHolder = this.holder;
        RepeatMode repeatMode = this.newRepeatMode;
        Intrinsics.checkNotNullParameter(audioPreferenceHolder, "this$0");
        Intrinsics.checkNotNullParameter(repeatMode, "$newRepeatMode");
        PrefsStore prefsStore = audioPreferenceHolder.getPreference();
        // The preference store must be present, or this throws NullPointerException before
        // anything is written.
        Objects.requireNonNull(prefsStore);
        Intrinsics.checkNotNullParameter(repeatMode, "value");
        SharedPreferences.Editor editor = prefsStore.openEditor();
        // The value is stored by enum name, so renaming a RepeatMode constant leaves earlier saved
        // values unmatched.
        editor.putString("normeMexSettingRepeatMode", repeatMode.name());
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // with no result or failure reported back.
        editor.apply();
    }
}
