/*
 * Handles a failed onboarding image load by falling back to the default images for the current app
 * flavor.
 */
package app.login.dialog

import jp.prideno.ecp.android.user.domain.UserModuleException

internal class OnboardingLoadErrorHandler(private val presenter: OnboardingPresenter) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // NotFoundImage, Get7MoreImages and any error outside GetOnboarding all lead to the same
        // fallback through appFlavorProvider.
        when (throwable) {
            is UserModuleException.GetOnboarding -> when (throwable) {
                is UserModuleException.GetOnboarding.NotFoundImage,
                is UserModuleException.GetOnboarding.Get7MoreImages
                -> presenter.view.showAppFlavor(presenter.appFlavorProvider.get())
            }

            else -> presenter.view.showAppFlavor(presenter.appFlavorProvider.get())
        }
    }
}
