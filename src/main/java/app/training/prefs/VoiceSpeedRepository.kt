/*
 * Persists the speech speed for each lesson type as a stored constant name. Loading is
 * synchronous, while saving is deferred into a Completable.
 */
package app.training.prefs

import app.settings.voice.VoiceSpeedPreference
import io.reactivex.rxjava3.core.Completable
import lesson.type.LessonType
import lesson.voice.SpeechSpeed
import lesson.voice.SpeedStore

class VoiceSpeedRepository(@JvmField val voiceSpeedPreference: VoiceSpeedPreference) : SpeedStore {

    override fun loadSpeed(trainingConfigType: LessonType): SpeechSpeed {
            // If no entry is stored, the name NORMAL is used. valueOf throws when the stored name
            // matches no SpeechSpeed constant, and the caller sees that exception directly.
            val name =
                this.voiceSpeedPreference.preferences.getString(
                    "speedName" + trainingConfigType.name,
                    "NORMAL"
                )
                    ?: throw IllegalArgumentException("Required value was null.")

            return SpeechSpeed.valueOf(name)
    }

    override fun updateSpeed(trainingConfigType: LessonType, newVoiceSpeed: SpeechSpeed): Completable =
        Completable.fromAction(SaveVoiceSpeedAction(this, trainingConfigType, newVoiceSpeed))
}
