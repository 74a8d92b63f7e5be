/*
 * Display values for the settings view; as a data class, its equality compares all three fields.
 */
package app.profile.settings

import app.gender.UserSex

data class ProfileSettingsViewModel(
    val nickname: String,
    val userSex: UserSex,
    val useEmailMagazine: Boolean
)
