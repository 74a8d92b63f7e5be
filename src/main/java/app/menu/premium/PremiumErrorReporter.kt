/*
 * Does the same as PremiumErrorHandler: wraps the Throwable in ThrowableMessage and
 * ErrorMessageState and sets it on screenState, replacing the previous state.
 */
package app.menu.premium

import app.ui.observer.ScreenState.ErrorMessage
import app.ui.observer.ScreenState
import jp.prideno.ecp.android.ui.menu.premiumInformation.InformationForPremiumUserViewModel

internal class PremiumErrorReporter(
    private val viewModel: InformationForPremiumUserViewModel
) : (Throwable) -> Unit {

    override operator fun invoke(error: Throwable) {
        viewModel.screenState.value = ScreenState.ErrorMessageState(ErrorMessage.ThrowableMessage(error))
    }
}
