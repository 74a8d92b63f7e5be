/*
 * Stores each push setting type's enabled flag in the PushSettings preferences, keyed by that
 * type's label.
 */
package app.push.settings

import android.content.Context
import app.prefs.PrefsStore

class SharedPrefsPushSettingsStore(context: Context) : PrefsStore(context), PushSettingsStore {

    override fun setPushEnabled(type: PushSettingType, enabled: Boolean) {
        openEditor().putBoolean(type.label, enabled).apply()
    }

    override fun isPushEnabled(type: PushSettingType): Boolean {
        // A type that has never been saved reads as enabled.
        return getPreferences().getBoolean(type.label, /* default */ true)
    }

    override val prefName: String get() = "PushSettings"
}
