/*
 * Contract for saving and reading an enabled flag for each push type.
 */
package app.push.settings

interface PushSettingsStore {

    fun setPushEnabled(type: PushSettingType, enabled: Boolean)

    fun isPushEnabled(type: PushSettingType): Boolean
}
