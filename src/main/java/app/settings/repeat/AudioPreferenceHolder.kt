package app.settings.repeat

import app.training.pref.repeat.RepeatModePreference

/**
 * Holds one RepeatPreference, fixed at construction.
 */
class AudioPreferenceHolder(val preference: RepeatModePreference)
