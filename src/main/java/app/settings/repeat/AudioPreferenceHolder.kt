package app.settings.repeat

import app.listening.repeat.RepeatPreference

/**
 * Holds one RepeatPreference, fixed at construction.
 */
class AudioPreferenceHolder(val preference: RepeatPreference)
