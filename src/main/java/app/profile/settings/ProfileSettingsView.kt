/*
 * Profile settings screen that shows a profile, a loading state and save success, and can dismiss
 * progress.
 */
package app.profile.settings

import app.ui.base2.ActivityContextProvider

interface ProfileSettingsView : ActivityContextProvider {
    fun showProfile(viewModel: ProfileSettingsViewModel)
    fun showLoading()
    fun showSaveSuccess()
    fun dismissProgress()
}
