/*
 * Combines the tutorial and voice-speed clear operations into one Completable for logout.
 */
package app.clear

import app.core.main.base.training.domain.clear.Clearable
import app.training.prefs.VoiceSpeedClearRepository
import io.reactivex.rxjava3.core.Completable

/**
 * Groups the two clearers; logout clears both.
 */
class ClearPreferences(
    val clearTutorialPreferenceService: Clearable,
    val clearVoiceSpeedPreferenceService: VoiceSpeedClearRepository
) {

    /**
     * mergeArray subscribes to both clears together, completes once both finish, and fails as soon
     * as either one fails.
     */
    fun logout(): Completable =
        Completable.mergeArray(clearTutorialPreferenceService.clear(), clearVoiceSpeedPreferenceService.clear())
}
