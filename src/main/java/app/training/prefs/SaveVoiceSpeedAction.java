/*
 * Stores, when run, the chosen speech speed for one lesson type in the voice-speed preferences,
 * after checking that the owner, type and speed are all non-null.
 */
package app.training.prefs;

import android.content.SharedPreferences;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.internal.Intrinsics;

import lesson.type.LessonType;
import lesson.voice.SpeechSpeed;

import java.util.Objects;

import app.prefs.PrefsStore;

public final class SaveVoiceSpeedAction implements Action {
    public final VoiceSpeedRepository owner;
    public final LessonType trainingConfigType;
    public final SpeechSpeed newVoiceSpeed;

    public SaveVoiceSpeedAction(VoiceSpeedRepository owner, LessonType trainingConfigType, SpeechSpeed newVoiceSpeed) {
        this.owner = owner;
        this.trainingConfigType = trainingConfigType;
        this.newVoiceSpeed = newVoiceSpeed;
    }

    @Override
    public final void run() {
        VoiceSpeedRepository owner = this.owner;
        LessonType trainingConfigType = this.trainingConfigType;
        SpeechSpeed newVoiceSpeed = this.newVoiceSpeed;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(trainingConfigType, "$trainingConfigType");
        Intrinsics.checkNotNullParameter(newVoiceSpeed, "$newVoiceSpeed");
        PrefsStore prefsStore = owner.voiceSpeedPreference;
        Objects.requireNonNull(prefsStore);
        Intrinsics.checkNotNullParameter(trainingConfigType, "trainingConfigType");
        Intrinsics.checkNotNullParameter(newVoiceSpeed, "voiceSpeed");
        SharedPreferences.Editor editor = prefsStore.openEditor();
        // The key is "speedName" followed by the lesson type's name(), so each type keeps its own
        // entry. The value is the speed's name(), and a later save for the same type overwrites
        // it.
        editor.putString(Intrinsics.stringPlus("speedName", trainingConfigType.name()), newVoiceSpeed.name());
        // apply makes the value visible in memory at once and writes it to disk asynchronously, so
        // run does not block on storage.
        editor.apply();
    }
}
