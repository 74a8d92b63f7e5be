package app.settings.voicespeed

import app.normemex.model.speed.VoiceSpeed
import app.settings.voice.VoiceSpeedPreference

/**
 * Holds one VoiceSpeedPreference, fixed at construction.
 */
class StudyPreferenceHolder(val preference: VoiceSpeedPreference) {
    /** The auto-listening voice speed, kept in the voice-speed store; NORMAL until one is chosen. */
    var playbackSpeed: VoiceSpeed
        get() = VoiceSpeed.valueOf(preference.getPreferences().getString("voiceSpeed", null) ?: VoiceSpeed.NORMAL.name)
        set(value) = preference.openEditor().putString("voiceSpeed", value.name).apply()
}
