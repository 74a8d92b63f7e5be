package app.settings.voicespeed

import app.listening.speed.VoiceSpeedPreference

/**
 * Holds one VoiceSpeedPreference, fixed at construction.
 */
class StudyPreferenceHolder(val preference: VoiceSpeedPreference)
