/*
 * Emits the premium navigation event when the profile's organization-plan check passes for the
 * flavor from appFlavorProvider, and the lesson-purchase event otherwise.
 */
package app.course.curriculum

import app.gender.UserProfile
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.CurriculumViewModel

internal class PurchasePageNavigator(
    private val viewModel: CurriculumViewModel,
) : (UserProfile) -> Unit {
    override fun invoke(userProfile: UserProfile) {
        if (userProfile.hasOrganizationPlanForFlavor(viewModel.appFlavorProvider.get())) {
            viewModel.navigateToPremium.emit()
        } else {
            viewModel.navigateToLessonPurchase.emit()
        }
    }
}
