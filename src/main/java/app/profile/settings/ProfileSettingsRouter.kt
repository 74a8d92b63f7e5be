/*
 * Navigation contract that opens the settings screen from a profile settings view.
 */
package app.profile.settings

interface ProfileSettingsRouter {
    fun openSettings(view: ProfileSettingsView)
}
