/*
 * Immutable icon and text values describing a user profile for display.
 */
package app.menu.drawer

import app.ui.base2.BaseScreenHelper

data class UserProfileViewModel(
    val userIconViewModel: UserIconType,
    val userNickname: String,
    val badgeText: String,
    val statusText: String
) : BaseScreenHelper()
