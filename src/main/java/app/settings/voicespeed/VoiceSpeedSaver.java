/*
 * Persists the chosen voice speed to shared preferences as an RxJava Action, writing the speed
 * fixed at construction under one fixed key on each run.
 */
package app.settings.voicespeed;

import android.content.SharedPreferences;

import app.normemex.model.speed.VoiceSpeed;
import app.prefs.PrefsStore;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class VoiceSpeedSaver implements Action {
    public final StudyPreferenceHolder holder;
    public final VoiceSpeed newVoiceSpeed;

    public VoiceSpeedSaver(StudyPreferenceHolder studyPreferenceHolder, VoiceSpeed voiceSpeed) {
        this.holder = studyPreferenceHolder;
        this.newVoiceSpeed = voiceSpeed;
    }

    @Override
    public final void run() {
        StudyPreferenceHolder studyPreferenceHolder = this.holder;
        VoiceSpeed voiceSpeed = this.newVoiceSpeed;
        Intrinsics.checkNotNullParameter(studyPreferenceHolder, "this$0");
        Intrinsics.checkNotNullParameter(voiceSpeed, "$newVoiceSpeed");
        PrefsStore prefsStore = studyPreferenceHolder.getPreference();
        // A missing preference store throws NullPointerException here, before the editor is
        // opened.
        Objects.requireNonNull(prefsStore);
        Intrinsics.checkNotNullParameter(voiceSpeed, "value");
        SharedPreferences.Editor editor = prefsStore.openEditor();
        // The value is stored by enum name, so reading it back depends on VoiceSpeed keeping the
        // same constant names.
        editor.putString("voiceSpeed", voiceSpeed.name());
        // apply() writes asynchronously and reports no failure. The action completes before the
        // value reaches disk.
        editor.apply();
    }
}
