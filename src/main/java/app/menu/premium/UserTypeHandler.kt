/*
 * Classifies a profile for the logout confirmation: a profile with no membership maps to Guest and
 * every other profile to Others, and the result is written to the view model's userTypeState.
 */
package app.menu.premium

import app.gender.UserProfile
import app.menu.drawer.LogoutConfirmType
import jp.prideno.ecp.android.ui.menu.premiumInformation.InformationForPremiumUserViewModel

internal class UserTypeHandler(
    private val viewModel: InformationForPremiumUserViewModel
) : (UserProfile) -> Unit {

    override operator fun invoke(profile: UserProfile) {
        val type = when {
            profile.isNoMembership() -> LogoutConfirmType.Guest
            else -> LogoutConfirmType.Others
        }
        viewModel.userTypeState.value = type
    }
}
