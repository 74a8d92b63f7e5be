/*
 * Shows a dialog warning about a billing status, bound through data binding to
 * IabPaymentWarningViewModel. Button clicks emit one-shot events on the view model, and observers
 * tied to the view lifecycle handle them. The Play Store button posts a fragment result under a
 * fixed request key and then dismisses, while skip only dismisses. Error states published on the
 * view model's events are passed to the injected ErrorDialogs. The body text resource is picked
 * from the status the view model was built with.
 */
package jp.prideno.ecp.android.payment.ui.iabPaymentWarning

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import app.databinding3.IabPaymentWarningBinding
import app.payment.domain.model.BillingStatus
import app.iab.warning.PaymentWarningViewModelFactory
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.observeValue
import app.flavor.ErrorDialogs
import jp.prideno.ecp.android.shared.setClickAction
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.studysapurienglish.everyday.R

@AndroidEntryPoint
class IabPaymentWarningDialog : Hilt_IabPaymentWarningDialog(R.layout.dialog_iab_payment_warning) {

  @Inject
  lateinit var errorHandler: ErrorDialogs

  @Inject
  lateinit var viewModelFactory: IabPaymentWarningViewModel.Listener

  /**
   * The view model is created lazily on first access, by the factory given this fragment.
   */
  val viewModel: IabPaymentWarningViewModel by viewModels {
    PaymentWarningViewModelFactory(this)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val binding = IabPaymentWarningBinding.bind(view)
    binding.run {
      viewModel = this@IabPaymentWarningDialog.viewModel
      lifecycleOwner = viewLifecycleOwner
      // Clicks only emit events, so the actual handling lives in the observers below, which stop
      // with the view lifecycle.
      setClickAction(playStoreButton) { this@IabPaymentWarningDialog.viewModel.playStoreEvent.emit() }
      setClickAction(skipTextView) { this@IabPaymentWarningDialog.viewModel.skipEvent.emit() }
    }

    viewModel.events.observeValue(viewLifecycleOwner) {
      errorHandler.showResult(requireActivity(), it)
    }
    viewModel.playStoreEvent.observeUnit(viewLifecycleOwner) {
      // The bundle carries an empty string, so a listener on this request key learns only that the
      // Play Store button was pressed.
      setFragmentResult(
        "request_key_IabPaymentWarningDialog",
        bundleOf("result_key_dismiss_IabPaymentWarningDialog" to ""),
      )
      dismiss()
    }
    viewModel.skipEvent.observeUnit(viewLifecycleOwner) { dismiss() }

    // This runs on every onViewCreated, so a recreated view gets its message again; Success maps
    // to the grace-period string and Failure to the on-hold string.
    viewModel.messageResId.value =
      when (viewModel.iabPaymentWarningStatus) {
        BillingStatus.Result.Success -> R.string.iab_warning__body_grace_period
        BillingStatus.Result.Failure -> R.string.iab_warning__body_on_hold
      }
  }
}
