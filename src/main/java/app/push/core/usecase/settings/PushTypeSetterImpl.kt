/*
 * Implements PushTypeSetter by passing the type and flag straight to
 * PushSettingsStore.setPushEnabled; like PushTypeCheckerImpl, it only wraps a PushSettingsStore.
 */
package app.push.core.usecase.settings

import app.push.core.settings.PushTypeSetter
import app.push.settings.PushSettingType
import app.push.settings.PushSettingsStore

class PushTypeSetterImpl(
    private val pushSettingsPreference: PushSettingsStore
) : PushTypeSetter {
    override fun setEnabled(type: PushSettingType, enabled: Boolean) {
        pushSettingsPreference.setPushEnabled(type, enabled)
    }
}
