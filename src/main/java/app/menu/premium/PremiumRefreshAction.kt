/*
 * Requests a refresh by writing Unit to the view model's refreshEvent; the value carries no data,
 * only the signal.
 */
package app.menu.premium

import jp.prideno.ecp.android.ui.menu.premiumInformation.InformationForPremiumUserViewModel

internal class PremiumRefreshAction(
    private val viewModel: InformationForPremiumUserViewModel
) : () -> Unit {

    override operator fun invoke() {
        viewModel.refreshEvent.value = Unit
    }
}
