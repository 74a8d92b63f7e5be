/*
 * Wraps clearing the voice speed preference in a Completable, so nothing is cleared until it is
 * subscribed.
 */
package app.training.prefs

import app.settings.voice.VoiceSpeedPreference
import io.reactivex.rxjava3.core.Completable
import lesson.voice.Clearable

class VoiceSpeedClearRepository(@JvmField val voiceSpeedPreference: VoiceSpeedPreference) : Clearable {

    override fun clear(): Completable =
        Completable.fromAction {
            voiceSpeedPreference.clear()
        }
}
