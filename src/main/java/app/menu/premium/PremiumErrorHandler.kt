/*
 * Error callback that sets the premium information view model's screenState to an error-message
 * state wrapping the received Throwable, so the screen can show it.
 */
package app.menu.premium

import app.ui.observer.ScreenState.ErrorMessage
import app.ui.observer.ScreenState
import jp.prideno.ecp.android.ui.menu.premiumInformation.InformationForPremiumUserViewModel

internal class PremiumErrorHandler(
    private val viewModel: InformationForPremiumUserViewModel
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        viewModel.screenState.value = ScreenState.ErrorMessageState(ErrorMessage.ThrowableMessage(error))
    }
}
