/*
 * Posts the visibility of the trademark screen's primary view, based on the flavor and the user's
 * organization permission. The view is hidden only for flavors other than TOEIC and Biz whose user
 * holds that flavor's permission. For example, Everyday with permission hides it, while TOEIC
 * shows it whatever the permission.
 */
package app.ui.trademark

import app.gender.UserProfile
import app.model.exam.AppFlavor
import jp.prideno.ecp.android.ui.trademark.TrademarkViewModel

internal class ProfileHandler(
    private val applicationType: AppFlavor,
    private val viewModel: TrademarkViewModel
) : (UserProfile) -> Unit {
    override fun invoke(userProfile: UserProfile) {
        // 8 hides the view (View.GONE), 0 shows it (View.VISIBLE)
        val visibility = if (applicationType != AppFlavor.TOEIC && applicationType != AppFlavor.Biz && userProfile.hasOrganizationPermissionForFlavor(
                applicationType)) 8 else 0
        viewModel.primaryVisibility.postValue(visibility)
    }
}
