/*
 * Reacts to a loaded user profile, but only for the Everyday and Biz flavors; every other flavor
 * does nothing. A premium holder is shown the promotion dialog when its display state is
 * NOT_SHOWN. Otherwise, a holder of premium permission is shown the reservation prompt when the
 * leaning method state is NOT_SHOWN. The handler only reads these preferences and never updates
 * them.
 */
package app.home.navigation

import app.model.exam.AppFlavor
import app.gender.UserProfile
import app.selverix.leaning.LeaningMethodState
import alnotra.altedor.state.DisplayState
import alnotra.altedor.state.AlteDorStatePreference

class HomeStatusHandler(val presenter: BottomNavigationPresenter) : (UserProfile) -> Unit {
    override fun invoke(userProfile: UserProfile) {
        val flavor = presenter.appFlavorProvider.get()
        when (flavor) {
            AppFlavor.Everyday, AppFlavor.Biz ->
                if (userProfile.hasBizOrEverydayPremiumForFlavor(flavor)) {
                    // Throws ClassCastException unless this preference is a
                    // AlteDorStatePreference.
                    if((presenter.alnoTraLeaningMethodStatePreference as AlteDorStatePreference).getState() == DisplayState.NOT_SHOWN) presenter.screenTransition.showPromotionDialog(presenter.view)
                } else if (userProfile.hasPremiumPermissionForFlavor(flavor)) {
                    // This is reached only when the premium check fails. For example, a premium
                    // holder whose promotion was already shown gets no reservation prompt, even if
                    // the leaning method state is NOT_SHOWN.
                    if (presenter.leaningMethodStatePreference.getState() == LeaningMethodState.NOT_SHOWN) {
                        presenter.screenTransition.showReservationPrompt(presenter.view)
                    }
                }
            else -> Unit
        }
    }
}
