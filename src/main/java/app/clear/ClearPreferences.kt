package app.clear

import app.core.main.base.training.domain.audio.speed.ClearVoiceSpeedPreferenceService
import app.core.main.base.training.domain.clear.Clearable

/**
 * Only groups the two clearers; nothing here calls either of them.
 */
class ClearPreferences(
    val clearTutorialPreferenceService: Clearable,
    val clearVoiceSpeedPreferenceService: ClearVoiceSpeedPreferenceService
)
