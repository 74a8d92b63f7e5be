package app.settings.repeat

import app.normemex.model.repeat.RepeatMode
import app.training.pref.repeat.RepeatModePreference

/**
 * Holds one RepeatPreference, fixed at construction.
 */
class AudioPreferenceHolder(val preference: RepeatModePreference) {
    /** The auto-listening repeat mode, kept in the repeat-mode store; Disable until one is chosen. */
    var normeMexSettingRepeatMode: RepeatMode
        get() = RepeatMode.valueOf(preference.getPreferences().getString("normeMexSettingRepeatMode", null) ?: RepeatMode.Disable.name)
        set(value) = preference.openEditor().putString("normeMexSettingRepeatMode", value.name).apply()
}
