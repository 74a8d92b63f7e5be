package app.settings.voicespeed

import app.settings.voice.VoiceSpeedPreference

/**
 * Holds one VoiceSpeedPreference, fixed at construction.
 */
class StudyPreferenceHolder(val preference: VoiceSpeedPreference)
