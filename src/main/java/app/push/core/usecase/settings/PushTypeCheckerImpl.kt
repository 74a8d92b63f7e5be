/*
 * Implements PushTypeChecker by passing the type straight to PushSettingsStore.isPushEnabled; this
 * class adds no caching or default of its own.
 */
package app.push.core.usecase.settings

import app.push.core.settings.PushTypeChecker
import app.push.settings.PushSettingType
import app.push.settings.PushSettingsStore

class PushTypeCheckerImpl(
    private val pushSettingsPreference: PushSettingsStore
) : PushTypeChecker {
    override fun isEnabled(type: PushSettingType): Boolean {
        return pushSettingsPreference.isPushEnabled(type)
    }
}
