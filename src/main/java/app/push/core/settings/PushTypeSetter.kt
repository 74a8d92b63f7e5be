/*
 * Write side of the per-type push settings: turns a given PushSettingType on or off.
 */
package app.push.core.settings

import app.push.settings.PushSettingType

interface PushTypeSetter {
    fun setEnabled(type: PushSettingType, enabled: Boolean)
}
