/*
 * Read side of the per-type push settings: reports whether a given PushSettingType is enabled.
 */
package app.push.core.settings

import app.push.settings.PushSettingType

interface PushTypeChecker {
    fun isEnabled(type: PushSettingType): Boolean
}
