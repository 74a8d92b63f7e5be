package jp.prideno.ecp.android.seldarix.ui.course.curriculum

import app.gender.UserProfile
import app.ui.observer.ScreenState
import jp.prideno.ecp.android.seldarix.ui.viewparts.CurriculumTorveRiaTutorialView

/**
 * Sets the review tutorial's user type from the profile: an organization plan first, then premium,
 * else free.
 */
class ProfileSuccessHandler(private val model: CurriculumViewModel) : (UserProfile) -> Unit {
    override fun invoke(userProfile: UserProfile) {
        val appFlavor = model.appFlavorProvider.get()
        model.reviewTutorialUserType.postValue(
            when {
                userProfile.hasOrganizationPlanForFlavor(appFlavor) -> CurriculumTorveRiaTutorialView.UserType.TrialOrganization
                userProfile.hasPremiumPermissionForFlavor(appFlavor) -> CurriculumTorveRiaTutorialView.UserType.Premium
                else -> CurriculumTorveRiaTutorialView.UserType.Free
            }
        )
    }
}

/**
 * Passes a failed profile fetch to the view as an error state.
 */
class ProfileErrorHandler(private val model: CurriculumViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        model.events.postValue(ScreenState.ErrorMessageState(ScreenState.ErrorMessage.ThrowableMessage(throwable)))
    }
}
