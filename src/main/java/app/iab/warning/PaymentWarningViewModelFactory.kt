/*
 * Creates the payment-warning view model for one dialog, passing it the billing status stored in
 * that dialog's arguments.
 */
package app.iab.warning

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.payment.domain.model.BillingStatus
import jp.prideno.ecp.android.payment.ui.iabPaymentWarning.IabPaymentWarningDialog
import jp.prideno.ecp.android.payment.ui.iabPaymentWarning.IabPaymentWarningViewModel

class PaymentWarningViewModelFactory(
    private val dialog: IabPaymentWarningDialog,
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Fails if the dialog's injected factory has not been set yet.
        dialog.viewModelFactory
        // requireArguments throws when no bundle is set, and the cast throws if the key is absent
        // or holds another type.
        val iabPaymentStatus = dialog.requireArguments()
            .getSerializable("KeyIabPaymentWarningStatus") as BillingStatus

        // The unchecked cast assumes callers only request this view model class.
        return IabPaymentWarningViewModel(iabPaymentStatus) as T
    }
}
